/*
 * Handles the attribution answer on the splash screen. On success it stores any deep link in
 * private preferences, then opens the web screen with mode "1" for a non-organic install or "0"
 * otherwise. On failure it opens the web screen with mode "2". The splash is reached by casting
 * the ResourceStrings context, so that context must be an Activity.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.appsflyer.AppsFlyerConversionListener;
import com.ua.dorvivel.viking.WebView.WebViewActivity;

import java.util.Map;

/**
 * Takes the attribution answer on the splash: keeps the deep link as the web screen's saved page
 * and opens the web screen in the mode the answer gives
 */
public class ConversionListener implements AppsFlyerConversionListener {
    public final ResourceStrings strings;

    public ConversionListener(ResourceStrings strings) {
        this.strings = strings;
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        Object deepLink = data.get("af_dp");
        if (deepLink != null) {
            strings.context.getSharedPreferences(ResourceStrings.decode(""), Context.MODE_PRIVATE).edit()
                    .putString(ResourceStrings.decode(""), deepLink.toString()).apply();
        }
        // Any other af_status, including a missing one, gives mode "0"; the deep link is saved
        // before the web screen starts so it can read it.
        openWebView("Non-organic".equals(data.get("af_status")) ? "1" : "0");
    }

    @Override
    public void onConversionDataFail(String error) {
        openWebView("2");
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
    }

    @Override
    public void onAttributionFailure(String error) {
    }

    private void openWebView(String mode) {
        Activity splash = (Activity) strings.context;
        // After the first call has finished the splash, a second call returns here and starts
        // nothing.
        if (splash.isFinishing()) {
            return;
        }
        splash.startActivity(new Intent(splash, WebViewActivity.class).putExtra(ResourceStrings.decode(""), mode));
        splash.finish();
    }
}
