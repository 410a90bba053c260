package splash;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.SplashActivity;

/**
 * Ends the splash once its interstitial request is answered: a loaded ad is kept for the main
 * screen to show, and either way the splash hands on at once instead of waiting for its fallback.
 */
public final class SplashInterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final SplashActivity activity;

    public SplashInterstitialLoadCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        SplashActivity.interstitialAd = ad;
        handOn();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        SplashActivity.interstitialAd = null;
        handOn();
    }

    private void handOn() {
        if (!activity.adRequested) {
            activity.adRequested = true;
            activity.goToMainActivity();
        }
    }
}
