/*
 * Routes each click to work on one screen, chosen by an int kind that is fixed at construction.
 * The target screen is held as a plain Object and cast in the branch for that kind. Dropdown kinds
 * build a fresh ListView, hand it to DropDown.show anchored at the clicked view, and store the
 * returned popup on the screen so the row callback can set the picked text and dismiss it. The BMI
 * kind checks the typed age, weight and height through number(), copies them onto the screen only
 * when all pass, and then runs one of the screen's two formulas.
 */
package clicks;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Result;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.BodyFrame_Result;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Chart;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Result;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator;

import java.util.Locale;

import ads.AdHelper;
import popups.DropDown;

/**
 * Clicks of the calculators and their result screens, by kind: 0 BMI calculate, 2 BMR premium banner,
 * 3 BAI result back, 4 body-frame result opens its chart, 5 calories-burned back, 6 daily-calories
 * gender list, 9 ideal-body-weight height-unit list, 10 ideal-body-weight result premium,
 * 11 lean-body-mass gender list.
 */
public class ActivityGroupClickListener implements View.OnClickListener {
    /**
     * Its runtime class must match the kind, because onClick casts it without a check; a screen
     * passed with the wrong kind throws ClassCastException on the first click.
     */
    private final Object target;
    /**
     * Kinds with no case below, such as 1, 7 or 8, reach default and the click does nothing.
     */
    private final int kind;

