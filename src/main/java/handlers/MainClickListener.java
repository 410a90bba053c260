/*
 * Dispatches the drawer screen's clicks on a kind fixed at construction: 5 starts
 * SubscriptionActivity, 6 opens the drawer from its start edge, and every other kind calls
 * completeUpdate on the activity's updateManager.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription.SubscriptionActivity;

/** Clicks of the drawer screen: 5 the crown opens the plans, 6 the side icon opens the drawer, 7 installs a downloaded update. */
public final class MainClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public MainClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 5:
                activity.startActivity(new Intent(activity, SubscriptionActivity.class));
                break;
            case 6:
                activity.binding.drawerLayout.openDrawer(GravityCompat.START);
                break;
            // Any kind other than 5 and 6 lands here, so an unexpected kind still calls
            // completeUpdate rather than doing nothing.
            default:
                activity.updateManager.completeUpdate();
                break;
        }
    }
}
