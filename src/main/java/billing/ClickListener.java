/*
 * Routes each subscription screen button, by the code given at construction, to opening a web
 * page, going back, selecting a plan or starting a purchase. Plan selection is shared with
 * CheckChangeListener through selectPlan. The purchase looks up the product id that selection last
 * stored in the view model's map, which PriceUpdater fills with details.
 */
package billing;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.android.billingclient.api.ProductDetails;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription.SubscriptionActivity;

import premium.AdManager;

/**
 * The buttons of the subscription screen: 0 terms, 1 details, 2 close, 3 weekly, 4 monthly,
 * 5 yearly plan, 6 subscribe.
 */
public final class ClickListener implements View.OnClickListener {
    /**
     * Indexed by plan code, so the order must match 0 weekly, 1 monthly, 2 yearly and the ids
     * PriceUpdater maps to texts. A code outside 0 to 2 throws.
     */
    private static final String[] PLAN_IDS = {"health_weekly", "health_monthly", "health_yearly"};

    public final SubscriptionActivity activity;
    public final int kind;

    public ClickListener(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /** Selects a plan by its code (0 weekly, 1 monthly, 2 yearly): its layout, its radio button, its product id. */
    static void selectPlan(SubscriptionActivity activity, int plan) {
        activity.viewModel.selectedProductId = PLAN_IDS[plan];
        // Each button is set explicitly, so the two not chosen are unchecked. A changed state
        // re-enters CheckChangeListener, which ignores the false calls.
        activity.weeklyPlanRadioButton.setChecked(plan == 0);
        activity.monthlyPlanRadioButton.setChecked(plan == 1);
        activity.yearlyPlanRadioButton.setChecked(plan == 2);
        activity.selectView(plan == 0 ? activity.weeklyLayout : plan == 1 ? activity.monthlyLayout : activity.yearlyLayout);
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                open(activity.getString(R.string.terms_url));
                break;
            case 1:
                open(activity.getString(R.string.subscription_details_url));
                break;
            case 2:
                activity.onBackPressed();
                break;
            case 3:
            case 4:
            case 5:
                // Button codes 3 to 5 map to plan codes 0 to 2, so 4 (monthly) selects plan 1.
                selectPlan(activity, kind - 3);
                break;
            default:
                // Any code above 5 subscribes. The map has no entry until billing has returned the
                // chosen plan. A missing entry and a false result from purchase show the same
                // message.
                ProductDetails details = activity.viewModel.details.get(activity.viewModel.selectedProductId);
                if (details == null || !AdManager.purchase(activity, details)) {
                    Toast.makeText(activity, R.string.billing_unavailable, Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void open(String url) {
        // Starting the view intent can throw, for example when no app handles it, and the toast is
        // shown instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            Toast.makeText(activity, R.string.no_internet_connection_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
