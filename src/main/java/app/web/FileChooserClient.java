/*
 * Handles a web page's file input by launching a system chooser that wraps a content-selection
 * intent, after storing the page's callback in the activity's uploadCallbackArray field.
 */
package app.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.ResourceStrings;

import com.ua.dorvivel.viking.WebView.WebViewActivity;

public class FileChooserClient extends WebChromeClient
{

    public final WebViewActivity activity;

    public FileChooserClient(WebViewActivity activity, WebViewActivity.FileChooserCallback callback)
    {
        this.activity = activity;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams)
    {

        // A request that is still pending is answered with null first, so the page's earlier file
        // input is released before the new callback replaces it.
        if (activity.uploadCallbackArray != null) {
            activity.uploadCallbackArray.onReceiveValue(null);
        }
        activity.uploadCallbackArray = filePathCallback;

        Intent contentSelectionIntent = new Intent(ResourceStrings.decode(""));
        contentSelectionIntent.addCategory(ResourceStrings.decode(""));
        contentSelectionIntent.setType(ResourceStrings.decode(""));

        // An empty array means the chooser offers no extra intents beyond the wrapped one.
        Intent[] initialIntents = new Intent[0];

        Intent chooserIntent = new Intent(ResourceStrings.decode(""));
        chooserIntent.putExtra(ResourceStrings.decode(""), contentSelectionIntent);
        chooserIntent.putExtra(ResourceStrings.decode(""), ResourceStrings.decode(""));
        chooserIntent.putExtra(ResourceStrings.decode(""), initialIntents);
        // Request code 1 identifies this chooser when the activity gets its result.
        activity.startActivityForResult(chooserIntent, 1);

        // Returning true tells the WebView that the app has taken the request and will invoke
        // filePathCallback itself.
        return true;
    }

}
