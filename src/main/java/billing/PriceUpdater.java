/*
 * Stores each returned product's details in the view model's map, keyed by product id, for the
 * subscribe button to read. It also writes the product's formatted price into the plan text that
 * matches the id.
 */
package billing;

import android.widget.ScrollView;
import android.widget.TextView;

import com.android.billingclient.api.ProductDetails;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription.SubscriptionActivity;

import java.util.List;

/** Writes the prices that billing returned into the plan texts of the subscription screen. */
public final class PriceUpdater {
    public final ScrollView scrollView;
    public final SubscriptionActivity activity;

    public PriceUpdater(ScrollView scrollView, SubscriptionActivity activity) {
        this.scrollView = scrollView;
        this.activity = activity;
    }

    public void update(List<ProductDetails> productDetails) {
        for (ProductDetails details : productDetails) {
            // Stored before the offer check, so a product without subscription offers can still be
            // found by the subscribe button.
            activity.viewModel.details.put(details.getProductId(), details);
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                continue;
            }
            List<ProductDetails.PricingPhase> phases = offers.get(0).getPricingPhases().getPricingPhaseList();
            // The last pricing phase of the first offer is shown. If that offer has an
            // introductory phase followed by a regular one, the text gets the regular price.
            String price = phases.get(phases.size() - 1).getFormattedPrice();
            TextView text = priceText(details.getProductId());
            if (text != null) {
                text.setText(price);
            }
        }
    }

    /**
     * Ids other than the three plan ids give null, so their details are only stored.
     */
    private TextView priceText(String productId) {
        switch (productId) {
            case "health_weekly":
                return activity.weeklyPlanPlainText;
            case "health_monthly":
                return activity.monthlyPlanPlainText;
            case "health_yearly":
                return activity.yearlyPlanPlainText;
            default:
                return null;
        }
    }
}
