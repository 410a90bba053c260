package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

/** Follows a shown app-open ad (kind 0): while it shows no other is shown; once gone, the next one loads. */
public final class OpenAdContentCallback extends FullScreenContentCallback {
    public final int kind;
    public final AppOpenManager manager;

    public OpenAdContentCallback(int kind, AppOpenManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        AppOpenManager.isShowingAd = true;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
        manager.loadAd();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        manager.appOpenAd = null;
        AppOpenManager.isShowingAd = false;
    }
}
