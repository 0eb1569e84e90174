// Stand-in for the ad SDK (no ad server here): the native ad loader. With an empty unit id the load fails; with one, the native
// listener gets an ad whose headline is the unit id. It answers on the main thread after the call
// has returned.
package c.e.b.a.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.z4;

public class d_2 {
    public final Context context;
    public final il2 builder;

    public d_2(Context context, il2 builder) {
        this.context = context;
        this.builder = builder;
    }

    public void a(e_2 request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String unitId = builder.adUnitId;
                if (unitId == null || unitId.isEmpty()) {
                    if (builder.adListener != null) {
                        builder.adListener.a.a(new l("No ad unit id"));
                    }
                } else if (builder.nativeListener != null) {
                    z4 ad = new z4();
                    ad.headline = unitId;
                    builder.nativeListener.a.a(ad);
                }
            }
        });
    }
}
