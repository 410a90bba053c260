package bmilisteners;

import android.view.View;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator;

import app.listeners.SharedClickListener;
import app.listeners2.ActionClickListener;

/**
 * The BMI calculator's mode label and arrow, by kind: 0 the mode label switches the formula (standard
 * to new and back, styled as the two formula buttons do), 1 the arrow goes back.
 */
public class ActivityImageClickListener implements View.OnClickListener {
    private final Object target;
    private final int kind;

    public ActivityImageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        BMI_Calculator screen = (BMI_Calculator) target;
        if (kind == 0) {
            if ("new".equals(screen.formulaType)) {
                new SharedClickListener(screen, 3).onClick(v);
            } else {
                new ActionClickListener(screen, 1).onClick(v);
            }
        } else {
            screen.onBackPressed();
        }
    }
}
