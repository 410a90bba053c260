/*
 * Dispatches two screen clicks on a kind fixed at construction. Kind 10 shows ads on an
 * Ideal_Body_Weight_Calculator, tagged "from_ideal_body_weight_calculator", and kind 15 sends a
 * back press to a ProfileActivity. The target must match its kind or the cast fails, and other
 * kinds do nothing.
 */
package listeners;

import android.view.View;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity;

import ads.AdHelper;

/** Screen clicks: 10 the ideal-body-weight premium view (premium offer), 15 the profile's back arrow. */
public class ScreenClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ScreenClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 10:
                AdHelper.showAds((Ideal_Body_Weight_Calculator) target, "from_ideal_body_weight_calculator");
                break;
            case 15:
                ((ProfileActivity) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
