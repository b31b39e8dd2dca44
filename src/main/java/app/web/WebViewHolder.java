/*
 * Holds a mutable WebView reference in a public field.
 */
package app.web;

import android.webkit.WebView;

public class WebViewHolder {
    public WebView webView;

    public WebViewHolder(WebView webView) {
        this.webView = webView;
    }

}
