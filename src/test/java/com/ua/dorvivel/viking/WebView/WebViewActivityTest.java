/*
 * Robolectric tests for the web screen, built with mode "0" in its intent. Back steps through the
 * page history before it closes the screen. The page's file chooser hands back the picked file or
 * null. Following a link to the menu opens the menu screen and closes the page.
 */
package com.ua.dorvivel.viking.WebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;

import com.ua.dorvivel.viking.MenuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private final WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class,
            new Intent().putExtra("", "0")).setup().get();
    /**
     * Holds what each file-chooser callback received, one slot per request.
     */
    private final Uri[][] answers = new Uri[3][];

    @Test
    public void backGoesBackThenLeaves() {
        shadowOf(page.webView).setCanGoBack(true);
        page.onBackPressed();
        assertEquals(1, shadowOf(page.webView).getGoBackInvocations());
        assertFalse(page.isFinishing());
        shadowOf(page.webView).setCanGoBack(false);
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @Test
    public void fileChooserHandsOnThePickedFile() {
        WebChromeClient chrome = shadowOf(page.webView).getWebChromeClient();
        // Seeded non-null so the test can see the first callback being answered with null.
        answers[0] = new Uri[0];
        chrome.onShowFileChooser(page.webView, value -> answers[0] = value, null);
        // A second request while one is pending answers the first with null and takes its place;
        // the picker is started for a result with request code 1.
        chrome.onShowFileChooser(page.webView, value -> answers[1] = value, null);
        assertNull(answers[0]);
        assertEquals(1, shadowOf(page).getNextStartedActivityForResult().requestCode);

        // A successful result with data hands the pending callback a one-element array holding
        // that URI.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertArrayEquals(new Uri[]{Uri.parse("content://files/1")}, answers[1]);

        answers[2] = new Uri[0];
        chrome.onShowFileChooser(page.webView, value -> answers[2] = value, null);
        // A cancelled result hands the pending callback null, not the seeded empty array.
        page.onActivityResult(1, Activity.RESULT_CANCELED, null);
        assertNull(answers[2]);
    }

    @Test
    public void linkOpensTheMenu() {
        // The request is a dynamic proxy whose every method returns this URI, so its getUrl gives
        // the menu address.
        WebResourceRequest request = (WebResourceRequest) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse("https://example.test/menu"));
        // Following this link starts the menu screen and finishes the page.
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, request);
        assertEquals(MenuActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        assertTrue(page.isFinishing());
    }
}
