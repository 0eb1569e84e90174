/*
 * Tests the splash screen's config job without launching the splash. fetch sets the body that a
 * local HTTP server returns, then runs ConfigFetcher's doInBackground and onPostExecute one after
 * the other on the test thread. The last item of the "camera" array is written to the default
 * shared preferences under the same six keys AdsTest writes, and then the main screen opens and
 * the splash finishes. A failed parse queues another fetch only while some network is connected.
 */
package com.belviza.shelatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The config job, behind the package check: the splash is attached but not created. */
@RunWith(RobolectricTestRunner.class)
public class ConfigTest {
    private HttpServer server;
    /**
     * Read on every request, so each fetch can set a new answer before it runs the job.
     */
    private String body;
    private CameraModSplasher splash;

    @Before
    public void setUp() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Answers every request to /config with status 200 and the body in UTF-8, sending its byte
        // length up front.
        server.createContext("/config", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        splash = Robolectric.buildActivity(CameraModSplasher.class).get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private void fetch(String json) {
        body = json;
        CameraModSplasher.ConfigFetcher fetcher = splash.new ConfigFetcher();
        fetcher.onPostExecute(fetcher.doInBackground("http://127.0.0.1:" + server.getAddress().getPort() + "/config"));
    }

    /**
     * One complete config object; item("2") gives id "app2", banner "b2", rectangle "r2", inter
     * "i2" and native "n2".
     */
    private static String item(String n) {
        return "{\"see\":\"true\",\"id\":\"app" + n + "\",\"banner\":\"b" + n + "\",\"bannerrectangle\":\"r" + n
                + "\",\"inter\":\"i" + n + "\",\"native\":\"n" + n + "\"}";
    }

    @Test
    public void theLastCameraItemIsStoredAndTheMainScreenOpens() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(splash);
        // Without a "camera" key, nothing is stored and no screen starts.
        fetch("{\"other\":[" + item("1") + "]}");
        assertTrue(prefs.getAll().isEmpty());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Of two items, the second one's values are the ones kept.
        fetch("{\"camera\":[" + item("1") + "," + item("2") + "]}");
        assertEquals("true", prefs.getString("see", null));
        assertEquals("app2", prefs.getString("id", null));
        assertEquals("b2", prefs.getString("banner", null));
        assertEquals("r2", prefs.getString("bannerrectangle", null));
        assertEquals("i2", prefs.getString("inter", null));
        assertEquals("n2", prefs.getString("native", null));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(CameraModMain.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void anUnparsableAnswerFetchesAgainOnlyWhileTheNetworkIsUp() {
        List<Runnable> started = new ArrayList<>();
        // AsyncTask work is collected instead of run, so the list size counts the fetches queued
        // again.
        ShadowPausedAsyncTask.overrideExecutor(started::add);
        fetch("not json");
        assertEquals(1, started.size());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Every network is marked disconnected, so the second failure queues nothing and the
        // splash stays.
        for (NetworkInfo network : ((ConnectivityManager) splash.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            shadowOf(network).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        fetch("not json");
        assertEquals(1, started.size());
        assertFalse(splash.isFinishing());
    }
}
