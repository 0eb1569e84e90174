// Stand-in for the ad SDK (no ad server here): a banner view that keeps its size, unit id and request,
// and shows its ad slot as a plain solid shape of its ad size.
package c.e.b.a.a;

import android.content.Context;
import android.view.View;

public class g_2 extends View {
    public f_2 adSize;
    public String adUnitId;
    public e_2 request;

    public g_2(Context context) {
        super(context);
        setBackgroundColor(0xFF8E24AA);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adSize == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize(Math.round(adSize.width * density), widthMeasureSpec),
                resolveSize(Math.round(adSize.height * density), heightMeasureSpec));
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads the banner. */
    public void a(e_2 request) {
        // Only stores the request; the SDK's banner would fetch an ad.
        this.request = request;
    }
}
