/*
 * On each inherited a(l) callback, creates a g_2 of size f_2.k whose unit id is the
 * "bannerrectangle" preference (empty when absent), loads a new e_2 request into it and appends it
 * to CameraModResource.adView01Layout.
 */
package app.ads;

import android.preference.PreferenceManager;

import c.e.b.a.a.c_2;
import c.e.b.a.a.e_2;
import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;
import c.e.b.a.a.l;

import com.belviza.shelatnew.CameraModResource;

public class ResourceBannerAdListener extends c_2 {

    public final CameraModResource activity;

    public ResourceBannerAdListener(CameraModResource activity) {
        this.activity = activity;
    }

    @Override
    public void a(l errorCode) {
        g_2 adView = new g_2(activity);
        adView.setAdSize(f_2.k);
        adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(activity).getString("bannerrectangle", ""));
        e_2 request = new e_2.a_2().a();
        adView.a(request);
        activity.adView01Layout.addView(adView);
    }
}
