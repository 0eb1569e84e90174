/*
 * Hands each a(j) delivery to CameraModMain. A destroyed activity stores nothing, and a() is
 * called on the incoming object. Otherwise a() runs on the previous activity.nativeAd and the new
 * object is stored. R.id.bannerNative is then cleared and given one inflated UnifiedNativeAdView
 * filled by populateNativeAdView.
 */
package app.ads;

import android.widget.LinearLayout;

import c.e.b.a.a.t.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belviza.shelatnew.CameraModMain;
import com.belviza.shelatnew.R;

public class MainNativeAdListener implements j.a_2 {
    public final CameraModMain activity;

    public MainNativeAdListener(CameraModMain activity) {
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
        LinearLayout layout = activity.findViewById(R.id.bannerNative);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.cameramod_nativee, null);
        activity.populateNativeAdView(nativeAd, adView);
        layout.removeAllViews();
        layout.addView(adView);
    }
}
