/*
 * Receives a(j) deliveries for CameraModetails. If the activity is already destroyed, it calls a()
 * on the new object and returns without storing it. Otherwise it calls a() on the previously
 * stored activity.nativeAd, stores the new object, and swaps the content of R.id.bannerDeatilss
 * for one inflated UnifiedNativeAdView filled by populateNativeAdView.
 */
package app.ads;

import android.widget.LinearLayout;

import c.e.b.a.a.t.j;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.belviza.shelatnew.CameraModetails;
import com.belviza.shelatnew.R;

public class DetailsNativeAdListener implements j.a_2 {
    public final CameraModetails activity;

    public DetailsNativeAdListener(CameraModetails activity) {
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
        LinearLayout layout = activity.findViewById(R.id.bannerDeatilss);
        UnifiedNativeAdView adView = (UnifiedNativeAdView) activity.getLayoutInflater()
                .inflate(R.layout.cameramod_nativee, null);
        activity.populateNativeAdView(nativeAd, adView);
        layout.removeAllViews();
        layout.addView(adView);
    }
}
