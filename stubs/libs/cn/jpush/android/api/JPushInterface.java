/* Stand-in for the JPush client: there is no push service here; it only records the alias the app registers. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    private static volatile String alias;

    public static void setDebugMode(boolean enable) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String newAlias) {
        alias = newAlias;
    }

    /** The alias of the last setAlias call, or null. */
    public static String getRecordedAlias() {
        return alias;
    }
}
