/*
 * Dispatches unit and option clicks on a kind fixed at construction. The target's type depends on
 * the kind, and a mismatched pairing fails at the cast. Kinds 0 and 1 open a dropdown on a
 * BMI_Calculator and store both the new ListView and the returned popup on the screen, so the pick
 * handler can dismiss that same popup. Kind 12 forwards the click to ViewClickListener with kind
 * 11, and kind 13 sends a back press to Ideal_Body_Weight_Result.
 */
package listeners;

import android.view.View;
import android.widget.ListView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Result;

import app.listeners.ViewClickListener;
import popups.DropDown;

/**
 * Unit and option labels, by kind: 0 the BMI height unit (imperial ft + in, or metric cm: the fields of
 * the other unit hide), 1 the BMI weight unit, 12 the ideal-body-weight level list (the list that
 * ViewClickListener 11 opens), 13 the ideal-body-weight result's button back to its calculator.
 */
public class ActivityClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ActivityClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0: {
                BMI_Calculator screen = (BMI_Calculator) target;
                screen.heightUnitList = new ListView(screen);
                screen.heightUnitPopup = DropDown.show(screen, v, screen.heightUnitText, screen.heightUnitList,
                        screen.heightUnitAdapter, (parent, row, position, id) -> {
                            String unit = DropDown.picked(parent, position);
                            screen.heightUnitText.setText(unit);
                            // Only an exact match with the metric string switches to cm. Any other
                            // pick shows the feet and inch fields and hides the cm field.
                            boolean metric = unit.equals(screen.getString(R.string.metric));
                            screen.heightCmEdit.setVisibility(metric ? View.VISIBLE : View.GONE);
                            screen.heightFeetEdit.setVisibility(metric ? View.GONE : View.VISIBLE);
                            screen.heightInchEdit.setVisibility(metric ? View.GONE : View.VISIBLE);
                            // heightUnitPopup is read at pick time, when DropDown.show has already
                            // returned, so it holds this popup.
                            screen.heightUnitPopup.dismiss();
                        });
                break;
            }
            case 1: {
                BMI_Calculator screen = (BMI_Calculator) target;
                screen.weightUnitList = new ListView(screen);
                screen.weightUnitPopup = DropDown.show(screen, v, screen.weightUnitText, screen.weightUnitList,
                        screen.weightUnitAdapter, (parent, row, position, id) -> {
                            // Unlike the height case, the pick is also stored in the screen's
                            // weightUnit field, not just shown in the label.
                            screen.weightUnit = DropDown.picked(parent, position);
                            screen.weightUnitText.setText(screen.weightUnit);
                            screen.weightUnitPopup.dismiss();
                        });
                break;
            }
            case 12:
                new ViewClickListener(target, 11).onClick(v);
                break;
            case 13:
                ((Ideal_Body_Weight_Result) target).onBackPressed();
                break;
            default:
                break;
        }
    }
}
