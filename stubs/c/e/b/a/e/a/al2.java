// Stand-in for the ad SDK (no ad server here): its client, which makes ad loader builders.
package c.e.b.a.e.a;

import android.content.Context;

public class al2 {
    public static final al2 j = new al2();
    public final Builders b = new Builders();

    public static class Builders {
        public il2 a(Context context, String adUnitId, lb adapterCreator) {
            return new il2(context, adUnitId);
        }
    }
}
