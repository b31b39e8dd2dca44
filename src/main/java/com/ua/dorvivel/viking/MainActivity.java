/*
 * Splash screen that shows the bouncing-dots progress animation, sets up OneSignal push and
 * AppsFlyer attribution, and then, after five seconds, replaces itself with MenuActivity.
 */
package com.ua.dorvivel.viking;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.onesignal.OneSignal;

import app.ui.dots.BouncingDotsDrawable;

import app.ConversionListener;
import app.ResourceStrings;

import com.appsflyer.AppsFlyerLib;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity
{
    public ViewGroup progressRoot;
    public List<View> progressViews;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        progressRoot = findViewById(R.id.progress_root);

        // Notifications that arrive while the app is in front are shown as system notifications,
        // and the device is unsubscribed when the user disables notifications.
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();

        // The palette order sets the dot order from left to right: red, blue, green, yellow.
        final int palette[] = new int[] {
                getResources().getColor(R.color.colorRed),
                getResources().getColor(R.color.colorBlue),
                getResources().getColor(R.color.colorGreen),
                getResources().getColor(R.color.colorYellow)
        };
        BouncingDotsDrawable progressDrawable = new BouncingDotsDrawable(palette);

        progressViews = new ArrayList<>(1);

        // The layout must put the progress view as the first child of the first child of
        // progress_root, or these casts and lookups fail.
        ViewGroup buttonGroup = (ViewGroup) progressRoot.getChildAt(0);
        View progressView = buttonGroup.getChildAt(0);
        progressViews.add(progressView);
        progressView.setBackground(progressDrawable);
        // Starting before layout only defers building the tweens; the view's first bounds change
        // sizes the dots and starts the clock.
        progressDrawable.start();

        // Both the SDK key and the listener's strings come from ResourceStrings.
        AppsFlyerLib.getInstance().init(ResourceStrings.decode(""), new ConversionListener(new ResourceStrings(this)), this);
        AppsFlyerLib.getInstance().startTracking(this);

        new Handler().postDelayed(new Runnable()
        {

            @Override
            public void run()
            {
                // If the activity is already finishing, for example because the user left during
                // the five-second wait, the menu is not launched.
                if (!isFinishing()) {
                    startActivity(new Intent(MainActivity.this, MenuActivity.class));
                    finish();
                }
            }
        }, 5000);

    }
}
