/*
 * Stand-in for the push-notification SDK's entry point (its obfuscated name c.e.h2). The push
 * service commands devices from a server and is not rebuilt here: this keeps what MainActivity
 * hands it and registers nothing.
 */
package c.e;

import android.content.Context;

public class h2 {
    /** The builder in force */
    public static h M = new h();

    /** The project number and app id given at the last start */
    public static String projectNumber;
    public static String appId;

    public static h d(Context context) {
        h builder = new h();
        builder.a = context;
        return builder;
    }

    public static void a(Context context, String projectNumber, String appId, Object openedHandler, Object receivedHandler) {
        h2.projectNumber = projectNumber;
        h2.appId = appId;
    }

    public static class h {
        public Context a;
        public Object b;
        public Object c_4;
        public boolean g;
        public boolean i;
        public u j;
    }

    public enum u {
        Notification
    }
}
