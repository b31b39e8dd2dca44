package app;

import android.content.Context;

/**
 * Stand-in: the app hides its own strings from a reader, and every caller passes "". decode is no
 * decoder: it gives its argument back as it is, so no hidden string is recovered here.
 */
public class ResourceStrings {
    /**
     * The splash context; ConversionListener casts it to an Activity.
     */
    public final Context context;

    public ResourceStrings(Context context) {
        this.context = context;
    }

    /**
     * Returns its argument unchanged.
     */
    public static String decode(String value) {
        return value;
    }
}
