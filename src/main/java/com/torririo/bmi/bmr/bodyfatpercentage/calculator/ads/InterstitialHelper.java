package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads;

/** Whether an interstitial is on screen, so that no app-open ad covers it. */
public final class InterstitialHelper {
    public static boolean isAdShowing;

    private InterstitialHelper() {
    }
}
