/*
 * Splash screen that sets up a full-screen window, passes the application, a secret string and the
 * Analytics and Crashes classes to b_2.e().a, and compares checker.a's result for a fixed input
 * with the package name. On a match it fetches a JSON config with ConfigFetcher. doInBackground
 * performs a GET and parses the body. onPostExecute copies six fields of each "camera" entry into
 * default SharedPreferences, where CameraModResource reads them, and then opens CameraModMain. If
 * no config is obtained, the splash stays, and a ConfigFetchRunnable is posted to the UI thread
 * only while a network is connected.
 */
package com.belviza.shelatnew;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;
import android.view.WindowManager;

import c.f.a.b_2;

import app.ads.ConfigFetchRunnable;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import g.a.c.a.f_2;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CameraModSplasher extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // requestWindowFeature comes before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(R.layout.cameramod_splash);



        Application application = getApplication();
        b_2.e().a(application, "APP_CENTER_APP_SECRET", new Class[]{Analytics.class, Crashes.class});

        f_2 checker = new f_2();


        // checker receives the algorithm name and the package name before a() is called with the
        // fixed string.
        checker.d.a("PBEWithMD5AndDES");
        String packageName = getPackageName();
        checker.d.b(packageName);

        // throw null raises a NullPointerException, so onCreate ends and the config fetch below
        // never starts.
        if (!checker.a("QraPpQQer/V8vc/6v2uo8mVLkaKABurXOG0Cmwbg7Dg=").equals(getPackageName())) {
            throw null; // Stop when the decrypted value does not match this package name
        }



        // execute runs doInBackground off the UI thread with this URL as configUrl[0], then
        // onPostExecute on the UI thread.
        new ConfigFetcher().execute("https://config.example/app-config.json");

    }
    /**
     * Returns true at the first network whose state is CONNECTED; it returns false when
     * ConnectivityManager is null or when no network is connected.
     */
    public  boolean isNetworkConnected() {
        boolean isConnected = false;
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] netInfo = cm.getAllNetworkInfo();
            for (NetworkInfo ni : netInfo) {
                if (ni.getState() == NetworkInfo.State.CONNECTED) {
                    isConnected = true;
                    break;
                }
            }
        }
        return isConnected;
    }

    /**
     * configJson is written in doInBackground and read in onPostExecute; onPostExecute uses the
     * field instead of its parameter, which holds the same returned value.
     */
    public class ConfigFetcher extends AsyncTask<String, Integer, String> {
        public String configJson = null;
        public final CameraModSplasher splasher = CameraModSplasher.this;


        @Override
        public String doInBackground(String... configUrl) {
            String url = configUrl[0];
            // params is empty, so the loop appends nothing and the URL is used unchanged; a pair
            // such as a → "x y" would produce ?a=x+y, since URLEncoder turns the space into +.
            HashMap<String, String> params = new HashMap<>();

            JSONObject configObject = null;
            StringBuilder postData = new StringBuilder();
            int i = 0;
            for (String param : params.keySet()) {
                if (i != 0) {
                    postData.append("&");
                }
                postData.append(param);
                postData.append("=");
                try {
                    postData.append(URLEncoder.encode(params.get(param), "UTF-8"));
                } catch (UnsupportedEncodingException ex) {
                    ex.printStackTrace();
                }
                i++;
            }
            if (postData.length() != 0) {
                url += "?";
                url += postData.toString();
            }

            HttpURLConnection conn = null;
            try {
                URL urlObj = new URL(url);
                conn = (HttpURLConnection) urlObj.openConnection();
                conn.setDoOutput(false);
                // The GET sends no body; only a 15000 ms connect timeout is set, and no read
                // timeout.
                conn.setRequestMethod("GET");
                conn.setRequestProperty("Accept-Charset", "UTF-8");
                conn.setConnectTimeout(15000);
                conn.connect();
            } catch (IOException e) {
                e.printStackTrace();
            }

            StringBuilder stringBuilder = null;
            try {
                InputStream in = new BufferedInputStream(conn.getInputStream());
                BufferedReader reader = new BufferedReader(new InputStreamReader(in));
                stringBuilder = new StringBuilder();
                String line = null;
                // readLine strips line breaks, so the lines are joined directly before parsing.
                while ((line = reader.readLine()) != null) {
                    stringBuilder.append(line);
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            conn.disconnect();

            if (stringBuilder != null) {
                try {
                    configObject = new JSONObject(stringBuilder.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // A parsed object is serialized again with toString; otherwise configJson stays null,
            // which later keeps the splash on screen.
            if (configObject != null) {
                configJson = configObject.toString();
            } else if (isNetworkConnected()) {
                runOnUiThread(new ConfigFetchRunnable(this));
            }
            return configJson;

        }

        @Override
        public void onPostExecute(String jsonResult) {
            super.onPostExecute(jsonResult);

// With no config, nothing further happens here and the splash remains.
if( configJson !=null){

    try {
        JSONObject jsonObject = new JSONObject(configJson);

        // A missing "camera" array throws JSONException, which is caught below, so CameraModMain
        // is not opened.
        JSONArray jsonArray = jsonObject.getJSONArray("camera");

        // Every entry writes the same six keys, so with several entries the last one's values
        // remain; if getString finds a key missing, it throws and stops the loop, keeping the keys
        // already applied.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject resitems = jsonArray.getJSONObject(i);

            PreferenceManager.getDefaultSharedPreferences(CameraModSplasher.this).edit().putString("see",resitems.getString("see")).apply();
            PreferenceManager.getDefaultSharedPreferences(CameraModSplasher.this).edit().putString("id",resitems.getString("id")).apply();
            PreferenceManager.getDefaultSharedPreferences(CameraModSplasher.this).edit().putString("banner",resitems.getString("banner")).apply();
            PreferenceManager.getDefaultSharedPreferences(CameraModSplasher.this).edit().putString("bannerrectangle",resitems.getString("bannerrectangle")).apply();
            PreferenceManager.getDefaultSharedPreferences(CameraModSplasher.this).edit().putString("inter",resitems.getString("inter")).apply();
            PreferenceManager.getDefaultSharedPreferences(CameraModSplasher.this).edit().putString("native",resitems.getString("native")).apply();




        }
        // Reached only after every entry has been stored; finish() closes the splash so Back does
        // not return to it.
        startActivity(new Intent(CameraModSplasher.this, CameraModMain.class));
        finish();

    } catch (JSONException e) {
        e.printStackTrace();
    }

}
        }
    }
}
