/*
 * Receives the outcome of an app-open ad load: a loaded ad and its arrival time in epoch
 * milliseconds are stored on the manager, while a failed load is only logged.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/** Keeps a loaded app-open ad, with its load time, for the manager to show. */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        this.manager = manager;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        manager.loadTime = new Date().getTime();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // The manager's current ad is left as it was.
        Log.d("AppOpenManager", "App open ad failed to load: " + error.getMessage());
    }
}
