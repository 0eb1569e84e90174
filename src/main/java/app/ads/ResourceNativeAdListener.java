/*
 * Places each a(j) delivery into CameraModResource. After destruction, the incoming object only
 * has a() called on it. Before that, a() is called on the stored activity.nativeAd and the new
 * object takes its place. A UnifiedNativeAdView, inflated with a null parent and filled by
 * populateNativeAdView, then becomes the sole child of R.id.bannerResources.
 */
package app.ads;

import android.widget.LinearLayout;

import c.e.b.a.a.t.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belviza.shelatnew.CameraModResource;
import com.belviza.shelatnew.R;

public class ResourceNativeAdListener implements j.a_2 {
    public final CameraModResource activity;

    public ResourceNativeAdListener(CameraModResource activity) {
        this.activity = activity;
    }

    @Override
    public final void a(j nativeAd) {
        if (activity.isDestroyed()) {
            nativeAd.a();
            return;
        }
        if (activity.nativeAd != null) {
            activity.nativeAd.a();
        }
        activity.nativeAd = nativeAd;
        LinearLayout layout = activity.findViewById(R.id.bannerResources);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.cameramod_nativee, null);
        activity.populateNativeAdView(nativeAd, adView);
        layout.removeAllViews();
        layout.addView(adView);
    }
}
