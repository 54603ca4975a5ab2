/*
 * Checks that the manifest launches SplashActivity and that it hands over to HomeActivity either
 * on its own timer or at once when tapped. After a tap, the timer must not start Home a second
 * time. Home built from the handed-over intent shows its home layout.
 */
package com.mibevel.secapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Extends AppTestBase so that its first run snapshots GlobalSettings before the app changes it. */
public class SplashToHomeTest extends AppTestBase {

    /** Starts the app as the launcher does: the manifest's MAIN/LAUNCHER activity. */
    private ActivityController<SplashActivity> launch() {
        // The launch intent comes from the package manager, so the test fails if the manifest's
        // launcher activity changes.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mibevel.secapp");
        assertEquals(SplashActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    @Test
    public void splashHandsOverToHomeAfterItsTimer() {
        SplashActivity splash = launch().get();
        // Nothing starts within three seconds of looper time, but Home has started by four, so the
        // timer fires in between and finishes the splash.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearHomeScreen).getVisibility());
    }

    @Test
    public void tappingTheSplashOpensHomeOnce() {
        SplashActivity splash = launch().get();
        ((ViewGroup) splash.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Advancing well past the timer checks that its handover is dropped once the tap has
        // already opened Home.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull("the timer does not open Home a second time", shadowOf(splash).getNextStartedActivity());
    }
}
