// Stand-in for the ad SDK (no ad server here): a banner view that keeps its size, unit id and request.
package c.e.b.a.a;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public f_2 adSize;
    public String adUnitId;
    public e_2 request;

    public g_2(Context context) {
        super(context);
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner. */
    public void a(e_2 request) {
        this.request = request;
    }
}
