package billing;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams.Product;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The plans the subscription screen offers, the details billing returned for them and the chosen one. */
public final class SubscriptionViewModel {
    public final ArrayList<Product> productList;
    public ArrayList<Product> secondaryProductList;
    public PriceUpdater priceUpdater;
    public final Map<String, ProductDetails> details = new HashMap<>();
    public String selectedProductId = "health_yearly";

    public SubscriptionViewModel(ArrayList<Product> productList) {
        this.productList = productList;
    }
}
