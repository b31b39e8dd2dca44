/*
 * Decides where WebView navigations go. A URL containing a decoded marker ends the web screen and
 * opens the menu, URLs outside two decoded prefixes are handed to other apps, and the rest load in
 * the WebView.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ua.dorvivel.viking.MenuActivity;
import com.ua.dorvivel.viking.WebView.WebViewActivity;

import app.ResourceStrings;

public class WebViewLinkClient extends WebViewClient
{

    public final WebViewActivity activity;

    public WebViewLinkClient(WebViewHolder holder, WebViewActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request)
    {
        String url = request.getUrl().toString();

        String post =  ResourceStrings.decode("");
        if (url.contains(post))
        {
            Intent next = new Intent(activity.getApplicationContext(), MenuActivity.class);
            activity.startActivity(next);
            // finishAffinity closes this activity and those below it in the task, so pressing back
            // from the menu does not return to the web page.
            activity.finishAffinity();
            return true;
        }

        if (url != null && !url.startsWith(ResourceStrings.decode("")) &&
                !url.startsWith(ResourceStrings.decode("")))
        {
            try
            {
                // If starting the external activity fails for any reason, such as no app handling
                // the intent, the method falls back to the default WebViewClient decision.
                Intent externalIntent = new Intent(ResourceStrings.decode(""), Uri.parse(url));
                view.getContext().startActivity(externalIntent);
                return true;
            }
            catch (Exception e)
            {
                return super.shouldOverrideUrlLoading(view, request);
            }
        }

        // False lets the WebView load the URL itself.
        return false;
    }

}
