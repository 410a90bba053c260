package radio;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator;

/**
 * The daily-calories activity levels (the radio group of the screen): the checked level's label becomes
 * activityLevel and its Harris-Benedict factor activityMultiplier (sedentary 1.2, lightly active 1.375,
 * moderately active 1.55, very active 1.725, super active 1.9, in the group's order).
 */
public class ActivityLevelCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
    private static final float[] FACTORS = {1.2f, 1.375f, 1.55f, 1.725f, 1.9f};
    private final Daily_Calories_Intake_Calculator screen;

    public ActivityLevelCheckedChangeListener(Daily_Calories_Intake_Calculator screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton checked = group.findViewById(checkedId);
        int index = checked == null ? -1 : group.indexOfChild(checked);
        if (index < 0 || index >= FACTORS.length) {
            screen.activityLevel = "";
            screen.activityMultiplier = 0f;
            return;
        }
        screen.activityLevel = checked.getText().toString();
        screen.activityMultiplier = FACTORS[index];
    }
}
