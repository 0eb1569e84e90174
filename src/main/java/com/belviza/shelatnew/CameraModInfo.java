/*
 * Shows R.layout.cameramodinstall_details, optionally sets up ads, and wires one button that moves
 * on to CameraModResource and another that opens a dialog. All ad work is gated on the "see"
 * preference equalling "true", read once in onCreate and again on every dialog open. Inside the
 * gate, a native loader is built with InfoNativeAdListener and InfoBannerAdListener, a banner goes
 * into the top container, and a k object is created and sent a request. Those listeners write
 * nativeAd and fill bottomBannerContainer, and onDestroy calls a() on whatever nativeAd holds at
 * that point.
 */
package com.belviza.shelatnew;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.InfoBannerAdListener;
import app.ads.InfoNativeAdListener;

import b.b.k.l;
import b.b.k.o;

import c.e.b.a.a.e_2;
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

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CameraModInfo extends l {

    /**
     * Stays null when the "see" gate is off; the next-button handler checks for null before using
     * it.
     */
    public k interstitialAd;
    public FrameLayout bottomBannerContainer;
    public FrameLayout topBannerContainer;
    /**
     * Written by InfoNativeAdListener, which calls a() on the previous value before replacing it.
     */
    public j nativeAd;
    public Button nextButton;
    /**
     * Reassigned on every dialog open, so it only refers to the container of the most recently
     * created dialog.
     */
    public FrameLayout dialogBannerContainer;

    /**
     * Called by InfoNativeAdListener with a view inflated from R.layout.cameramod_nativee; that
     * layout must contain every id looked up here, and the casts below need matching widget types,
     * otherwise a ClassCastException is thrown.
     */
    public final void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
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
        // Headline and media are set with no null check; each optional asset below is hidden when
        // its getter returns null.
        adView.getMediaView().setMediaContent(nativeAd.f());

        // INVISIBLE keeps the view's space, so the layout does not shift when body, button, price,
        // store, rating or advertiser are missing.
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

        // The icon is read through a cast to z4 and its c_4 field, so an object of another type
        // throws ClassCastException; a missing icon uses GONE, which also frees its space.
        if (((z4) nativeAd).c_4 == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((z4) nativeAd).c_4.b);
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

        // Converted with floatValue() because RatingBar.setRating takes a float.
        if (nativeAd.h() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView()).setRating(nativeAd.h().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }

        if (nativeAd.b() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.b());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }

        // Attached only after every asset view has been registered and filled above.
        adView.setNativeAd(nativeAd);

        // An empty anonymous q.a_2, which overrides nothing, is passed to vc.a only when vc.a()
        // returns true.
        q vc = nativeAd.j();
        if (vc.a()) {
            vc.a(new q.a_2() {});
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameramodinstall_details);





        // Both containers are looked up before the ad block because InfoBannerAdListener adds its
        // view to bottomBannerContainer when its callback fires.
        topBannerContainer=findViewById(R.id.bannerInfoo);
        bottomBannerContainer=findViewById(R.id.bannerbANNER);




        // Exact, case-sensitive match: "true" enables ads, while "TRUE", "1" or a missing key
        // fail, which leaves every ad field null.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("see", "").equals("true")) {
            String ad_unit_id=PreferenceManager.getDefaultSharedPreferences(this).getString("native", "");
            o.i.b(this, "context cannot be null");
            // Each builder step below sits in its own try, so a RemoteException in one is logged
            // through d_2 and the later steps still run.
            il2 builder = al2.j.b.a(this, ad_unit_id, new lb());
            try {
                builder.a(new j5(new InfoNativeAdListener(this)));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }

            // A default r built by r.a_2 goes into field e, and the resulting c_2 is handed to the
            // builder wrapped in p2.
            c_2.a_2 optionsBuilder = new c_2.a_2();

            r.a_2 videoOptionsBuilder = new r.a_2();
            optionsBuilder.e = videoOptionsBuilder.a();
            c_2 adOptions = optionsBuilder.a();

            try {
                builder.a(new p2(adOptions));
            } catch (RemoteException e) {
                d_2.c("Failed to specify native ad options", e);
            }


            try {
                builder.a(new xj2(new InfoBannerAdListener(this)));
            } catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }
            // If the build throws RemoteException, adLoader stays null and no native ad is
            // requested.
            c.e.b.a.a.d_2 adLoader = null;
            try {
                adLoader = new c.e.b.a.a.d_2(this, builder.E0());
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                adLoader.a(new e_2.a_2().a());
            }

            // The top banner is created here directly; the bottom one only appears through
            // InfoBannerAdListener.
            g_2 adView = new g_2(this);
            adView.setAdSize(f_2.m);
            adView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(this).getString("banner", ""));
            e_2 adRequest = new e_2.a_2().a();
            adView.a(adRequest);
            topBannerContainer.addView(adView);

            interstitialAd = new k(this);
            interstitialAd.a(PreferenceManager.getDefaultSharedPreferences(this).getString("inter",""));
            //интерстишил лоад
            e_2 request = new e_2.a_2().a();
            interstitialAd.a.a(request.a);
        }






        nextButton = (Button) findViewById(R.id.nxt2);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With the gate off, interstitialAd is null and a tap opens CameraModResource at
                // once; with a() true, c() is called and navigation waits for J() on the c_2 set
                // right after.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a.c();
                    interstitialAd.a(new c.e.b.a.a.c_2(){
                        @Override
                        public void J() {
                            // In this branch, only this callback starts the next screen; if J()
                            // never fires, the tap does not navigate.
                            startActivity(new Intent(getApplicationContext(),CameraModResource.class));

                        }



                    });

                } else {
                    startActivity(new Intent(getApplicationContext(),CameraModResource.class));


                }

            }
        });






        final View showDialogButton = findViewById(R.id.showDialog);
        showDialogButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        final Dialog dialog = new Dialog(CameraModInfo.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.cameramodinstall);

                        final TextView okButton = (TextView) dialog.findViewById(R.id.ok_button);

                        dialogBannerContainer = (FrameLayout)dialog. findViewById(R.id.bannerok);
                        // Re-read at tap time, so a preference change after onCreate affects this
                        // dialog banner but not the ads set up earlier.
                        if (PreferenceManager.getDefaultSharedPreferences(CameraModInfo.this).getString("see", "").equals("true")) {
                            g_2 dialogAdView= new g_2(CameraModInfo.this);
                            dialogAdView.setAdSize(f_2.k);
                            dialogAdView.setAdUnitId(PreferenceManager.getDefaultSharedPreferences(CameraModInfo.this).getString("banner", ""));
                            e_2 adRequest = new e_2.a_2().a();
                            dialogAdView.a(adRequest);
                            dialogBannerContainer.addView(dialogAdView);

                        }

                        dialog.show();

                        // Set after show(), but this handler and any tap both run on the main
                        // thread, so no tap is handled before the listener exists.
                        okButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {


                                dialog.dismiss();

                            }
                        });

                    }
                }
        );



    }


    @Override
    public void onDestroy() {
        // Calls a() on the held object before super.onDestroy(); objects that arrive after
        // destruction are handled by InfoNativeAdListener itself.
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
