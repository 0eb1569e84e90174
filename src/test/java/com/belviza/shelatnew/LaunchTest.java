/*
 * Launching the splash screen throws a NullPointerException during setup. By then c.f.a.b_2.e()
 * already holds the secret "APP_CENTER_APP_SECRET" together with Analytics and Crashes, in that
 * order, and no next screen has started.
 */
package com.belviza.shelatnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchStartsAnalyticsThenThePackageCheckStopsIt() {
        ActivityController<CameraModSplasher> controller = Robolectric.buildActivity(CameraModSplasher.class);
        assertThrows(NullPointerException.class, controller::setup);
        assertEquals("APP_CENTER_APP_SECRET", c.f.a.b_2.e().appSecret);
        assertEquals(Arrays.asList(Analytics.class, Crashes.class), c.f.a.b_2.e().services);
        // setup threw, so the screen is read back from the controller to check that nothing was
        // started.
        Activity splash = controller.get();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
