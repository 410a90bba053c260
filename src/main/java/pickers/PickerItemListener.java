/*
 * Handles a pick in the dropdowns of three calculators, selected by a mode fixed at construction.
 * The target must be that mode's screen or the cast fails. Each case writes the picked entry's
 * text into a label on the screen and dismisses that screen's popup; other modes do nothing.
 */
package pickers;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator;

/**
 * Item listener of the unit / option dropdowns that the dispatchers open: the picked entry becomes
 * the text of the label the popup was opened from, then the popup closes. {@code mode} names the screen.
 */
public class PickerItemListener implements AdapterView.OnItemClickListener {
    private final Object target;
    private final int mode;

    public PickerItemListener(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // String.valueOf turns a null item into the text "null" instead of throwing.
        String picked = String.valueOf(parent.getItemAtPosition(position));
        switch (mode) {
            case 0: {
                Body_Frame_Size_Calculator screen = (Body_Frame_Size_Calculator) target;
                // Only mode 0 also keeps the pick, in gender, and writes it to the anchor view,
                // which must be a TextView for the cast to succeed.
                screen.gender = picked;
                ((TextView) screen.anchorView).setText(picked);
                screen.popupWindow.dismiss();
                break;
            }
            case 1: {
                Waist_Height_Ratio_Calculator screen = (Waist_Height_Ratio_Calculator) target;
                screen.genderView.setText(picked);
                screen.unitPopup.dismiss();
                break;
            }
            case 2: {
                Waist_Hip_Ratio_Calculator screen = (Waist_Hip_Ratio_Calculator) target;
                screen.unitlabel.setText(picked);
                screen.waistUnitPopup.dismiss();
                break;
            }
            default:
                break;
        }
    }
}
