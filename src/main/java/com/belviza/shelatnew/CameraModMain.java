/*
 * Runs the entry screen: it shows R.layout.inter, optionally sets up ads, and wires buttons for
 * CameraModInfo, a privacy page, sharing and rating. Ad work happens only when the "see"
 * preference is exactly "true". It first passes the "id" preference to kn2.c().a, then builds a
 * native loader with MainNativeAdListener and MainBannerAdListener and prepares a k object from
 * the "inter" preference. The listeners write nativeAd and are the only code that fills
 * bannerContainer. A back press asks for confirmation before running exitApp.
 */
package com.belviza.shelatnew;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.MainBannerAdListener;
import app.ads.MainNativeAdListener;

import b.b.k.l;
import b.b.k.o;

import c.e.b.a.a.e_2;
import c.e.b.a.a.k;
import c.e.b.a.a.q;
import c.e.b.a.a.r;
import c.e.b.a.a.t.c_2;
import c.e.b.a.a.t.j;
import c.e.b.a.b.l.d_2;
import c.e.b.a.e.a.al2;
import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.j5;
import c.e.b.a.e.a.kn2;
import c.e.b.a.e.a.lb;
import c.e.b.a.e.a.p2;
import c.e.b.a.e.a.xj2;
import c.e.b.a.e.a.z4;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

public class CameraModMain extends l{

        /**
         * Null unless the "see" gate passed in onCreate; the next-button handler relies on that
         * null check.
         */
        public k interstitialAd;
        public FrameLayout bannerContainer;

        public Button nextButton;
        /**
         * Set by MainNativeAdListener, which calls a() on the old value first; onDestroy calls a()
         * on the final value.
         */
        public j nativeAd;


        /**
         * Fills the view inflated by MainNativeAdListener; every id used must exist in
         * R.layout.cameramod_nativee. Optional assets with a null getter are hidden with
         * INVISIBLE, which keeps their space, while a missing icon uses GONE.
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
            // Headline and media get no null check, unlike every asset that follows.
            adView.getMediaView().setMediaContent(nativeAd.f());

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

            // The icon comes from the c_4 field reached through a z4 cast, so a runtime object of
            // another type throws ClassCastException here.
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

            // Runs after all asset views are registered and filled.
            adView.setNativeAd(nativeAd);

            // The anonymous q.a_2 overrides nothing; it is passed only when vc.a() returns true.
            q vc = nativeAd.j();
            if (vc.a()) {
                vc.a(new q.a_2() {});
            }
        }

    @Override
    public void onBackPressed() {
        // The negative button has a null listener, so choosing it just closes the dialog; only the
        // positive button reaches exitApp.
        new AlertDialog.Builder(this)

                .setTitle("Really Exit?")

                .setMessage("Are you sure you want to exit?")

                .setNegativeButton(android.R.string.no, null)

                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {

                    public void onClick(DialogInterface arg0, int arg1) {

                        CameraModMain.exitApp(CameraModMain.this);

                    }

                }).create().show();

    }

    /**
     * Static helper taking the activity explicitly; it only calls a() on the inherited field f.
     */
    public static void exitApp(CameraModMain activity) {

        activity.f.a();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inter);


       // Looked up before the ad block so that MainBannerAdListener can add to it once its
       // callback fires.
       bannerContainer=findViewById(R.id.bannerCont1);





        // Example: with "see" unset, the default fails equals("true"), so no ad objects are
        // created and interstitialAd stays null.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("see", "").equals("true")) {
            String admob_app_id=PreferenceManager.getDefaultSharedPreferences(this).getString("id", "");
            // Runs before the loader is built, with the "id" preference (empty when unset) and a
            // null third argument.
            kn2.c().a(this,admob_app_id,null);

            String ad_unit_id=PreferenceManager.getDefaultSharedPreferences(this).getString("native", "");
            o.i.b(this, "context cannot be null");
            il2 builder = al2.j.b.a(this, ad_unit_id, new lb());
            // Each builder call is wrapped separately; a RemoteException is logged via d_2 and the
            // following steps still run.
            try {
                builder.a(new j5(new MainNativeAdListener(this)));
            } catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }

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
                // Registered through xj2; its a(l) callback is the only code that puts a view into
                // bannerContainer.
                builder.a(new xj2(new MainBannerAdListener(this)));
            } catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }
            // If the build fails, adLoader stays null and no native ad is requested.
            c.e.b.a.a.d_2 adLoader = null;
            try {
                // E0() builds the loader's inner part; on RemoteException, adLoader stays null and
                // the request below is skipped.
                adLoader = new c.e.b.a.a.d_2(this, builder.E0());
            } catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
            }
            if (adLoader != null) {
                adLoader.a(new e_2.a_2().a());
            }

            // Prepared with the "inter" unit id; the request then goes to k's field a together
            // with the request's own field a.
            interstitialAd = new k(this);
            interstitialAd.a(PreferenceManager.getDefaultSharedPreferences(this).getString("inter",""));
            //интерстишил лоад
            e_2 request = new e_2.a_2().a();
            interstitialAd.a.a(request.a);
        }




        nextButton = (Button) findViewById(R.id.ivFastLite);
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a() true, c() is called and CameraModInfo opens only from J() of the c_2
                // set just after; otherwise, including when ads are off, it opens immediately.
                if (interstitialAd != null && interstitialAd.a()) {
                    interstitialAd.a.c();
                    interstitialAd.a(new c.e.b.a.a.c_2(){
                        @Override
                        public void J() {
                            startActivity(new Intent(getApplicationContext(),CameraModInfo.class));

                        }



                    });

                } else {
                    startActivity(new Intent(getApplicationContext(),CameraModInfo.class));


                }

            }
        });






        View viewPrivacy=findViewById(R.id.privacyPolicy);
        viewPrivacy.setOnClickListener(

                new View.OnClickListener(){

                    public void onClick(View v){
                        Intent browse = new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://policy.example/privacy"));
                        startActivity(browse);

                    }});


        View viewShare=findViewById(R.id.sharee);
        viewShare.setOnClickListener(

                new View.OnClickListener(){

                    public void onClick(View v){
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        // Joins the checkapp string, a space, and the store details address ending
                        // in this app's package name; for package a.b the text ends in id=a.b.
                        String shareBody = getString(R.string.checkapp)+" "+Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                        // The subject joins the appshare and app_name strings with a space.
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.appshare)+" "+getString(R.string.app_name));
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        // Wrapped in a chooser titled "Share via" so the user picks the target
                        // app.
                        startActivity(Intent.createChooser(shareIntent, "Share via"));

                    }});



        View viewRate=findViewById(R.id.reteUss);
        viewRate.setOnClickListener( new View.OnClickListener(){

            public void onClick(View v){
                try
                {
                    // The market-scheme URI is tried first; if no activity handles it,
                    // startActivity throws ActivityNotFoundException and the catch opens the same
                    // details page over https.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id="+ getPackageName()));
                    startActivity(goToMarket);
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id="+ getPackageName())));
                }

            }});





    }


    @Override
    public void onDestroy() {
        // Calls a() on the held object before handing off to super.onDestroy().
        if (nativeAd != null) {
            nativeAd.a();
        }
        super.onDestroy();
    }
}
