package unitpicker;

import android.view.View;
import android.widget.AdapterView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator;

/**
 * Item listener of the unit / option dropdowns that the dispatchers open: the picked entry becomes
 * the text of the label the popup was opened from, then the popup closes. {@code mode} names the screen.
 */
public class RatioUnitItemClickListener implements AdapterView.OnItemClickListener {
    private final Object target;
    private final int mode;

    public RatioUnitItemClickListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String picked = String.valueOf(parent.getItemAtPosition(position));
        switch (mode) {
            case 2: {
                Waist_Hip_Ratio_Calculator screen = (Waist_Hip_Ratio_Calculator) target;
                screen.hipUnit.setText(picked);
                screen.hipUnitPopup.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
