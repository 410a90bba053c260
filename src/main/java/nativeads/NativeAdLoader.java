/*
 * Requests one native ad for an ad unit and swaps a loading text for the ad when it arrives. load
 * shows the text, then builds an AdLoader whose native-ad callback fills the template and shows
 * the container, and whose failure callback hides both. loadNativeAd only forwards to load.
 */
package nativeads;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

/**
 * Loads a native ad into a template: the loading text shows until the answer comes, then the
 * ad takes its place, or the block stays empty when there is no ad.
 */
public final class NativeAdLoader {
    private NativeAdLoader() {
    }

    public static void load(Activity activity, TextView loadingText, TemplateView container, TemplateView template,
                            String adUnitId) {
        loadingText.setVisibility(View.VISIBLE);
        AdLoader loader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> {
                    // The answer can arrive after the activity is destroyed; in that case the ad
                    // is destroyed instead of shown, and no view of the finished screen is
                    // touched.
                    if (activity.isDestroyed()) {
                        ad.destroy();
                        return;
                    }
                    loadingText.setVisibility(View.GONE);
                    template.setNativeAd(ad);
                    container.setVisibility(View.VISIBLE);
                })
                .withAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        loadingText.setVisibility(View.GONE);
                        // On failure the container is hidden as well, so the empty ad block takes
                        // no space.
                        container.setVisibility(View.GONE);
                    }
                })
                .build();
        loader.loadAd(new AdRequest.Builder().build());
    }

    public static void loadNativeAd(Activity activity, TextView loadingText, TemplateView container,
                                    TemplateView template, String adUnitId) {
        load(activity, loadingText, container, template, adUnitId);
    }
}
