/*
 * Checks that the app-open ad held by the App's AppOpenManager is shown on return to the
 * foreground only when one is loaded and fresh, and no premium status, splash screen or
 * interstitial blocks it. FakeAd records each show and keeps the content callback so the test can
 * fire the ad events itself. backAndForth() produces the foreground event, and loaded() installs
 * an ad of a chosen age. The flags involved are static, so reset() clears them before and after
 * every test.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import premium.AdManager;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    /** A loaded app-open ad. */
    static class FakeAd extends AppOpenAd {
        Activity shownOn;
        int shows;
        /**
         * Captured so the test can send the shown and dismissed events by hand.
         */
        FullScreenContentCallback callback;
        @Override public void show(Activity activity) { shownOn = activity; shows++; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }
    }

    private AppOpenManager manager;

    @Before
    @After
    public void reset() {
        SplashActivity.premiumState = 0;
        SplashActivity.interstitialAd = null;
        SplashActivity.isSplashVisible = false;
        AppOpenManager.isShowingAd = false;
        InterstitialHelper.isAdShowing = false;
        AdManager.premiumStatus.setValue(false);
        // Taken from the application instance, so the test works on the manager that is expected
        // to observe the process lifecycle.
        manager = ((App) RuntimeEnvironment.getApplication()).appOpenManager;
        manager.appOpenAd = null;
    }

    /** Out of the app and back: Robolectric starts no manifest providers (androidx.startup), so move the process lifecycle here. */
    private static void backAndForth() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        // From STARTED this step fires ON_STOP and the next fires ON_START, so each call ends with
        // the foreground event the manager reacts to; idling then runs any work it posts.
        process.setCurrentState(Lifecycle.State.CREATED);
        process.setCurrentState(Lifecycle.State.STARTED);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FakeAd loaded(long millisAgo) {
        FakeAd ad = new FakeAd();
        manager.appOpenAd = ad;
        // Backdating loadTime sets the ad's age: 0 is fresh, while 4 × 3,600,000 ms is four hours,
        // which the last case expects to be too old to show.
        manager.loadTime = System.currentTimeMillis() - millisAgo;
        return ad;
    }

    @Test
    public void foregroundShowsALoadedAdOnceWhenAllowed() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        backAndForth();
        assertNull(manager.appOpenAd); // the stand-in fills no load
        FakeAd ad = loaded(0);
        backAndForth();
        assertSame(main, ad.shownOn);
        ad.callback.onAdShowedFullScreenContent();
        assertTrue(AppOpenManager.isShowingAd);
        // While isShowingAd is true, another return to the foreground must not show the ad again,
        // so the count stays 1.
        backAndForth();
        assertEquals(1, ad.shows);
        ad.callback.onAdDismissedFullScreenContent();
        assertFalse(AppOpenManager.isShowingAd);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.appOpenAd);

        // premium, over the splash or an interstitial, or expired: none
        AdManager.premiumStatus.setValue(true);
        ad = loaded(0);
        backAndForth();
        assertEquals(0, ad.shows);
        AdManager.premiumStatus.setValue(false);
        SplashActivity.isSplashVisible = true;
        backAndForth();
        assertEquals(0, ad.shows);
        SplashActivity.isSplashVisible = false;
        InterstitialHelper.isAdShowing = true;
        backAndForth();
        assertEquals(0, ad.shows);
        InterstitialHelper.isAdShowing = false;
        ad = loaded(4 * 3600000L);
        backAndForth();
        assertEquals(0, ad.shows);
    }
}
