package popup;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator;

/**
 * Item listener of the unit / option dropdowns that the dispatchers open: the picked entry becomes
 * the text of the label the popup was opened from, then the popup closes. {@code mode} names the screen.
 */
public class OptionItemClickListener implements AdapterView.OnItemClickListener {
    private final Object target;
    private final int mode;

    public OptionItemClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String picked = String.valueOf(parent.getItemAtPosition(position));
        switch (mode) {
            case 2: {
                Calories_burn_Calculator screen = (Calories_burn_Calculator) target;
                screen.unitValue.setText(picked);
                screen.genderPopup.dismiss();
                break;
            }
            case 3: {
                Chest_Hip_Ratio_Calculator screen = (Chest_Hip_Ratio_Calculator) target;
                screen.chestUnit.setText(picked);
                screen.unitPopup.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
