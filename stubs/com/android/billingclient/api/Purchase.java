/* Stand-in for Google Play Billing (not the real library): the billing service is unavailable here, so nothing is ever purchased. */
package com.android.billingclient.api;

import java.util.List;

public abstract class Purchase {
    public static final class PurchaseState {
        public static final int PURCHASED = 1;

        private PurchaseState() {
        }
    }

    public abstract List<String> getProducts();

    public abstract int getPurchaseState();
}
