// Stand-in for the ads SDK (not rebuilt here): the SDK's log.
package n2;

import android.util.Log;

public final class q4 {
    private static final String TAG = "Ads";

    public static void f(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void b(String message) {
        Log.i(TAG, message);
    }
}
