// Stand-in for the ad SDK (no ad server here): its start, which keeps the app id.
package c.e.b.a.e.a;

import android.content.Context;

public class kn2 {
    private static final kn2 instance = new kn2();
    public String appId;

    public static kn2 c() {
        return instance;
    }

    public synchronized void a(Context context, String appId, Runnable onComplete) {
        this.appId = appId;
        if (onComplete != null) {
            onComplete.run();
        }
    }
}
