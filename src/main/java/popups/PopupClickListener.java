package popups;

import android.view.View;
import android.widget.ListView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator;

/**
 * The waist-height-ratio unit labels (kind 2). Height: "inches" means feet + inches, typed in
 * heightCmInput (feet) and waistCmInput (inches), and the centimetre field waistInput then holds "0",
 * which is how the calculate click tells the two apart; the other entry brings the centimetre field
 * back. Waist: the pick becomes the waist unit label.
 */
public class PopupClickListener implements View.OnClickListener {
    private final Object target;
    private final boolean height;
    private final int kind;

    public PopupClickListener(Object target, boolean height, int kind) {
        this.target = target;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Waist_Height_Ratio_Calculator screen = (Waist_Height_Ratio_Calculator) target;
        screen.weightUnitList = new ListView(screen);
        if (height) {
            screen.pickerPopup = DropDown.show(screen, v, screen.heightUnitView, screen.weightUnitList,
                    screen.heightUnitAdapter, (parent, row, position, id) -> {
                        String unit = DropDown.picked(parent, position);
                        screen.heightUnitView.setText(unit);
                        boolean feet = unit.equals(screen.getString(R.string.inches));
                        if (feet) {
                            screen.waistInput.setText("0");
                        } else if (screen.waistInput.getText().toString().trim().equals("0")) {
                            screen.waistInput.setText("");
                        }
                        screen.waistInput.setVisibility(feet ? View.GONE : View.VISIBLE);
                        screen.heightCmInput.setVisibility(feet ? View.VISIBLE : View.GONE);
                        screen.waistCmInput.setVisibility(feet ? View.VISIBLE : View.GONE);
                        screen.pickerPopup.dismiss();
                    });
        } else {
            screen.pickerPopup = DropDown.show(screen, v, screen.weightUnitView, screen.weightUnitList,
                    screen.weightUnitAdapter, (parent, row, position, id) -> {
                        screen.weightUnitView.setText(DropDown.picked(parent, position));
                        screen.pickerPopup.dismiss();
                    });
        }
    }
}
