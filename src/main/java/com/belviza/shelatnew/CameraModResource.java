/*
 * Shows a screen of four tappable rows, each opening a dialog whose continue button leads to
 * CameraModetails with an "epuzzle" extra. When the default shared preference "see" equals "true"
 * at onCreate, the screen requests a native ad, adds a banner to adView02Layout and creates the
 * interstitialAd, using unit ids stored under "native", "banner" and "inter". Each dialog then
 * adds its own banner with the "bannerrectangle" id. All four continue buttons share
 * interstitialAd and detailsIntent: they show the interstitial when it exists and reports ready,
 * and otherwise navigate at once.
 */
package com.belviza.shelatnew;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b.b.k.l;
import b.b.k.o;

import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;
import c.e.b.a.a.k;
import c.e.b.a.a.q;
import c.e.b.a.a.r;
import c.e.b.a.a.t.c_2;
import c.e.b.a.a.t.j;
import c.e.b.a.b.l.d_2;
import c.e.b.a.e.a.al2;
import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.j5;
import c.e.b.a.e.a.lb;
import c.e.b.a.e.a.p2;
import c.e.b.a.e.a.xj2;
import c.e.b.a.e.a.z4;

import app.ads.ResourceBannerAdListener;
import app.ads.ResourceNativeAdListener;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CameraModResource extends l {

    /**
     * Read only in onDestroy, which calls a() on it when it is non-null.
     */
    public j nativeAd;
    /**
     * Shared by all four row handlers: each tap replaces it, and the continue handler, including
     * the later J() callback, reads whatever value the field holds when it runs.
     */
    public Intent detailsIntent;

    /**
     * adView02Layout receives the page banner built in onCreate.
     */
    public RelativeLayout adView01Layout, adView02Layout;
    /**
     * Stays null unless "see" was "true" at onCreate; every continue handler checks for null
     * before using it.
     */
    public k interstitialAd;

    /**
     * Reassigned on every row tap, so it holds the banner frame of the most recently opened
     * dialog.
     */
    public FrameLayout bannerContainer;
    /**
     * Registers each asset view of adView by layout id, then fills them from nativeAd. The
     * headline and media are set unconditionally; every other asset is shown only when its getter
     * is non-null. Missing text assets become INVISIBLE, keeping their space, while a missing icon
     * becomes GONE and collapses. Example: if d() returns null the call-to-action button stays in
     * the layout but is not visible. setNativeAd runs only after all views are filled.
     */
    public final void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView)
    {
        // The getters used below, such as getHeadlineView, read back the views registered here, so
        // each id must exist in the ad layout.
        adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());

        // Unlike the optional assets below, the media content is set without a null check.
        adView.getMediaView().setMediaContent(nativeAd.f());

        // INVISIBLE rather than GONE keeps the body's space, so the other views do not shift when
        // the body text is absent.
        if (nativeAd.c() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.c());
        }

        if (nativeAd.d() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.d());
        }

        // The icon is read through a cast to z4 and its c_4 field rather than through a getter, so
        // the passed nativeAd must be a z4 at runtime or the cast throws ClassCastException.
        if (((z4)nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    ((z4)nativeAd).c_4.b);
            adView.getIconView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.g() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.g());
        }

        if (nativeAd.i() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.i());
        }

        // h() returns a boxed number; the null check prevents unboxing a missing rating when
        // floatValue converts it for the RatingBar.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Called after every asset view has been filled and its visibility set.
        adView.setNativeAd(nativeAd);

        q vc = nativeAd.j();

        // When vc.a() is true, an anonymous q.a_2 that overrides nothing is passed to vc.a.
        if (vc.a()) {
            vc.a(new q.a_2() {

            });
        }


    }

    public LinearLayout addon1Layout;
    public LinearLayout addon2Layout;
    public LinearLayout addon3Layout;
    public LinearLayout adsLayout;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameramod_main_recycle);



        adView01Layout = findViewById(R.id.adView01);
        adView02Layout = findViewById(R.id.adView02);





        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // getString defaults to "", so an absent key fails this check, no ads are requested and
        // interstitialAd stays null.
        if (preferences.getString("see","").equals("true")) {

            String nativeAdId = PreferenceManager.getDefaultSharedPreferences(this).getString("native", "");
            o.i.b(this, "context cannot be null");

            // Each addition to this builder below is wrapped in its own try, so a RemoteException
            // is logged and the following steps still run.
            il2 adLoaderBuilder = al2.j.b.a(this, nativeAdId, new lb());
            ResourceNativeAdListener listener = new ResourceNativeAdListener(this);
            try {
                adLoaderBuilder.a(new j5(listener));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }
            // The options object is built from a default r.a_2 result placed in field e, then
            // passed through p2.
            c_2.a_2 optionsBuilder = new c_2.a_2();
            optionsBuilder.e = new r.a_2().a();
            c_2 nativeAdOptions = optionsBuilder.a();

            try {
                adLoaderBuilder.a(new p2(nativeAdOptions));
            } catch (RemoteException e) {
                d_2.c("Failed to specify native ad options", e);
            }

            ResourceBannerAdListener adListener = new ResourceBannerAdListener(this);
            try {
                adLoaderBuilder.a(new xj2(adListener));
            } catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }
            // Declared outside the try so the null check below can tell whether E0() threw.
            c.e.b.a.a.d_2 adLoader = null;
            try {
                adLoader = new c.e.b.a.a.d_2(
                        this,
                        adLoaderBuilder.E0()
                );
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }

            // Requests the native ad with a default request, unless building the loader failed.
            if (adLoader != null) {
                adLoader.a(new c.e.b.a.a.e_2.a_2().a());
            }

            // Page banner: its unit id comes from "banner" and it is added to adView02Layout,
            // found by id above.
            g_2 adView = new g_2(this);
            adView.setAdSize(f_2.k);
            adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(this).getString("banner", ""));
            adView.a(new c.e.b.a.a.e_2.a_2().a());
            adView02Layout.addView(adView);

            // Load Interstitial
            interstitialAd = new k(this);
            // The unit id comes from "inter", and its request is issued here in onCreate, before
            // any dialog exists, so it has time to complete before a continue button checks
            // interstitialAd.a().
            interstitialAd.a(PreferenceManager.getDefaultSharedPreferences(this).getString("inter", ""));
            c.e.b.a.a.e_2 adRequest = new c.e.b.a.a.e_2.a_2().a();
            interstitialAd.a.a(adRequest.a);
        }



        //adds on layout
        addon1Layout = findViewById(R.id.addon1);
        // The four row handlers differ only in the "epuzzle" extra: addon1, addon2, addon3, and
        // addon4 for the Ads row.
        addon1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built before the dialog so that the continue handler, even when it navigates
                // later through J(), already has the target.
                detailsIntent=new Intent(CameraModResource.this,CameraModetails.class);
                detailsIntent.putExtra("epuzzle","addon1");

                // Final so the nested continue listener and its J() callback can dismiss it.
                final Dialog dialog = new Dialog(CameraModResource.this);

                // requestWindowFeature must run before setContentView; Android rejects window
                // features once content has been added.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.cameramodinter_dialogue);


                Button continueButton = (Button) dialog.findViewById(R.id.continueDialog);
                bannerContainer = (FrameLayout) dialog.findViewById(R.id.continueDialogbannerok);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CameraModResource.this);

                // "see" is re-read on every tap, so the dialog banner follows the current value,
                // while interstitialAd depends on the value at onCreate.
                if (preferences.getString("see","").equals("true")) {
                    g_2 adView = new g_2(CameraModResource.this);
                    adView.setAdSize(f_2.k);
                    adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(CameraModResource.this).getString("bannerrectangle", ""));
                    adView.a(new c.e.b.a.a.e_2.a_2().a());
                    bannerContainer.addView(adView);
                }

                // The continue listener is attached right after show() on the same UI thread, so
                // no tap can be handled before it is set.
                dialog.show();

                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With a ready interstitial, c() is called and a c_2 is installed whose
                        // J() starts the details screen and dismisses the dialog, so navigation
                        // waits for that callback. Example: if "see" was absent, interstitialAd is
                        // null and the else branch opens CameraModetails with epuzzle=addon1
                        // immediately.
                        if (interstitialAd != null && interstitialAd.a()) {
                            interstitialAd.a.c();
                            interstitialAd.a(new c.e.b.a.a.c_2() {
                                @Override
                                public void J() {
                                    startActivity(detailsIntent);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(detailsIntent);
                            dialog.dismiss();

                        }


                    }
                });

            }
        });

        addon2Layout = findViewById(R.id.addon2);
        addon2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsIntent=new Intent(CameraModResource.this,CameraModetails.class);
                // Same flow as the addon1 handler, with the extra set to addon2.
                detailsIntent.putExtra("epuzzle","addon2");


                final Dialog dialog = new Dialog(CameraModResource.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.cameramodinter_dialogue);

                Button continueButton = (Button) dialog.findViewById(R.id.continueDialog);

                bannerContainer = (FrameLayout) dialog.findViewById(R.id.continueDialogbannerok);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CameraModResource.this);

                if (preferences.getString("see","").equals("true")) {
                    g_2 adView = new g_2(CameraModResource.this);
                    adView.setAdSize(f_2.k);
                    adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(CameraModResource.this).getString("bannerrectangle", ""));
                    adView.a(new c.e.b.a.a.e_2.a_2().a());
                    // This banner goes into the frame of this dialog, which was just assigned to
                    // bannerContainer.
                    bannerContainer.addView(adView);
                }

                dialog.show();

                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Navigation is deferred to J() only when an interstitial is present and
                        // a() is true.
                        if (interstitialAd != null && interstitialAd.a()) {
                            interstitialAd.a.c();
                            interstitialAd.a(new c.e.b.a.a.c_2() {
                                @Override
                                public void J() {
                                    startActivity(detailsIntent);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(detailsIntent);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });

        addon3Layout = findViewById(R.id.addon3);
        addon3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsIntent=new Intent(CameraModResource.this,CameraModetails.class);
                // Same flow as the addon1 handler, with the extra set to addon3.
                detailsIntent.putExtra("epuzzle","addon3");


                final Dialog dialog = new Dialog(CameraModResource.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.cameramodinter_dialogue);


                Button continueButton = (Button) dialog.findViewById(R.id.continueDialog);


                bannerContainer = (FrameLayout) dialog.findViewById(R.id.continueDialogbannerok);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CameraModResource.this);

                if (preferences.getString("see","").equals("true")) {
                    g_2 adView = new g_2(CameraModResource.this);
                    adView.setAdSize(f_2.k);
                    adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(CameraModResource.this).getString("bannerrectangle", ""));
                    adView.a(new c.e.b.a.a.e_2.a_2().a());
                    bannerContainer.addView(adView);
                }


                dialog.show();

                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Like the other rows, dialog.dismiss() follows startActivity in both
                        // branches.
                        if (interstitialAd != null && interstitialAd.a()) {
                            interstitialAd.a.c();
                            interstitialAd.a(new c.e.b.a.a.c_2() {
                                @Override
                                public void J() {
                                    startActivity(detailsIntent);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(detailsIntent);
                            dialog.dismiss();
                        }
                    }
                });

            }
        });

        adsLayout = findViewById(R.id.Ads);
        adsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                detailsIntent=new Intent(CameraModResource.this,CameraModetails.class);
                // The Ads row uses the fourth extra value, addon4.
                detailsIntent.putExtra("epuzzle","addon4");



                final Dialog dialog = new Dialog(CameraModResource.this);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.cameramodinter_dialogue);


                Button continueButton = (Button) dialog.findViewById(R.id.continueDialog);

                bannerContainer = (FrameLayout) dialog.findViewById(R.id.continueDialogbannerok);

                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(CameraModResource.this);

                if (preferences.getString("see","").equals("true")) {
                    g_2 adView = new g_2(CameraModResource.this);
                    adView.setAdSize(f_2.k);
                    adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(CameraModResource.this).getString("bannerrectangle", ""));
                    adView.a(new c.e.b.a.a.e_2.a_2().a());
                    bannerContainer.addView(adView);
                }

                dialog.show();

                continueButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same interstitial-or-direct choice as the other three rows.
                        if (interstitialAd != null && interstitialAd.a()) {
                            interstitialAd.a.c();
                            interstitialAd.a(new c.e.b.a.a.c_2() {
                                @Override
                                public void J() {
                                    startActivity(detailsIntent);
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            startActivity(detailsIntent);
                            dialog.dismiss();
                        }
                    }
                });
            }
        });





    }

    @Override
    public void onDestroy() {
        // a() is called only when nativeAd is set, and it runs before super.onDestroy.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
