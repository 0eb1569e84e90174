/*
 * Tests the details screen CameraModetails. It covers the text and image shown for each add-on
 * key, the download through a local HTTP server behind the storage permission, the progress
 * display, the run button with and without the game installed, and the release on destroy. serve
 * points the static download URL at the server, which answers every path with the same random body
 * and counts hits. When block is set, the handler holds each answer until release opens or 10 s
 * pass. waitFor idles the main looper while it polls, so UI work posted there runs.
 */
package com.belviza.shelatnew;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailsTest {
    static final String PERM = "android.permission.WRITE_EXTERNAL_STORAGE", MC = "com.mojang.minecraftpe";
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled in serve from seed 1, so its content is the same on every run and the saved file can
     * be compared byte for byte.
     */
    final byte[] body = new byte[20000];
    final AtomicInteger hits = new AtomicInteger();
    /**
     * Opened only once; tearDown opens it so that a handler still waiting can finish.
     */
    final CountDownLatch release = new CountDownLatch(1);
    boolean block;
    HttpServer server;
    ActivityController<CameraModetails> controller;
    CameraModetails act;

    /**
     * Keeps the controller so a test can drive later lifecycle steps.
     */
    CameraModetails open(String key) {
        controller = Robolectric.buildActivity(CameraModetails.class,
                new Intent(app, CameraModetails.class).putExtra("epuzzle", key)).setup();
        return act = controller.get();
    }

    void serve() throws Exception {
        new Random(1).nextBytes(body);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", ex -> {
            hits.incrementAndGet();
            try {
                if (block) release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            ex.sendResponseHeaders(200, body.length);
            ex.getResponseBody().write(body);
            ex.close();
        });
        server.start();
        // Static, so it points downloads from any later screen at this server.
        CameraModetails.downloadUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/Camera.mcworld";
    }

    void waitFor(BooleanSupplier done) throws InterruptedException {
        // Checks done, then idles the main looper, then sleeps 20 ms, and fails once 10 s pass
        // without done becoming true.
        for (long end = System.nanoTime() + 10_000_000_000L; !done.getAsBoolean(); Thread.sleep(20)) {
            assertTrue("timed out", System.nanoTime() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    String text(int id) {
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    View start() {
        return act.findViewById(R.id.download_btn_start);
    }

    @After
    public void tearDown() {
        release.countDown();
        // Only when e is still set; the last test shows that destroy leaves it null.
        if (act != null && act.downloader.e != null) {
            act.downloader.e.a();
            act.downloader.e.b();
        }
        if (server != null) server.stop(0);
    }

    @Test
    public void eachAddonShowsItsTitleTextAndImage() {
        // Each row holds a key, the expected title, the description string and the background
        // drawable; the addon1 and addon4 titles are literal strings, and the others come from
        // resources.
        Object[][] rows = {
                {"addon1", "Camera Studio mod", R.string.grany_addons01_descr, R.drawable.cameramodone},
                {"addon2", str(R.string.title_addon02), R.string.descrip_addon02, R.drawable.cameramodtwo},
                {"addon3", str(R.string.title_addon03), R.string.description_addon03, R.drawable.cameramodfour},
                {"addon4", "Camera Studio", R.string.description_addon04, R.drawable.cameramodfive}};
        for (Object[] r : rows) {
            open((String) r[0]);
            assertEquals(r[1], text(R.id.titless));
            assertEquals(app.getString((Integer) r[2]), text(R.id.descriptiobss));
            assertEquals(r[3], shadowOf(act.mainImage.getBackground()).getCreatedFromResId());
        }
    }

    private String str(int id) {
        return app.getString(id);
    }

    @Test
    public void downloadNeedsPermissionThenSavesTheFileAndOffersRun() throws Exception {
        shadowOf(app).grantPermissions(PERM); // so onCreate asks for nothing
        open("addon1");
        serve();
        assertNull(shadowOf(act).getLastRequestedPermission());
        // Denied again before the tap, so the tap must ask for the permission and queue no task.
        shadowOf(app).denyPermissions(PERM);
        start().performClick();
        assertArrayEquals(new String[] {PERM}, shadowOf(act).getLastRequestedPermission().requestedPermissions);
        assertEquals(0, act.taskIds.size());

        shadowOf(app).grantPermissions(PERM);
        start().performClick();
        assertEquals(app.getString(R.string.loading), text(R.id.download_btn_start));
        waitFor(() -> text(R.id.download_tv_speed0).equals(app.getString(R.string.finished)));
        // The file is saved under this fixed name, not under the URL's last segment,
        // Camera.mcworld.
        File file = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/Ben10Add-onV2.mcaddon");
        assertArrayEquals(body, Files.readAllBytes(file.toPath()));
        assertEquals(View.INVISIBLE, act.progressBar.getVisibility());
        assertEquals(app.getString(R.string.run), text(R.id.download_btn_start));
        // A single request means no retry happened.
        assertEquals(1, hits.get());
    }

    /**
     * block holds the first answer on the server, so the task is still running at the second tap,
     * which must not queue a second id. After release, the 300 ms sleep and an idle give any
     * second request time to arrive before hits is checked.
     */
    @Test
    public void tapWhileTaskIsKnownQueuesNoSecondDownload() throws Exception {
        block = true;
        open("addon1");
        serve();
        shadowOf(app).grantPermissions(PERM);
        start().performClick();
        int id = act.taskIds.get(0);
        waitFor(() -> hits.get() == 1);
        start().performClick();
        assertEquals(1, act.taskIds.size());
        assertEquals(id, act.taskIds.get(0));
        release.countDown();
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, hits.get());
    }

    /**
     * Worked numbers: 1,075,200 of 4,300,800 bytes is 25%. Over about 100 s, 1,075,200 bytes is
     * 1,050 KiB, or 10.5 kb/s, shown as "10kb/s", so the speed is truncated, not rounded. The
     * second call likewise shows 31.5 as 31.
     */
    @Test
    public void progressShowsPercentAndSpeedOnSlotZero() {
        open("addon1");
        CameraModetails.DownloadListener l = act.new DownloadListener();
        l.lastTime = System.currentTimeMillis() - 99_999; // 100 s ago: timing drift barely counts
        l.a(7, 1_075_200, 4_300_800); // 10.5 kb/s
        assertEquals(25, act.progressBar.getProgress());
        assertEquals(app.getString(R.string.loadkbps) + "10kb/s", text(R.id.download_tv_speed0));
        l.lastTime = System.currentTimeMillis() - 99_999;
        l.a(7, 4_300_800, 4_300_800); // 3,225,600 new bytes = 31.5 kb/s; 100% is shown as 0
        assertEquals(0, act.progressBar.getProgress());
        assertEquals(app.getString(R.string.loadkbps) + "31kb/s", text(R.id.download_tv_speed0));
    }

    /**
     * Reports completion with the path "/x" straight to the listener, so the button turns to run
     * without a real download.
     */
    private void finishAndRun() {
        open("addon1");
        act.new DownloadListener().a(1, "/x");
        start().performClick();
    }

    /**
     * The game is not installed, so run opens a dialog. Its download button first tries market:.
     * Once only resolvable starts succeed and a browser handles the web page, it falls back to
     * that page.
     */
    @Test
    public void runWithoutTheGameOffersTheStoreThenCloses() {
        finishAndRun();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View get = dialog.findViewById(R.id.btnDownload);
        get.performClick();
        Intent market = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=" + MC), market.getData());

        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + MC));
        ResolveInfo ri = new ResolveInfo();
        ri.activityInfo = new ActivityInfo();
        ri.activityInfo.packageName = ri.activityInfo.name = "browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, ri);
        shadowOf(app).checkActivities(true);
        get.performClick();
        assertEquals(web.getData(), shadowOf(act).getNextStartedActivity().getData());

        dialog.findViewById(R.id.btnClose).performClick();
        assertFalse(dialog.isShowing());
    }

    /**
     * With the game installed, a progress dialog stays up for 5 s: it is still shown at 4,900 ms
     * and gone at 5,000 ms. A chooser then wraps a VIEW intent for the saved file's content URI,
     * of type application/mcworld, aimed at the game's package and granting read access.
     */
    @Test
    public void runWithTheGameShowsProgressAndOpensTheFileInIt() {
        PackageInfo pi = new PackageInfo();
        pi.packageName = MC;
        shadowOf(app.getPackageManager()).installPackage(pi);
        finishAndRun();
        AlertDialog progress = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(progress instanceof d.a.k);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(progress.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(progress.isShowing());

        Intent chooser = shadowOf(act).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        File file = new File(Environment.getExternalStorageDirectory(), "games/com.mojang/" + CameraModetails.fileName);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(FileProvider.a(act, "com.belviza.shelatnew.provider").a(file), view.getData());
        assertEquals("application/mcworld", view.getType());
        assertEquals(MC, view.getPackage());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION, view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /**
     * y() returns true and finishes the screen; destroy then leaves the downloader's e null.
     */
    @Test
    public void upFinishesAndDestroyReleasesTheQueue() {
        open("addon1");
        assertTrue(act.y());
        assertTrue(act.isFinishing());
        controller.pause().stop().destroy();
        assertNull(act.downloader.e);
    }
}
