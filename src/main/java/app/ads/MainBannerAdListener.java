/*
 * When the inherited a(l) callback runs, builds a g_2 sized f_2.m with the unit id from the
 * "banner" preference (empty if unset), loads a new e_2 request into it, and appends it to
 * CameraModMain.bannerContainer.
 */
package app.ads;

import android.preference.PreferenceManager;

import c.e.b.a.a.c_2;
import c.e.b.a.a.e_2;
import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;
import c.e.b.a.a.l;

import com.belviza.shelatnew.CameraModMain;

public class MainBannerAdListener extends c_2 {

    public final CameraModMain activity;

    public MainBannerAdListener(CameraModMain activity) {
        this.activity = activity;
    }

    @Override
    public void a(l errorCode) {
        g_2 adView = new g_2(activity);
        adView.setAdSize(f_2.m);
        adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(activity).getString("banner", ""));
        e_2 request = new e_2.a_2().a();
        adView.a(request);
        activity.bannerContainer.addView(adView);
    }
}
