// Stand-in for the ad SDK (no ad server here): its log.
package c.e.b.a.b.l;

import android.util.Log;

public class d_2 {
    private static final String TAG = "Ads";

    public static void b(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void c(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
