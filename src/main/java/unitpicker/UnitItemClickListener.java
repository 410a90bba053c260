/*
 * Handles a row tap in one of three unit or option dropdowns. mode picks the screen to cast target
 * to and the label and popup to use. The picked row's text is written into that label and that
 * popup is closed.
 */
package unitpicker;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator;

/**
 * Item listener of the unit / option dropdowns that the dispatchers open: the picked entry becomes
 * the text of the label the popup was opened from, then the popup closes. {@code mode} names the screen.
 */
public class UnitItemClickListener implements AdapterView.OnItemClickListener {
    private final Object target;
    private final int mode;

    /**
     * mode must match the type of target: 0 for the daily calories screen, 1 for ideal body
     * weight, 2 for lean body mass. A mismatch throws ClassCastException on the first tap.
     */
    public UnitItemClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf turns a null item into the text "null" rather than throwing.
        String picked = String.valueOf(parent.getItemAtPosition(position));
        switch (mode) {
            case 0: {
                Daily_Calories_Intake_Calculator screen = (Daily_Calories_Intake_Calculator) target;
                screen.heightTextView.setText(picked);
                screen.unitPopup.dismiss();
                break;
            }
            case 1: {
                Ideal_Body_Weight_Calculator screen = (Ideal_Body_Weight_Calculator) target;
                // On the ideal body weight screen the pick is shown in levelText and closes
                // weightPopup.
                screen.levelText.setText(picked);
                screen.weightPopup.dismiss();
                break;
            }
            case 2: {
                Lean_Body_Mass_Calculator screen = (Lean_Body_Mass_Calculator) target;
                screen.heightUnitText.setText(picked);
                screen.heightUnitPopup.dismiss();
                break;
            }
            // Any other mode ignores the tap, and the popup stays open.
            default:
                break;
        }
    }
}
