/* Stand-in for Google Play Billing (not the real library): the billing service is unavailable here, so nothing is ever purchased. */
package com.android.billingclient.api;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult result, java.util.List<Purchase> purchases);
}
