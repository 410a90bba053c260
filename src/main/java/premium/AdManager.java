/*
 * Tracks the app's subscription state in two static LiveData flags. startConnection must run
 * first: it builds the only BillingClient, sets billingReady from the setup result and, on
 * success, asks for the subscriptions already owned. Both that query and the purchase listener
 * feed updatePremium, which sets premiumStatus to whether any returned purchase is in the
 * PURCHASED state. queryProducts and purchase reuse the same client, and do nothing or return
 * false while it is still null.
 */
package premium;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import billing.ProductCallback;

/**
 * The app's billing and premium singleton: connects to Play Billing, publishes whether billing is
 * ready and whether a subscription is active, queries the plans and starts a purchase.
 */
public final class AdManager {
    /**
     * The application context saved by startConnection and held in a static field; null until that
     * call.
     */
    public static Context appContext;
    /**
     * Points at the same object as appContext once startConnection has run.
     */
    public static Context context;
    public static final MutableLiveData<Boolean> billingReady = new MutableLiveData<>(false);
    public static final MutableLiveData<Boolean> premiumStatus = new MutableLiveData<>(false);
    private static BillingClient billingClient;

    private AdManager() {
    }

    /**
     * An unset or null value counts as not premium.
     */
    public static boolean isPremium() {
        return Boolean.TRUE.equals(premiumStatus.getValue());
    }

    /**
     * Ads are removed exactly when a subscription is active, so this gives the same answer as
     * isPremium.
     */
    public static boolean isAdFree() {
        return isPremium();
    }

    /**
     * Calling this again builds a new client and replaces the previous one in billingClient.
     */
    public static void startConnection(Context ctx) {
        appContext = ctx.getApplicationContext();
        context = appContext;
        // Purchase updates from a billing flow are routed to updatePremium, the same handler used
        // for the owned-purchases query.
        billingClient = BillingClient.newBuilder(appContext)
                .setListener((result, purchases) -> updatePremium(result, purchases))
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                boolean ready = result.getResponseCode() == BillingClient.BillingResponseCode.OK;
                billingReady.setValue(ready);
                if (ready) {
                    // Runs after each successful setup, so premiumStatus comes back to true at
                    // start-up for a subscription that was bought earlier.
                    billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                            .setProductType(BillingClient.ProductType.SUBS).build(), AdManager::updatePremium);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Only clears the flag; nothing here reconnects.
                billingReady.setValue(false);
            }
        });
    }

    /**
     * A non-OK code, such as a cancelled purchase, or a null list leaves premiumStatus unchanged.
     * An OK result with an empty list posts false, and a purchase that is still pending does not
     * count. postValue can be called from any thread.
     */
    private static void updatePremium(BillingResult result, List<Purchase> purchases) {
        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
            return;
        }
        boolean active = false;
        for (Purchase purchase : purchases) {
            active |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
        }
        premiumStatus.postValue(active);
    }

    /** Asks for the details of the given subscription products; the callback receives them. */
    public static void queryProducts(ArrayList<QueryProductDetailsParams.Product> products, boolean subscriptions,
                                     ProductCallback callback) {
        // Before startConnection there is no client, so the callback is never invoked.
        if (billingClient == null) {
            return;
        }
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                callback);
    }

    /** Starts the purchase of a subscription plan; false when billing cannot start it. */
    public static boolean purchase(Activity activity, ProductDetails details) {
        List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
        // A product without subscription offers cannot be bought through this path.
        if (billingClient == null || offers == null || offers.isEmpty()) {
            return false;
        }
        // Always buys the first offer returned for the product, using that offer's token.
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details)
                        .setOfferToken(offers.get(0).getOfferToken()).build())).build();
        // OK only means the purchase screen opened. The outcome arrives later through the listener
        // and updatePremium.
        return billingClient.launchBillingFlow(activity, params).getResponseCode() == BillingClient.BillingResponseCode.OK;
    }
}
