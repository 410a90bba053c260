/*
 * Fills a screen's label with the entry picked in its dropdown and closes that popup. The chosen
 * item is turned into text, then mode picks which of four calculator screens target is, and that
 * screen's label field and popup field are used. target is held as a plain Object and cast per
 * mode, so it must be an instance of the class that mode expects.
 */
package dropdown;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator;

/**
 * Item listener of the unit / option dropdowns that the dispatchers open: the picked entry becomes
 * the text of the label the popup was opened from, then the popup closes. {@code mode} names the screen.
 */
public class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * The screen whose fields get updated; cast on each click to the class chosen by mode.
     */
    private final Object target;
    /**
     * Selects the screen: 0, 1, 2 and 3 each map to one calculator class below.
     */
    private final int mode;

    public DropdownItemClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf gives the text "null" rather than throwing when the adapter item at that
        // position is null.
        String picked = String.valueOf(parent.getItemAtPosition(position));
        switch (mode) {
            case 0: {
                bmr_calculator screen = (bmr_calculator) target;
                screen.genderText.setText(picked);
                screen.genderPopup.dismiss();
                break;
            }
            case 1: {
                Calories_burn_Calculator screen = (Calories_burn_Calculator) target;
                screen.activityValue.setText(picked);
                screen.goalPopup.dismiss();
                break;
            }
            case 2: {
                Chest_Hip_Ratio_Calculator screen = (Chest_Hip_Ratio_Calculator) target;
                screen.chestLabel.setText(picked);
                screen.infoPopup.dismiss();
                break;
            }
            case 3: {
                Ideal_Body_Weight_Calculator screen = (Ideal_Body_Weight_Calculator) target;
                screen.genderText.setText(picked);
                screen.unitPopup.dismiss();
                break;
            }
            // Any other mode value leaves the label unchanged and the popup open.
            default:
                break;
        }
    }
}
