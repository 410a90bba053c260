/*
 * Keeps a single app open ad and tries to show it whenever the whole app comes back to the
 * foreground. The constructor registers the manager for per-activity callbacks, which keep
 * currentActivity pointing at the foreground activity, and as a process lifecycle observer whose
 * ON_START runs onStart. onStart shows the cached ad if it exists, is under four hours old and no
 * ad is already showing; otherwise it starts a new load. Showing is held back for premium users,
 * while the splash is visible and while an interstitial is showing.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.SplashActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import premium.AdManager;

import java.util.Date;

@SuppressWarnings("ALL")
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    private static final String LOG_TAG = "AppOpenManager";


    public AppOpenAd appOpenAd = null;

    public Activity currentActivity;

    public final App application;
    /**
     * Wall-clock milliseconds compared with new Date().getTime(); while it is 0 the age check is
     * huge, so no ad counts as fresh.
     */
    public long loadTime = 0;
    public static boolean isShowingAd;


    public boolean started = false;

    /**
     * ProcessLifecycleOwner sends ON_START only when the app as a whole returns to the foreground,
     * not on each switch between activities.
     */
    public AppOpenManager(App application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

    }

    public final void loadAd() {

        // A fresh cached ad makes a new request unnecessary; a null or stale one falls through to
        // load.
        if (isAdAvailable()) {
            return;
        }
        /*
         * loadCallback receives the loaded app open ad.
         */
        AppOpenLoadCallback loadCallback =
                new AppOpenLoadCallback(this);


        AdRequest request = getAdRequest();
        AppOpenAd.load(
                this.application,
                //AppOpen Ad Unit
                "APP_OPEN_AD_UNIT_ID",
                request,
                loadCallback);

    }


    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }


    public final boolean isAdAvailable() {
        // A loaded ad is considered valid for four hours.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }


    private boolean wasLoadTimeLessThanNHoursAgo(int numHours) {
        // For numHours 4 the limit is 3600000 × 4 = 14400000 ms, so an ad loaded 4h01m ago fails
        // the check.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }


    /**
     * Shows the ad if one is available and not already showing, otherwise loads one.
     */
    private void showAdIfAvailable() {
        // If the app open ad is already showing or not available yet, load the ad.
        if (isShowingAd || !isAdAvailable()) {
            Log.d(LOG_TAG, "Can not show ad.");
            loadAd();
            return;
        }

        Log.d(LOG_TAG, "Will show ad.");
        // The content callback is attached before the gate below, so it is set even when showing
        // is skipped.
        appOpenAd.setFullScreenContentCallback(new OpenAdContentCallback(0, this));


        // When any of these holds, the ad stays cached and can be shown on a later foreground
        // while it is still under four hours old.
        if (AdManager.isPremium() ||
                currentActivity.toString().contains("SplashActivity") || InterstitialHelper.isAdShowing || SplashActivity.isSplashVisible || currentActivity instanceof SplashActivity) {
            Log.d("OpenBil", "StoppingOpenAd");
        } else {
            Log.d("OpenBil", "else");

            // Show the app open ad.
            AppOpenAd ad =
                    this.appOpenAd;
            Activity activity = currentActivity;
            ad.show(activity);

        }


    }


    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        synchronized (this) {
            if (!started) {
                started = true;
            }
        }

        showAdIfAvailable();

    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Updated on both start and resume, so show() gets the activity currently in front.
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared whenever any activity is destroyed, including one that is not the current
        // activity.
        currentActivity = null;
    }

}
