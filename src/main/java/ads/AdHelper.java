package ads;

import android.app.Activity;

import com.zipoapps.premiumhelper.PremiumHelper;

/**
 * The app's two ad hooks, under the many names the screens call them by:
 * methods taking only the activity show an interstitial before navigating or going back
 * (only when one is loaded and there is no purchase), methods taking a source string open the
 * premium offer and say where it was opened from.
 */
public final class AdHelper {
    private AdHelper() {
    }

    private static void interstitial(Activity activity) {
        if (activity != null) {
            PremiumHelper.getInstance().showInterstitialAd(activity);
        }
    }

    private static void offering(Activity activity, String source) {
        if (activity != null) {
            PremiumHelper.getInstance().showPremiumOffering(activity, source);
        }
    }

    // interstitial before navigating or going back
    public static void beforeFragmentChange(Activity activity) { interstitial(activity); }
    public static void beforeStartActivity(Activity activity) { interstitial(activity); }
    public static void handleBackPress(Activity activity) { interstitial(activity); }
    public static void handleBackPressed(Activity activity) { interstitial(activity); }
    public static void onBack(Activity activity) { interstitial(activity); }
    public static void onNavigate(Activity activity) { interstitial(activity); }
    public static void show(Activity activity) { interstitial(activity); }
    public static void showAd(Activity activity) { interstitial(activity); }
    public static void showBackAd(Activity activity) { interstitial(activity); }
    public static void showBackPressAd(Activity activity) { interstitial(activity); }
    public static void showBeforeChart(Activity activity) { interstitial(activity); }
    public static void showBeforeFragment(Activity activity) { interstitial(activity); }
    public static void showBeforeResult(Activity activity) { interstitial(activity); }
    public static void showBeforeScreen(Activity activity) { interstitial(activity); }
    public static void showInterstitial(Activity activity) { interstitial(activity); }
    public static void showInterstitialAd(Activity activity) { interstitial(activity); }

    // premium offer with the place it was opened from
    public static void onToolbarAction(Activity activity, String source) { offering(activity, source); }
    public static void onToolbarClick(Activity activity, String source) { offering(activity, source); }
    public static void openFromSource(Activity activity, String source) { offering(activity, source); }
    public static void showAds(Activity activity, String source) { offering(activity, source); }
    public static void showAdWithSource(Activity activity, String source) { offering(activity, source); }
}
