/* Stand-in for the Google Mobile Ads SDK (not the real SDK): initialisation completes, every ad load fails with no fill. */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
