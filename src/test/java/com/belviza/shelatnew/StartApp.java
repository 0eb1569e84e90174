package com.belviza.shelatnew;

import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android launches it, and prints what the screen does. Not
 * part of the test run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Context context = RuntimeEnvironment.getApplication();
        // The launcher activity named in the manifest, as Android would start it.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        System.out.println("Launching " + launch.getComponent().getClassName());
        try {
            CameraModSplasher splash = Robolectric.buildActivity(CameraModSplasher.class, launch).setup().get();
            System.out.println("Shown; next screen: " + org.robolectric.Shadows.shadowOf(splash).getNextStartedActivity());
        } catch (RuntimeException e) {
            System.out.println("Analytics started with " + c.f.a.b_2.e().services);
            System.out.println("The package check stopped the launch on the splash screen: " + e);
        }
    }
}
