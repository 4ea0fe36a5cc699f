package c.d.b.a.b.l;

import android.util.Log;

/**
 * Stand-in for Google Mobile Ads' logger, under the shrunk name its callers use.
 */
public final class d {

    private static final String TAG = "Ads";

    public static void c(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void d(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
