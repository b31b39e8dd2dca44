/*
 * Hosts a full-screen WebView and hands file-chooser results back to the page. onCreate builds the
 * WebView, wraps it in a WebViewHolder, attaches the link and chrome clients, and then loads one
 * of two sources: a URL saved in private preferences, or failing that, one of three inline
 * documents picked by an intent extra. The upload callback fields hold the page's pending file
 * request until onActivityResult delivers a value and clears them. The back button moves through
 * the WebView's history before leaving the activity, and the WebView's history is saved and
 * restored with the instance state.
 */
package com.ua.dorvivel.viking.WebView;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.ResourceStrings;
import app.web.FileChooserClient;
import app.web.WebViewHolder;
import app.web.WebViewLinkClient;

import com.ua.dorvivel.viking.R;

public class WebViewActivity extends AppCompatActivity {
    public WebView webView;
    /**
     * Pending upload callbacks stay set only until onActivityResult passes them a value; a null
     * value tells the page the pick was cancelled.
     */
    public ValueCallback<Uri> uploadCallback = null;
    public ValueCallback<Uri[]> uploadCallbackArray = null;
    public Uri pendingUri = null;

    public WebViewHolder webViewHelper;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Multi-file callback: only a plain data string is read, so the page gets at most one Uri,
        // or null if the pick was cancelled or returned nothing.
        if(requestCode == 1 && this.uploadCallbackArray != null) {
            Uri[] results = null;
            if(resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                if(dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
            }
            this.uploadCallbackArray.onReceiveValue(results);
            // Cleared so the next chooser request starts fresh and no callback gets a second
            // value.
            this.uploadCallbackArray = null;
        }

        // Runs even after the array branch above. For example, with request code 1, the array
        // callback set and this callback null, the array gets its result and super is still called
        // here.
        if(requestCode != 1 || this.uploadCallback == null) {
            super.onActivityResult(requestCode, resultCode, data);
            return;
        }

        Uri result = null;
        if(resultCode == RESULT_OK) {
            try {
                if(data == null) {
                    // With no result intent, the pendingUri field is used as the chosen file.
                    result = this.pendingUri;
                } else {
                    result = data.getData();
                }
            } catch (Exception e) {
                // Any failure reading the result is reported to the page as no file.
                result = null;
            }
        }
        this.uploadCallback.onReceiveValue(result);
        this.uploadCallback = null;
    }

    @Override
    public void onBackPressed() {
        // The WebView's history is used up before the activity itself closes.
        if(this.webView.canGoBack()) {
            this.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Created in code rather than taken from the layout; the view set from the layout above is
        // replaced by this one at the end of onCreate.
        this.webView = new WebView(this);

        this.webViewHelper = new WebViewHolder(this.webView);
        WebViewHolder mHelper = this.webViewHelper;
        mHelper.webView.getSettings().setUseWideViewPort(true);
        mHelper.webView.getSettings().setDomStorageEnabled(true);
        mHelper.webView.getSettings().setSupportMultipleWindows(false);
        // The holder and this activity are both passed to the link client, and the chrome client
        // gets this activity, so they all share the one WebView.
        mHelper.webView.setWebViewClient(new WebViewLinkClient(mHelper, this));
        this.webView.setWebChromeClient(new FileChooserClient(this, null));
        mHelper.webView.setFocusable(true);
        mHelper.webView.setFocusableInTouchMode(true);
        mHelper.webView.getSettings().setAppCacheEnabled(true);
        mHelper.webView.getSettings().setAllowFileAccess(false);
        mHelper.webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        mHelper.webView.getSettings().setJavaScriptEnabled(true);
        mHelper.webView.getSettings().setDatabaseEnabled(true);
        mHelper.webView.setSaveEnabled(true);
        mHelper.webView.getSettings().setBuiltInZoomControls(false);
        CookieManager.getInstance().setAcceptCookie(true);
        mHelper.webView.getSettings().setLoadWithOverviewMode(true);
        mHelper.webView.getSettings().setDomStorageEnabled(true);
        String intentUrl = getIntent().getStringExtra(ResourceStrings.decode(""));
        String fileUrl = getSharedPreferences(
                ResourceStrings.decode(""), MODE_PRIVATE).getString(ResourceStrings.decode(""), null);
        // A URL stored in preferences takes priority; the intent extra is read only when none is
        // stored.
        if(fileUrl != null) {
            this.webView.loadUrl(fileUrl);
        } else {
            // Select the page variant by the mode passed in the intent extra
            int choice = -1;
            // A string switch: the hash picks the case, then equals confirms the match. An
            // unmatched value leaves choice at -1 and nothing is loaded. The extra must be present
            // here, because calling hashCode on a null string throws.
            switch (intentUrl.hashCode()) {
                case 48:
                    if(intentUrl.equals(ResourceStrings.decode(""))) {
                        choice = 0;
                    }
                    break;
                case 49:
                    if(intentUrl.equals(ResourceStrings.decode(""))) {
                        choice = 1;
                    }
                    break;
                case 50:
                    if(intentUrl.equals(ResourceStrings.decode(""))) {
                        choice = 2;
                    }
                    break;
            }
            if(choice == 0) {
                this.webView.loadData(
                        ResourceStrings.decode(""),
                        ResourceStrings.decode(""), ResourceStrings.decode(""));
            } else if(choice == 1) {
                this.webView.loadData(
                        ResourceStrings.decode(""),
                        ResourceStrings.decode(""), ResourceStrings.decode(""));
            } else if(choice == 2) {
                this.webView.loadData(
                        ResourceStrings.decode(""),
                        ResourceStrings.decode(""), ResourceStrings.decode(""));
            }
        }

        // Setting the WebView as content replaces the layout, so loading has already started
        // before it is shown.
        setContentView(this.webView);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the restored history replaces whatever onCreate started loading.
        this.webView.restoreState(savedInstanceState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.webView.saveState(outState);
    }

    public interface FileChooserCallback {
    }
}
