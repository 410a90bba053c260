package popup;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator;

/**
 * Item listener of the unit / option dropdowns that the dispatchers open: the picked entry becomes
 * the text of the label the popup was opened from, then the popup closes. {@code mode} names the screen.
 */
public class PopupItemClickListener implements AdapterView.OnItemClickListener {
    private final Object target;
    private final int mode;

    public PopupItemClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String picked = String.valueOf(parent.getItemAtPosition(position));
        switch (mode) {
            case 1: {
                bmr_calculator screen = (bmr_calculator) target;
                screen.weightUnitText.setText(picked);
                screen.weightUnitPopup.dismiss();
                break;
            }
            case 2: {
                Calories_burn_Calculator screen = (Calories_burn_Calculator) target;
                screen.resultValue.setText(picked);
                screen.activityPopup.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
