/*
 * Checks the splash screen's hand-off. Started online or offline, it must open the expected next
 * screen exactly once, with the checkFirstPremium extra, finish itself and set premiumState to 1.
 * Its later fallback timer must not open another screen. assertOpensOnceAfter runs the whole check
 * against fake looper time.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.IntroActivity;
import com.zipoapps.premiumhelper.PremiumHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());

    /**
     * A zero wait means the hand-off must come within the first 200 ms of idling after start-up.
     */
    private void assertOpensOnceAfter(Duration wait, boolean online, Class<?> expected) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        if (!online) {
            // The network is cleared before setup so the splash sees itself offline from creation.
            shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                    .setActiveNetworkInfo(null);
        }
        long start = SystemClock.uptimeMillis();
        SplashActivity splash = controller.setup().get();
        if (!wait.isZero()) {
            // the wait counts from the splash's start (its logo fade already moved the clock on)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(start + wait.toMillis() - 100 - SystemClock.uptimeMillis()));
            assertNull(app.getNextStartedActivity());
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = app.getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("checkFirstPremium", false));
        assertTrue(splash.isFinishing());
        assertEquals(1, SplashActivity.premiumState);
        // the 15 s fallback must not open a second screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        assertNull(app.getNextStartedActivity());
    }

    @Test
    public void onlineTheUnansweredAdHandsOnAtOnceAndOnlyOnceToTheIntro() {
        assertOpensOnceAfter(Duration.ZERO, true, IntroActivity.class);
    }

    @Test
    public void offlineHandsOnAfterFiveSecondsOnlyOnceToTheMainScreenOnceTheIntroIsComplete() {
        // The intro-complete preference steers the hand-off to the main screen instead of the
        // intro.
        PremiumHelper.getInstance().getPreferences().putBoolean("intro_complete", true);
        assertOpensOnceAfter(Duration.ofSeconds(5), false, com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.MainActivity.class);
    }
}
