// Stand-in for the ad SDK (no ad server here): an interstitial. It loads when its unit id is not empty and answers on the main thread
// after the call has returned.
package c.e.b.a.a;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class k {
    public final Controller a = new Controller();
    public final Context context;
    public String adUnitId = "";
    public c_2 listener;
    private boolean loaded;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public k(Context context) {
        this.context = context;
    }

    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void a(c_2 listener) {
        this.listener = listener;
    }

    /** Whether the ad is loaded and not shown yet. */
    public boolean a() {
        return loaded;
    }

    public class Controller {
        /** Loads the ad. */
        public void a(Bundle request) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    loaded = adUnitId != null && !adUnitId.isEmpty();
                }
            });
        }

        /** Shows the loaded ad; it closes at once. */
        public void c() {
            loaded = false;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.J();
                    }
                }
            });
        }
    }
}
