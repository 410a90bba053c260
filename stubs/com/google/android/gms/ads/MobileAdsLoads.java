/* Stand-in for the Google Mobile Ads SDK (not the real SDK): initialisation completes, every ad load fails with no fill. */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Reports the outcome of every full-screen ad load, on the main thread: there is never an ad to give. */
public final class MobileAdsLoads {
    private MobileAdsLoads() {
    }

    public static void fail(AdLoadCallback<?> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(LoadAdError.noFill()));
    }
}
