/*
 * Forwards a plan radio button's check to ClickListener.selectPlan, which syncs all three buttons,
 * the highlighted layout and the chosen product id.
 */
package billing;

import android.widget.CompoundButton;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription.SubscriptionActivity;

/** The plan radio buttons of the subscription screen: 0 weekly, 1 monthly, 2 yearly. */
public final class CheckChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SubscriptionActivity activity;
    public final int kind;

    public CheckChangeListener(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Unchecks are ignored. selectPlan unchecks the other two buttons itself, which calls this
        // listener again with false.
        if (isChecked) {
            ClickListener.selectPlan(activity, kind);
        }
    }
}
