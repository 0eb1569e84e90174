/*
 * Shows a detail page for one of four add-on entries picked by an intent extra, downloads that
 * entry's file to a folder on external storage, and then hands the file to another app for import.
 * onCreate fills the title, description and image from the key. It loads banner, native and
 * interstitial ads only when the "see" preference is "true", and it builds the downloader. onClick
 * checks the storage permission, then either reuses the task id kept in taskIds or submits a new
 * request whose callbacks go to DownloadListener. When the transfer ends, the listener swaps the
 * start button's click handler for the import flow, and onDestroy tears down the download queue.
 */
package com.belviza.shelatnew;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import b.b.k.l;
import b.b.k.o;

import c.c.a.k;
import c.c.a.m;
import c.c.a.n;
import c.c.a.p;
import c.c.a.q;
import c.c.a.r;
import c.c.a.s;
import c.e.b.a.a.e_2;
import c.e.b.a.a.f_2;
import c.e.b.a.a.g_2;
import c.e.b.a.a.t.j;
import c.e.b.a.b.l.d_2;
import c.e.b.a.e.a.al2;
import c.e.b.a.e.a.il2;
import c.e.b.a.e.a.j5;
import c.e.b.a.e.a.lb;
import c.e.b.a.e.a.p2;
import c.e.b.a.e.a.xj2;
import c.e.b.a.e.a.z4;
import app.ads.DetailsNativeAdListener;
import app.ads.DetailsEmptyAdListener;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import okhttp3.OkHttpClient;

import java.io.File;
import java.util.concurrent.TimeUnit;

/**
 * downloadUrl and fileName are static, so all instances share one copy. The most recent onCreate
 * with a matching key decides which file onClick downloads and which file the import handler
 * opens.
 */
public class CameraModetails extends l implements View.OnClickListener{
    /**
     * Must start with http or https by the time onClick builds a request. With the initial empty
     * value the parsed Uri has no scheme, so onClick throws IllegalArgumentException.
     */
    public static String downloadUrl="";
    /**
     * Appended to mojangPath to form the download target, and read again by the import handler to
     * rebuild the same path.
     */
    public static String fileName = "";
    public TextView titleView;
    public TextView descriptionView;
    public ImageView mainImage;
    /**
     * Read from the "epuzzle" extra. If the extra is absent, the switch in onCreate throws
     * NullPointerException, because that is how Java switches on a null String.
     */
    public String addonKey;
    public k downloader;
    public RoundCornerProgressBar progressBar;
    public TextView speedText;
    /**
     * Key 0 holds the id that downloader.a returned for this screen's single download. onClick
     * reads it with -1 as the default when nothing was submitted, and the progress callback maps a
     * task id back to its key.
     */
    public SparseIntArray taskIds = new SparseIntArray();
    /**
     * Evaluated once per instance from the external storage root. It ends with a slash so fileName
     * can be appended directly, for example root + "/games/com.mojang/" + "bn10.modpkg".
     */
    public String mojangPath = Environment.getExternalStorageDirectory() + "/games/com.mojang/";
    public ProgressDialog progressDialog;
    public Button startButton;
    public j nativeAd;
    public RelativeLayout detailLayout;
    public FrameLayout bannerLayout;
    public c.e.b.a.a.k interstitialAd;

