/*
 * Robolectric tests for the splash screen. It shows the bouncing-dots progress, starts push
 * messaging, and after its timer opens the menu and closes. When an attribution answer arrives
 * first, ConversionListener opens the web screen instead, and the later timer then starts nothing.
 */
package com.ua.dorvivel.viking;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.onesignal.OneSignal;
import com.ua.dorvivel.viking.WebView.WebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.ConversionListener;
import app.ResourceStrings;
import app.ui.dots.BouncingDotsDrawable;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Five seconds of looper time lets the splash timer run out in these tests.
     */
    private static void waitForSplashTimer() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    @Test
    public void startShowsDotsStartsPushAndMovesToMenu() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        View progress = ((ViewGroup) splash.progressRoot.getChildAt(0)).getChildAt(0);
        assertTrue(progress.getBackground() instanceof BouncingDotsDrawable);
        // Checks that the push library can report a subscription state once the splash is created.
        assertNotNull(OneSignal.getPermissionSubscriptionState());

        waitForSplashTimer();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MenuActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void attributionAnswerOpensWebScreen() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Non-organic");
        // This deep link is the page the web screen is later expected to load.
        data.put("af_dp", "https://example.test/page");
        new ConversionListener(new ResourceStrings(splash)).onConversionDataSuccess(data);

        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // A non-organic status gives mode "1", read under the same extra key the listener writes.
        assertEquals("1", web.getStringExtra(ResourceStrings.decode("")));
        assertTrue(splash.isFinishing());
        // The web screen is built from the very intent the listener started, to show that it loads
        // the saved deep link.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        assertEquals("https://example.test/page", shadowOf(page.webView).getLastLoadedUrl());
        // The splash is already finishing, so its timer must not open the menu as well.
        waitForSplashTimer();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void attributionFailureOpensWebScreenInModeTwo() {
        MainActivity splash = Robolectric.setupActivity(MainActivity.class);
        new ConversionListener(new ResourceStrings(splash)).onConversionDataFail("offline");

        Intent web = shadowOf(splash).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("2", web.getStringExtra(ResourceStrings.decode("")));
        // A failed attribution also finishes the splash, so no menu follows when the timer runs
        // out.
        waitForSplashTimer();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
