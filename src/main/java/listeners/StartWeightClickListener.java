/*
 * For kind 14 only, starts EditWeightActivity with the extra "from" set to "startWeight"; every
 * other kind returns at once.
 */
package listeners;

import android.content.Intent;
import android.view.View;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.EditWeightActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity;

import ads.AdHelper;

/** Profile row 14 (third row): opens EditWeightActivity on the start-weight editor ("from" = "startWeight"). */
public class StartWeightClickListener implements View.OnClickListener {
    private final ProfileActivity activity;
    private final int kind;

    public StartWeightClickListener(ProfileActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind != 14) {
            return;
        }
        Intent intent = new Intent(activity, EditWeightActivity.class);
        intent.putExtra("from", "startWeight");
        // The ad helper is called first and the editor starts right after it, on every click.
        AdHelper.showBeforeScreen(activity);
        activity.startActivity(intent);
    }
}
