/*
 * Receives the result of a product details query and posts the list to the LiveData given at
 * construction. The screen's ObserverAdapter then passes that list on to PriceUpdater.
 */
package billing;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.ProductDetails;

import java.util.List;

/**
 * Hands the product details of a query to the screen's LiveData. Kind 1 carries the primary
 * plans, kind 0 the secondary ones.
 */
public final class ProductCallback implements ProductDetailsResponseListener {
    public final int kind;
    public final LiveData<List<ProductDetails>> target;

    public ProductCallback(int kind, LiveData target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onProductDetailsResponse(BillingResult result, List<ProductDetails> productDetails) {
        // Failed, null and empty responses post nothing, so the observed value keeps its last
        // list. postValue lets this callback run off the main thread. The target passed in must be
        // a MutableLiveData, or the cast throws.
        if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetails != null
                && !productDetails.isEmpty()) {
            ((MutableLiveData<List<ProductDetails>>) target).postValue(productDetails);
        }
    }
}
