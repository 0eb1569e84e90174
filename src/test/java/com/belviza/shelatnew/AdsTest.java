/*
 * Exercises the app's ad-bearing screens under Robolectric. Each test writes an ad config into the
 * default shared preferences, builds a screen and runs the work it posted to the main looper. It
 * then checks which ad slots got a child and which screen starts next. A config with a non-empty
 * native id puts a native ad in the native slot and leaves the banner slot empty, while an empty
 * id gives a banner instead. The intent list read by next is consumed, so each call returns the
 * following start or null.
 */
package com.belviza.shelatnew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.MainNativeAdListener;
import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;
import c.e.b.a.a.q;
import c.e.b.a.e.a.kn2;
import c.e.b.a.e.a.z4;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Kept without its scheme so tests can put "https" in front of it for both the share text and
     * the web store page.
     */
    private static final String STORE = "://play.google.com/store/apps/details?id=com.belviza.shelatnew";
    /**
     * Order matters: the native-ad test sets these views' values to "t0" through "t5" in this
     * order, so index n must hold the text "t" + n.
     */
    private static final int[] TEXTS = {R.id.ad_headline, R.id.ad_body, R.id.ad_call_to_action,
            R.id.ad_price, R.id.ad_store, R.id.ad_advertiser};

    /** Stores the config as the splash screen's job does, builds the screen and runs its posted work. */
    private static <T extends Activity> ActivityController<T> build(Class<T> c, String see, String nat) {
        // Written before the screen is built because the screen reads these keys while it is set
        // up; apply updates the in-memory preferences at once, so no wait is needed.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("see", see).putString("id", "app-1").putString("banner", "ban-1")
                .putString("bannerrectangle", "rect-1").putString("inter", "int-1")
                .putString("native", nat).apply();
        // CameraModetails needs "epuzzle"; the other screens ignore it.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c).putExtra("epuzzle", "addon1");
        // setup takes the screen through the whole launch lifecycle, up to a resumed, visible
        // screen.
        ActivityController<T> ac = Robolectric.buildActivity(c, i).setup();
        // Runs what the screen posted to the main looper during launch, so results delivered that
        // way are in the views before any assertion.
        idle();
        return ac;
    }

    private static <T extends Activity> T start(Class<T> c, String see, String nat) {
        return build(c, see, nat).get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /**
     * Robolectric removes the intent it returns, so a second call gives the following start, or
     * null.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    private static void started(Activity a, Class<?> c) {
        assertEquals(c.getName(), next(a).getComponent().getClassName());
    }

    private static int count(Activity a, int id) {
        return ((ViewGroup) a.findViewById(id)).getChildCount();
    }

    /**
     * Requiring exactly one child makes a slot that got no ad, or two ads, fail here.
     */
    private static View child(View root, int id) {
        ViewGroup g = root.findViewById(id);
        assertEquals(1, g.getChildCount());
        return g.getChildAt(0);
    }

    private static View child(Activity a, int id) {
        return child(a.getWindow().getDecorView(), id);
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Checks the slot's only view as a g_2: its unit id, that its size is the very object passed
     * in, and that a request was set on it.
     */
    private static void banner(View v, String unit, f_2 size) {
        g_2 b = (g_2) v;
        assertEquals(unit, b.adUnitId);
        assertSame(size, b.adSize);
        assertNotNull(b.request);
    }

    /**
     * Expects back to raise a visible dialog titled "Really Exit?" and returns it so its buttons
     * can be pressed.
     */
    private static AlertDialog back(Activity a) {
        a.onBackPressed();
        AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Really Exit?", shadowOf(d).getTitle());
        return d;
    }

    /**
     * With ads on, the stored app id reaches kn2.c() and the native id gives a native ad. Tapping
     * starts nothing until the looper idles, and then it starts the info screen. The second
     * launch, with an empty native id, shows a banner in bannerCont1 instead.
     */
    @Test
    public void mainLoadsAdsAndGoesOnAfterTheInterstitial() {
        CameraModMain a = start(CameraModMain.class, "true", "nat-1");
        assertEquals("app-1", kn2.c().appId);
        assertEquals("nat-1", text(child(a, R.id.bannerNative), R.id.ad_headline));
        assertEquals(0, count(a, R.id.bannerCont1));
        click(a, R.id.ivFastLite);
        assertNull(next(a));
        idle();
        started(a, CameraModInfo.class);

        a = start(CameraModMain.class, "true", "");
        banner(child(a, R.id.bannerCont1), "ban-1", f_2.m);
        assertEquals(0, count(a, R.id.bannerNative));
    }

    @Test
    public void mainWithAdsOffShowsNoAdAndGoesOnAtOnce() {
        // Cleared first so that the null check below shows this launch, with see "false", set no
        // id.
        kn2.c().appId = null;
        CameraModMain a = start(CameraModMain.class, "false", "nat-1");
        assertNull(kn2.c().appId);
        assertEquals(0, count(a, R.id.bannerNative) + count(a, R.id.bannerCont1));
        click(a, R.id.ivFastLite);
        // No idle is needed: with ads off the next screen starts straight from the click.
        started(a, CameraModInfo.class);
    }

    /**
     * The policy link opens a view intent. Share wraps an ACTION_SEND carrying the store link in a
     * chooser. Rating first tries a market: link.
     */
    @Test
    public void mainLinksOpenPolicyShareAndStore() {
        CameraModMain a = start(CameraModMain.class, "false", "");
        click(a, R.id.privacyPolicy);
        Intent i = next(a);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://policy.example/privacy", i.getDataString());

        click(a, R.id.sharee);
        i = next(a);
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Check out this app: https" + STORE, send.getStringExtra(Intent.EXTRA_TEXT));

        click(a, R.id.reteUss);
        assertEquals("market://details?id=com.belviza.shelatnew", next(a).getDataString());
        // Nothing handles market: any more, only the web page does.
        shadowOf(a.getApplication()).checkActivities(true);
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse("https" + STORE)), new ResolveInfo());
        click(a, R.id.reteUss);
        assertEquals("https" + STORE, next(a).getDataString());
        // The failed market start is not recorded, so the web page is the only intent.
        assertNull(next(a));
    }

    /**
     * The negative button only dismisses the dialog; the positive one finishes the screen.
     */
    @Test
    public void mainBackAsksBeforeExit() {
        CameraModMain a = start(CameraModMain.class, "false", "");
        AlertDialog d = back(a);
        d.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(d.isShowing());
        assertFalse(a.isFinishing());
        back(a).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(a.isFinishing());
    }

    /**
     * The listener is driven by hand on a screen with ads off, so the only native view is the one
     * it builds.
     */
    @Test
    public void nativeAdViewFollowsTheAssetsAndKeepsOneLiveAd() {
        ActivityController<CameraModMain> c = build(CameraModMain.class, "false", "");
        CameraModMain a = c.get();
        MainNativeAdListener l = new MainNativeAdListener(a);
        z4 full = new z4();
        full.headline = "t0"; full.body = "t1"; full.callToAction = "t2";
        full.price = "t3"; full.store = "t4"; full.advertiser = "t5";
        full.stars = 4.5;
        full.c_4 = new z4.Icon(new ColorDrawable());
        full.video = new q(true);
        l.a(full);
        View v = child(a, R.id.bannerNative);
        for (int n = 0; n < TEXTS.length; n++) {
            assertEquals("t" + n, text(v, TEXTS[n]));
            assertEquals(View.VISIBLE, v.findViewById(TEXTS[n]).getVisibility());
        }
        RatingBar stars = v.findViewById(R.id.ad_stars);
        assertEquals(View.VISIBLE, stars.getVisibility());
        assertEquals(4.5f, stars.getRating(), 0f);
        ImageView icon = v.findViewById(R.id.ad_app_icon);
        assertEquals(View.VISIBLE, icon.getVisibility());
        assertSame(full.c_4.b, icon.getDrawable());
        assertSame(full, ((UnifiedNativeAdView) v).nativeAd);
        // full.video was made with new q(true), and the listener sets callbacks on it, unlike on
        // the empty ad below.
        assertNotNull(full.video.callbacks);

        // An ad with no assets replaces the first one. The headline is not checked, the other
        // optional views are hidden while keeping their space, and the icon is removed from the
        // layout.
        z4 none = new z4();
        l.a(none);
        assertTrue(full.destroyed);
        v = child(a, R.id.bannerNative);
        for (int id : new int[] {R.id.ad_body, R.id.ad_call_to_action, R.id.ad_price,
                R.id.ad_store, R.id.ad_advertiser, R.id.ad_stars}) {
            assertEquals(View.INVISIBLE, v.findViewById(id).getVisibility());
        }
        assertEquals(View.GONE, v.findViewById(R.id.ad_app_icon).getVisibility());
        assertNull(none.video.callbacks);

        // After destroy the current ad is destroyed. An ad that arrives later is destroyed at once
        // and never shown, so the slot still holds the empty ad.
        c.destroy();
        assertTrue(none.destroyed);
        z4 late = new z4();
        l.a(late);
        assertTrue(late.destroyed);
        assertSame(none, ((UnifiedNativeAdView) child(a, R.id.bannerNative)).nativeAd);
    }

    /**
     * With a native id the info screen shows both a native ad and a banner. Its dialog carries its
     * own banner of size f_2.k. Going on waits for the looper, as on the main screen.
     */
    @Test
    public void infoShowsAdsAndDialogAndGoesOn() {
        CameraModInfo a = start(CameraModInfo.class, "true", "nat-1");
        assertEquals("nat-1", text(child(a, R.id.bannerfORiNFO), R.id.ad_headline));
        banner(child(a, R.id.bannerInfoo), "ban-1", f_2.m);
        assertEquals(0, count(a, R.id.bannerbANNER));
        click(a, R.id.showDialog);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        banner(child(d.getWindow().getDecorView(), R.id.bannerok), "ban-1", f_2.k);
        d.findViewById(R.id.ok_button).performClick();
        assertFalse(d.isShowing());
        click(a, R.id.nxt2);
        assertNull(next(a));
        idle();
        started(a, CameraModResource.class);

        // With an empty native id the banner moves to bannerbANNER and bannerfORiNFO stays empty.
        a = start(CameraModInfo.class, "true", "");
        banner(child(a, R.id.bannerbANNER), "ban-1", f_2.m);
        assertEquals(0, count(a, R.id.bannerfORiNFO));
    }

    @Test
    public void resourceEntriesOpenDetailsThroughTheDialog() {
        // Entry n maps to the extra "addon" + (n + 1); for example the fourth, R.id.Ads, opens
        // "addon4".
        int[] entries = {R.id.addon1, R.id.addon2, R.id.addon3, R.id.Ads};
        for (int n = 0; n < entries.length; n++) {
            // A fresh screen is built for each entry, so the first continue on each one goes
            // through the ad.
            CameraModResource a = start(CameraModResource.class, "true", "nat-1");
            // The first continue shows the loaded interstitial; it is used up for the second.
            for (boolean viaAd : new boolean[] {true, false}) {
                click(a, entries[n]);
                Dialog d = ShadowDialog.getLatestDialog();
                assertTrue(d.isShowing());
                // The dialog's banner uses the rectangle unit "rect-1", not "ban-1".
                banner(child(d.getWindow().getDecorView(), R.id.continueDialogbannerok), "rect-1", f_2.k);
                d.findViewById(R.id.continueDialog).performClick();
                if (viaAd) {
                    assertNull(next(a));
                    // Through the ad, the dialog stays up and nothing starts until the looper
                    // idles.
                    assertTrue(d.isShowing());
                    idle();
                }
                Intent i = next(a);
                assertEquals(CameraModetails.class.getName(), i.getComponent().getClassName());
                assertEquals("addon" + (n + 1), i.getStringExtra("epuzzle"));
                assertFalse(d.isShowing());
            }
        }
    }

    /**
     * Details always carry a banner in relative_detail; the native ad is added only when the
     * native id is non-empty.
     */
    @Test
    public void detailsShowBannerAndNativeAd() {
        CameraModetails a = start(CameraModetails.class, "true", "nat-1");
        banner(child(a, R.id.relative_detail), "ban-1", f_2.m);
        assertEquals("nat-1", text(child(a, R.id.bannerDeatilss), R.id.ad_headline));

        a = start(CameraModetails.class, "true", "");
        banner(child(a, R.id.relative_detail), "ban-1", f_2.m);
        assertEquals(0, count(a, R.id.bannerDeatilss));
    }
}