    /**
     * Asks PackageManager for the package info with no flags. Only NameNotFoundException maps to
     * false; any other exception propagates to the caller.
     */
    public static boolean isPackageInstalled(Context context, String packagename) {
        try {
            context.getPackageManager().getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        // Without the write permission the tap only triggers the request and returns. The user
        // must tap again after granting it before a download starts.
        if (!c.f.a.j.j.b_2.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
            c.f.a.j.j.b_2.a(this, "Download need external permission", 1,
                    new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
            return;
        }
        if (view.getId() == R.id.download_btn_start){
            findViewById(R.id.download_btn_start).setEnabled(true);
            startButton.setText(getString(R.string.loading));
        }
        int taskId = taskIds.get(0, -1);
        // Any state other than n.INVALID counts as an existing task.
        boolean hasTask = downloader.e.b(taskId) != n.INVALID;
        if (hasTask) {
            // An existing task's id goes to downloader.e.a and no new request is built, so
            // repeated taps never submit a second request for slot 0.
            downloader.e.a(taskId);
        } else {
            c.c.a.l.b_2 request = new c.c.a.l.b_2();
            Uri uri = Uri.parse(downloadUrl);
            o.i.a(uri, "uri == null");
            request.b = uri;
            String scheme = uri.getScheme();
            // The comparison is case-sensitive on whatever scheme the string holds. The exception
            // is not caught here, so it escapes the click handler.
            if (!"http".equals(scheme) && !"https".equals(scheme)) {
                throw new IllegalArgumentException("url should start with http or https");
            }
            request.j = new DownloadListener();
            request.c_4 = 3;
            // e receives the folder and f the full target path; for "addon2", f is mojangPath +
            // "bn10.modpkg".
            request.e = mojangPath;
            request.f = mojangPath + fileName;
            TimeUnit progressUnit = TimeUnit.SECONDS;
            o.i.a(progressUnit, "unit == null");
            // 3 seconds converts to 3000 ms, far below Integer.MAX_VALUE, so the range check
            // passes and request.d gets 3000.
            long progressInterval = progressUnit.toMillis(3L);
            if (progressInterval > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("interval too large");
            }
            request.d = progressInterval;
            TimeUnit retryUnit = TimeUnit.SECONDS;
            o.i.a(retryUnit, "unit == null");
            // 1 second becomes 1000 ms, which passes the same check and goes into request.h.
            long retryInterval = retryUnit.toMillis(1L);
            if (retryInterval > Integer.MAX_VALUE) {
                throw new IllegalArgumentException("interval too large");
            }
            request.h = retryInterval;
            request.g = r.NORMAL;
            request.i = 1;
            // put replaces any earlier id under key 0, so only the latest submitted task is
            // tracked.
            taskIds.put(0, downloader.a(new c.c.a.l(request, null)));
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cameramoddetails);
        addonKey = getIntent().getStringExtra("epuzzle");
        titleView = (TextView)findViewById(R.id.titless);
        descriptionView = (TextView)findViewById(R.id.descriptiobss);
        mainImage = (ImageView)findViewById(R.id.mainImage);
        detailLayout = (RelativeLayout)findViewById(R.id.relative_detail);
        // A missing "see" preference reads as "", so ads are skipped unless the value is exactly
        // "true". In that case interstitialAd stays null, which the completion callback checks
        // for.
        if (PreferenceManager.getDefaultSharedPreferences(this).getString("see", "").equals("true")) {
            c.e.b.a.a.d_2 adLoader;
            String admobNativeId = PreferenceManager.getDefaultSharedPreferences(this).getString("native", "");
            o.i.b(this, "context cannot be null");
            // Each step on builder sits in its own try block. A RemoteException in one step only
            // logs, and the remaining listener and options are still added.
            il2 builder = al2.j.b.a(this, admobNativeId, new lb());
            DetailsNativeAdListener nativeAdListener = new DetailsNativeAdListener(this);
            try {
                builder.a(new j5(nativeAdListener));
            }
            catch (RemoteException e) {
                d_2.c("Failed to add google native ad listener", e);
            }
            c.e.b.a.a.t.c_2.a_2 optionsBuilder = new c.e.b.a.a.t.c_2.a_2();
            optionsBuilder.e = new c.e.b.a.a.r.a_2().a();
            c.e.b.a.a.t.c_2 adOptions = optionsBuilder.a();
            try {
                builder.a(new p2(adOptions));
            }
            catch (RemoteException e) {
                d_2.c("Failed to specify native ad options", e);
            }
            DetailsEmptyAdListener adListener = new DetailsEmptyAdListener(this);
            try {
                builder.a(new xj2(adListener));
            }
            catch (RemoteException e) {
                d_2.c("Failed to set AdListener.", e);
            }
            try {
                // If building the loader throws, adLoader stays null and no native ad is requested.
                adLoader = new c.e.b.a.a.d_2(this, builder.E0());
            }
            catch (RemoteException e) {
                d_2.b("Failed to build AdLoader.", e);
                adLoader = null;
            }
            if (adLoader != null) {
                adLoader.a(new e_2.a_2().a());
            }
            // The banner takes its unit id from the "banner" preference and is appended as the
            // last child of detailLayout.
            String admobBannerId = PreferenceManager.getDefaultSharedPreferences(this).getString("banner", "");
            g_2 bannerView = new g_2(this);
            bannerView.setAdSize(f_2.m);
            bannerView.setAdUnitId(admobBannerId);
            bannerView.a(new e_2.a_2().a());
            detailLayout.addView(bannerView);
            // The interstitial is created and its request sent here. It is shown only in the
            // completion callback, and only if interstitialAd.a() returns true at that moment.
            this.interstitialAd = new c.e.b.a.a.k(this);
            this.interstitialAd.a(PreferenceManager.getDefaultSharedPreferences(this).getString("inter", ""));
            e_2 adRequest = new e_2.a_2().a();
            interstitialAd.a.a(adRequest.a);
        }
        // All four keys set the same downloadUrl and differ only in fileName, texts and image.
        // "addon3" and "addon4" share a fileName, so both write to the same path. An unmatched key
        // leaves the views untouched and the static fields at their previous values.
        switch (addonKey) {
            case "addon1":
                downloadUrl= "https://archive.org/download/Pfalomoauty_fjkn/Camera.mcworld";
                fileName="Ben10Add-onV2.mcaddon";
                titleView.setText("Camera Studio mod");
                descriptionView.setText(getResources().getString(R.string.grany_addons01_descr));
                mainImage.setBackgroundResource(R.drawable.cameramodone);
                break;
            case "addon2":
                downloadUrl= "https://archive.org/download/Pfalomoauty_fjkn/Camera.mcworld";
                fileName="bn10.modpkg";
                titleView.setText(getResources().getString(R.string.title_addon02));
                descriptionView.setText(getResources().getString(R.string.descrip_addon02));
                mainImage.setBackgroundResource(R.drawable.cameramodtwo);
                break;
            case "addon3":
                downloadUrl= "https://archive.org/download/Pfalomoauty_fjkn/Camera.mcworld";
                fileName="CasualSkin.mcpack";

                titleView.setText(getResources().getString(R.string.title_addon03));
                descriptionView.setText(getResources().getString(R.string.description_addon03));
                mainImage.setBackgroundResource(R.drawable.cameramodfour);
                break;
            case "addon4":
                downloadUrl= "https://archive.org/download/Pfalomoauty_fjkn/Camera.mcworld";
                fileName="CasualSkin.mcpack";

                titleView.setText("Camera Studio");
                descriptionView.setText(getResources().getString(R.string.description_addon04));
                mainImage.setBackgroundResource(R.drawable.cameramodfive);
                break;
        }
        c.f.a.j.j.b_2.a(this, "Download need external permission", 1,
                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"});
        // startButton is assigned only here, after the switch. Both onClick and DownloadListener
        // write its text, so neither may run before this point.
        startButton = (Button) findViewById(R.id.download_btn_start);
        findViewById(R.id.download_btn_start).setOnClickListener(this);
        progressBar = (RoundCornerProgressBar) findViewById(R.id.download_progress);
        speedText = (TextView) findViewById(R.id.download_tv_speed0);
        k.a_2 managerBuilder = new k.a_2();
        managerBuilder.a = this;
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        OkHttpClient client = clientBuilder.build();
        managerBuilder.b = new q(client);
        managerBuilder.c_4 = 3;
        // Every message passed to a is written with Log.d under the tag "TAG".
        managerBuilder.d = new p() {
            @Override
            public void a(String msg) {
                Log.d("TAG", msg);
            }
        };
        // Fall back to the plain connection when the OkHttp client class is absent
        if (managerBuilder.b == null) {
            c.c.a.o connection;
            try {
                Class.forName("okhttp3.OkHttpClient");
                connection = new q(null);
            } catch (ClassNotFoundException e) {
                connection = new s();
            }
            managerBuilder.b = connection;
        }
        // downloader is created last in onCreate. Click events arrive on the main thread only
        // after onCreate returns, so onClick finds it already set.
        downloader = new k(managerBuilder);
    }
    /**
     * As an inner class, each listener reads the activity's progress bar, speed text and button
     * directly. onClick creates a new one per request, so lastTime and lastBytes start at 0 for
     * every download.
     */
    public class DownloadListener implements c.c.a.a_2 {
        public long lastTime = 0;
        public long lastBytes = 0;

        @Override
        public void a(int tid, long fileSize) {
            lastTime = System.currentTimeMillis();
            progressBar.setVisibility(View.VISIBLE);
            findViewById(R.id.download_btn_start).setVisibility(View.VISIBLE);
        }

        @Override
        public void a(int tid, long currentBytes, long totalBytes) {
            // Percent of totalBytes, truncated: 512 of 2048 gives 25.0 and then 25. A totalBytes
            // of 0 makes the float division NaN or Infinity, which the int cast turns into 0 or
            // Integer.MAX_VALUE.
            float progress = currentBytes * 100.0f / totalBytes;
            int percent = (int) progress;
            // A reading of exactly 100 is displayed as 0; the completion callback hides the bar
            // afterwards.
            if (percent == 100) {
                percent = 0;
            }
            long currentTime = System.currentTimeMillis();
            // Bytes per second since lastTime, then divided by 1024 for kb/s. The +1 keeps the
            // divisor above zero when two callbacks land in the same millisecond. Example: 300000
            // new bytes over 2999 ms gives 1000*300000/3000 = 100000 B/s, which becomes 97 kb/s.
            // lastBytes and lastTime move forward on every callback.
            int speed = (int) (1000L * (currentBytes - lastBytes) / (int) ((currentTime - lastTime + 1)));
            speed /= 1024;
            lastBytes = currentBytes;
            lastTime = currentTime;
            int key = 0;
            // Reverse lookup from task id to slot key. If tid is not in taskIds, key stays 0 and
            // the update still goes to the slot-0 views.
            for (int i = 0; i < taskIds.size(); i++) {
                if (taskIds.valueAt(i) == tid) {
                    key = taskIds.keyAt(i);
                    break;
                }
            }
            switch (key) {
                case 0:
                    progressBar.setProgress(percent);
                    speedText.setText(getString(R.string.loadkbps) + speed + "kb/s");
                    break;
            }
        }

        @Override
        public void a(int tid, String path) {
            speedText.setText(getString(R.string.finished));
            progressBar.setVisibility(View.INVISIBLE);
            if (interstitialAd != null && interstitialAd.a()) {
                interstitialAd.a.c();
            }
            findViewById(R.id.download_btn_start).setVisibility(View.VISIBLE);
            findViewById(R.id.download_btn_start).setEnabled(true);
            startButton.setText(getString(R.string.run));
            CameraModetails.this.startButton.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // If the target package is missing, a dialog offers its store page and the
                    // import is abandoned through the return below.
                    if (!isPackageInstalled(CameraModetails.this, "com.mojang.minecraftpe")) {
                        final Dialog dialog = new Dialog(CameraModetails.this);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.cameramod_no_cpe);
                        TextView btnDownload = (TextView) dialog.findViewById(R.id.btnDownload);
                        TextView btnClose = (TextView) dialog.findViewById(R.id.btnClose);
                        // bannerLayout is reassigned to each new dialog's frame. The rectangle
                        // banner follows the same "see" rule as onCreate but uses the
                        // "bannerrectangle" unit id.
                        CameraModetails.this.bannerLayout = (FrameLayout) dialog.findViewById(R.id.bannerFrameLayout);
                        String see = PreferenceManager.getDefaultSharedPreferences(CameraModetails.this).getString("see", "");
                        if (see.equals("true")) {
                            String admobBannerId = PreferenceManager.getDefaultSharedPreferences(CameraModetails.this).getString("bannerrectangle", "");
                            g_2 bannerView = new g_2(CameraModetails.this);
                            bannerView.setAdSize(f_2.k);
                            bannerView.setAdUnitId(admobBannerId);
                            bannerView.a(new e_2.a_2().a());
                            CameraModetails.this.bannerLayout.addView(bannerView);
                        }
                        dialog.show();
                        btnDownload.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                try {
                                    // The market: URI needs an installed app that handles it. When
                                    // none does, ActivityNotFoundException triggers the fallback
                                    // to the web address.
                                    CameraModetails.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mojang.minecraftpe")));
                                } catch (ActivityNotFoundException anfe) {
                                    CameraModetails.this.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));
                                }
                            }
                        });
                        btnClose.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        return;
                    }
                    final AlertDialog importDialog = new d.a.k(CameraModetails.this, CameraModetails.this.getString(R.string.instrun), d.a.h_2.SpotsDialogDefault, false, null, null);
                    importDialog.show();
                    // The progress dialog closes by itself after 5000 ms, or at once if opening
                    // the file fails.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            importDialog.dismiss();
                        }
                    }, 5000);
                    try {
                        // Rebuilt from the storage root, the same fixed folder and the static
                        // fileName. It matches request.f from onClick as long as no other instance
                        // has changed fileName since.
                        File file = new File(Environment.getExternalStorageDirectory(), "/games/com.mojang/" + CameraModetails.fileName);
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The file is turned into a URI through FileProvider under the
                        // "com.belviza.shelatnew.provider" authority. The MIME type is set
                        // explicitly rather than inferred.
                        intent.setDataAndType(((FileProvider.b_2) FileProvider.a(CameraModetails.this, "com.belviza.shelatnew.provider")).a(file), "application/mcworld");
                        // The read grant lets Minecraft read the content URI from the provider.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // setPackage limits resolution to that single package, so the chooser
                        // lists only its matching activities.
                        intent.setPackage("com.mojang.minecraftpe");
                        CameraModetails.this.startActivity(Intent.createChooser(intent, "Import"));
                    } catch (Exception e) {
                        e.printStackTrace();
                        importDialog.dismiss();
                        Toast.makeText(CameraModetails.this, "Import failed", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public void a(int tid) {

        }

        @Override
        public void a(int tid, int statusCode, String error) {

        }
    }
    @Override
    public boolean y() {
        finish();
        return true;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (nativeAd != null) {
            nativeAd.a();
        }

        // Calls queue.a() first, then clears b. b() runs while c_4 is still filled; after that
        // each slot and the array itself are set to null, and finally downloader.e is set to null.
        m queue = downloader.e;
        if (queue != null) {
            queue.a();
            if (queue.b != null) {
                queue.b = null;
            }
            if (queue.c_4 != null) {
                queue.b();
                for (int i = 0; i < queue.c_4.length; i++) {
                    queue.c_4[i] = null;
                }
                queue.c_4 = null;
            }
            downloader.e = null;
        }
        if (progressDialog!= null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    /**
     * Registers every asset view on adView first, fills each one from nativeAd, and calls
     * setNativeAd only after all of them are set. Headline and media are always filled; every
     * other asset is hidden when its getter returns null.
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
        adView.getMediaView().setMediaContent(nativeAd.f());
        if (nativeAd.c() == null) {
            // INVISIBLE keeps the slot's space in the layout.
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
        // The icon comes from the c_4 field of z4, so nativeAd must be a z4 at runtime or the cast
        // throws ClassCastException.
        if (((z4)nativeAd).c_4 == null) {
            // GONE means a missing icon takes no space, unlike the other assets.
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(((z4)nativeAd).c_4.b);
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

        adView.setNativeAd(nativeAd);

        c.e.b.a.a.q videoController = nativeAd.j();
        // A video callback is attached only when videoController.a() returns true.
        if (videoController.a()) {
            videoController.a(new c.e.b.a.a.q.a_2() {

            });
        }
    }
}
