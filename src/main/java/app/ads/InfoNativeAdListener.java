/*
 * Delivers each a(j) object to CameraModInfo. If the activity is destroyed, it calls a() on the
 * incoming object and keeps nothing. Otherwise it calls a() on any object already in
 * activity.nativeAd, stores the new one, and replaces the children of R.id.bannerfORiNFO with a
 * newly inflated UnifiedNativeAdView populated by the activity.
 */
package app.ads;

import android.widget.LinearLayout;

import c.e.b.a.a.t.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belviza.shelatnew.CameraModInfo;
import com.belviza.shelatnew.R;

public class InfoNativeAdListener implements j.a_2 {
    public final CameraModInfo activity;

    public InfoNativeAdListener(CameraModInfo activity) {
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
        LinearLayout layout = activity.findViewById(R.id.bannerfORiNFO);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.cameramod_nativee, null);
        activity.populateNativeAdView(nativeAd, adView);
        layout.removeAllViews();
        layout.addView(adView);
    }
}
