package f.n.b;

import android.util.Log;

/** Stand-in for the app's shrunk logger: writes to the Android log. */
public class a {
    private static final String TAG = "app";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(TAG, tag + msg);
    }
}
