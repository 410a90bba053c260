package handlers;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.SplashActivity;

/**
 * Follows the splash interstitial shown by the drawer screen (0 from its start, 1 from its
 * return): once it is gone the ad is spent, and the notification permission is asked.
 */
public final class AdDismissCallback extends FullScreenContentCallback {
    public final MainActivity activity;
    public final int kind;

    public AdDismissCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        adGone();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        adGone();
    }

    private void adGone() {
        SplashActivity.interstitialAd = null;
        SplashActivity.isSplashVisible = false;
        if (kind == 1) {
            SplashActivity.adShown = false;
        }
        activity.requestNotificationPermission();
    }
}