    public ActivityGroupClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        switch (kind) {
            case 0:
                calculateBmi((BMI_Calculator) target);
                break;
            case 2:
                // Kind 10 calls the same helper from another screen with a different tag string.
                AdHelper.onToolbarAction((bmr_calculator) target, "from_bmr_calculator_toolbar");
                break;
            case 3:
                ((Body_Adiposity_Index_Result) target).onBackPressed();
                break;
            case 4: {
                BodyFrame_Result result = (BodyFrame_Result) target;
                // The helper runs first, and the chart activity is started from the result screen
                // right after it.
                AdHelper.showBeforeChart(result);
                result.startActivity(new Intent(result, Body_Frame_Size_Chart.class));
                break;
            }
            case 5:
                ((Calories_burn_Calculator) target).onBackPressed();
                break;
            case 6: {
                Daily_Calories_Intake_Calculator screen = (Daily_Calories_Intake_Calculator) target;
                // A new ListView replaces the screen's previous one on every click, so the rows
                // shown come from genderAdapter as it is at that moment.
                screen.genderListView = new ListView(screen);
                // The popup is stored before any row can be tapped, and the callback reads
                // screen.activityPopUpWindow when it runs, so dismiss reaches the popup this click
                // opened.
                screen.activityPopUpWindow = DropDown.show(screen, v, screen.genderTextView, screen.genderListView,
                        screen.genderAdapter, (parent, row, position, id) -> {
                            // The picked row text becomes both the stored value and the shown
                            // label.
                            screen.genderValue = DropDown.picked(parent, position);
                            screen.genderTextView.setText(screen.genderValue);
                            screen.activityPopUpWindow.dismiss();
                        });
                break;
            }
            case 9: {
                Ideal_Body_Weight_Calculator screen = (Ideal_Body_Weight_Calculator) target;
                screen.heightUnitListView = new ListView(screen);
                screen.heightUnitPopup = DropDown.show(screen, v, screen.heightUnitText, screen.heightUnitListView,
                        screen.heightUnitAdapter, (parent, row, position, id) -> {
                            String unit = DropDown.picked(parent, position);
                            screen.heightUnitText.setText(unit);
                            // Feet mode reads feet from heightFeetInput and inches from heightInchesInput.
                            boolean feet = unit.equals(screen.getString(R.string.feet));
                            // Only an exact match with the feet string switches modes: picking
                            // feet hides the single height field and shows the feet and inches
                            // fields, while any other unit shows the single field again.
                            screen.heightInput.setVisibility(feet ? View.GONE : View.VISIBLE);
                            screen.heightFeetInput.setVisibility(feet ? View.VISIBLE : View.GONE);
                            screen.heightInchesInput.setVisibility(feet ? View.VISIBLE : View.GONE);
                            screen.heightUnitPopup.dismiss();
                        });
                break;
            }
            case 10:
                AdHelper.onToolbarAction((Ideal_Body_Weight_Result) target, "from_ideal_body_weight_result");
                break;
            case 11: {
                Lean_Body_Mass_Calculator screen = (Lean_Body_Mass_Calculator) target;
                screen.genderList = new ListView(screen);
                screen.genderPopup = DropDown.show(screen, v, screen.headerText, screen.genderList,
                        screen.genderAdapter, (parent, row, position, id) -> {
                            screen.gender = DropDown.picked(parent, position);
                            screen.headerText.setText(screen.gender);
                            screen.genderPopup.dismiss();
                        });
                break;
            }
            default:
                break;
        }
    }

    /**
     * BMI calculate: age (whole years), weight and the height of the chosen unit (ft + in for
     * imperial, cm for metric) must be numbers above 0 (inches may be 0); the first field that is not
     * gets its error and nothing opens. Else the screen's inputs are filled (height in cm) and the
     * chosen formula runs: standard = calculateImperial(), new = calculateMetric().
     */
    private static void calculateBmi(BMI_Calculator screen) {
        String ageText = screen.ageEdit.getText().toString().trim();
        int age;
        try {
            // Only a whole number parses: "30" gives 30, while "30.5", "" or letters throw and
            // become 0, which the next check rejects with the age error.
            age = Integer.parseInt(ageText);
        } catch (NumberFormatException e) {
            age = 0;
        }
        if (age <= 0) {
            screen.ageEdit.setError(screen.getString(R.string.enter_age));
            return;
        }
        // number() returns -1 on every failure and a value of at least 0 otherwise, so any
        // negative here means the field already shows its error.
        float weight = number(screen.weightEdit, screen.getString(R.string.enter_weight), false);
        if (weight < 0) {
            return;
        }
        float heightCm;
        // The height mode is read from the unit label text: only an exact match with the metric
        // string reads centimetres, and any other label reads feet and inches.
        if (screen.heightUnitText.getText().toString().equals(screen.getString(R.string.metric))) {
            heightCm = number(screen.heightCmEdit, screen.getString(R.string.enter_height_cm), false);
            if (heightCm < 0) {
                return;
            }
            // Built from the raw trimmed text, so "170.0" is shown as "170.0 cm" and not
            // reformatted.
            screen.heightMetricText = screen.heightCmEdit.getText().toString().trim() + " cm";
        } else {
            float feet = number(screen.heightFeetEdit, screen.getString(R.string.enter_height_feet), false);
            if (feet < 0) {
                return;
            }
            // Only inches may be 0, so 6 ft 0 in is accepted while 0 ft is rejected.
            float inches = number(screen.heightInchEdit, screen.getString(R.string.enter_height_inches), true);
            if (inches < 0) {
                return;
            }
            // For example, 5 ft 7 in gives 5 × 30.48 + 7 × 2.54 = 152.4 + 17.78 = 170.18 cm.
            heightCm = feet * 30.48f + inches * 2.54f;
            // %.0f rounds half up, so 5 and 7 print as 5'7'' ft, while 7.6 inches would print as
            // 8.
            screen.heightImperialText = String.format(Locale.ENGLISH, "%.0f'%.0f'' ft", feet, inches);
        }
        // These fields are written only after every check has passed, so a rejected click leaves
        // the previous values on the screen.
        screen.age = age;
        screen.ageText = ageText;
        screen.inputWeight = weight;
        screen.inputHeight = heightCm;
        // The weight unit is copied as the label text, and the weight itself is passed on
        // unconverted.
        screen.weightUnit = screen.weightUnitText.getText().toString();
        // Any formulaType other than "new", null included, runs calculateImperial(); comparing
        // from the literal keeps a null from throwing.
        if ("new".equals(screen.formulaType)) {
            screen.calculateMetric();
        } else {
            screen.calculateImperial();
        }
    }

    /**
     * The number typed in {@code field}; when it is empty, not a number, negative, or 0 where 0 is not
     * allowed, the field shows {@code error} and -1 is returned.
     */
    public static float number(EditText field, String error, boolean zeroAllowed) {
        float value;
        try {
            // Float.parseFloat also accepts forms such as "1e2" (100), "NaN" and "Infinity", which
            // is why the check below also tests for NaN and infinity.
            value = Float.parseFloat(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            // Text that cannot be parsed becomes -1, so it joins the negative branch below and
            // gets the same error.
            value = -1f;
        }
        // For example, "0" with zeroAllowed false, "-3" or "abc" all set the error and return -1,
        // while "0" with zeroAllowed true returns 0.
        if (value < 0 || Float.isNaN(value) || Float.isInfinite(value) || (value == 0 && !zeroAllowed)) {
            field.setError(error);
            return -1f;
        }
        return value;
    }
}
