package popups;

import android.view.View;
import android.widget.ListView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Calculator;

/**
 * The body-adiposity-index unit labels (kind 0): the height label lists ft + in / cm (ft + in shows the
 * feet and inches fields, cm the centimetre field), the hip label lists the hip units; the pick becomes
 * the label's text, which the calculate click reads.
 */
public class UnitPopupListener implements View.OnClickListener {
    private final Object target;
    private final boolean height;
    private final int kind;

    public UnitPopupListener(Object target, boolean height, int kind) {
        this.target = target;
        this.height = height;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        Body_Adiposity_Index_Calculator screen = (Body_Adiposity_Index_Calculator) target;
        screen.listView = new ListView(screen);
        if (height) {
            screen.popupWindow = DropDown.show(screen, v, screen.heightUnitView, screen.listView, screen.heightAdapter,
                    (parent, row, position, id) -> {
                        String unit = DropDown.picked(parent, position);
                        screen.heightUnitView.setText(unit);
                        // Feet and inches are read from hipInput and weightInput, centimetres from heightInput.
                        boolean feet = unit.equals(screen.getString(R.string.ft_inch));
                        screen.heightInput.setVisibility(feet ? View.GONE : View.VISIBLE);
                        screen.hipInput.setVisibility(feet ? View.VISIBLE : View.GONE);
                        screen.weightInput.setVisibility(feet ? View.VISIBLE : View.GONE);
                        screen.popupWindow.dismiss();
                    });
        } else {
            screen.popupWindow = DropDown.show(screen, v, screen.weightUnitView, screen.listView, screen.unitAdapter,
                    (parent, row, position, id) -> {
                        screen.weightUnitView.setText(DropDown.picked(parent, position));
                        screen.popupWindow.dismiss();
                    });
        }
    }
}
