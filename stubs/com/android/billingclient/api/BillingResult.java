/* Stand-in for Google Play Billing (not the real library): the billing service is unavailable here, so nothing is ever purchased. */
package com.android.billingclient.api;

public final class BillingResult {
    private final int responseCode;

    BillingResult(int responseCode) {
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
