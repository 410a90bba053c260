/* Stand-in for Google Play Billing (not the real library): the billing service is unavailable here, so nothing is ever purchased. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult result);
    void onBillingServiceDisconnected();
}
