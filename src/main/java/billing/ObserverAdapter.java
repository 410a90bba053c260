package billing;

import androidx.lifecycle.Observer;

import com.android.billingclient.api.ProductDetails;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription.SubscriptionActivity;

import java.util.List;

/**
 * Observes billing for the subscription screen: 0 billing ready, 1 premium status, 2 primary and
 * 3 secondary product details.
 */
public final class ObserverAdapter implements Observer<Object> {
    public final SubscriptionActivity activity;
    public final int kind;

    public ObserverAdapter(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onChanged(Object value) {
        switch (kind) {
            case 0:
                if (Boolean.TRUE.equals(value)) {
                    activity.observeProducts();
                }
                break;
            case 1:
                // a subscriber has nothing left to buy here
                if (Boolean.TRUE.equals(value)) {
                    activity.finish();
                }
                break;
            default:
                activity.viewModel.priceUpdater.update((List<ProductDetails>) value);
                break;
        }
    }
}
