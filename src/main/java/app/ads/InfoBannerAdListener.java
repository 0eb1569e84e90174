/*
 * On each inherited a(l) callback, creates a g_2 of size f_2.m with the "banner" preference as
 * unit id (empty when absent), loads a fresh e_2 request into it and adds it to
 * CameraModInfo.bottomBannerContainer; repeated calls append further views.
 */
package app.ads;

import android.preference.PreferenceManager;

import c.e.b.a.a.c_2;
import c.e.b.a.a.e_2;
import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;
import c.e.b.a.a.l;

import com.belviza.shelatnew.CameraModInfo;

public class InfoBannerAdListener extends c_2 {

    public final CameraModInfo activity;

    public InfoBannerAdListener(CameraModInfo activity) {
        this.activity = activity;
    }

    @Override
    public void a(l errorCode) {
        g_2 adView = new g_2(activity);
        adView.setAdSize(f_2.m);
        adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(activity).getString("banner", ""));
        e_2 request = new e_2.a_2().a();
        adView.a(request);
        activity.bottomBannerContainer.addView(adView);
    }
}
