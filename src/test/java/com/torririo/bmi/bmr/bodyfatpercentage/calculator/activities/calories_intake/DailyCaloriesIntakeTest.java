/*
 * Tests the daily calorie intake calculator. Each test fills age, height and weight, picks an
 * activity level in a radio group, clicks the calculate view and reads the started Intent. The
 * full flow then builds the result screen from it, checks the shown need and the saved row, and
 * confirms a recreation adds no row. It finally follows the chart Intent to the maintain, gain and
 * lose figures and their labels.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake;

import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.assertRecreationSavesNoRow;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.newest;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import model.BmiResultItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Daily calories (Harris-Benedict times the activity level): the need, its history row and the maintain / gain / lose chart. */
@RunWith(RobolectricTestRunner.class)
public class DailyCaloriesIntakeTest {

    private static Daily_Calories_Intake_Calculator filled() {
        Daily_Calories_Intake_Calculator calc = Robolectric.buildActivity(Daily_Calories_Intake_Calculator.class).setup().get();
        // The formulas below work in imperial units: 70 kg is about 154.3 lb and 175 cm about 68.9
        // in.
        calc.ageET.setText("30");
        calc.heightCmET.setText("175");
        calc.weightET.setText("70");
        return calc;
    }

    @Test
    public void moderatelyActiveManGetsHisNeedSavedAndCharted() throws Exception {
        Daily_Calories_Intake_Calculator calc = filled();
        // genderRadioGroup holds the activity levels, and moderately active carries the 1.55
        // factor; activityTextView is the view that starts the calculation.
        calc.genderRadioGroup.check(R.id.radioModeratelyActive);
        calc.activityTextView.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Daily_Calories_Intake_Result.class.getName(), target(shown));
        // The controller is kept so the recreation check can drive the same screen.
        ActivityController<Daily_Calories_Intake_Result> screen = Robolectric.buildActivity(Daily_Calories_Intake_Result.class, shown).setup();
        Daily_Calories_Intake_Result result = screen.get();
        // (66 + 6.23 * 154.3 lb + 12.7 * 68.9 in - 6.8 * 30) * 1.55 = 2632.5
        assertEquals(result.getString(R.string.Your_BMR_value_is) + " \n2632 " + result.getString(R.string.kcal),
                result.binding.bmrText.getText().toString());
        // The row is saved under the BMR title.
        BmiResultItem row = newest(result.getString(R.string.BMR));
        assertEquals("30", row.getAge());
        assertEquals("175 cm", row.getHeight());
        // The weight unit in the row comes from the Kilo_Gram string, unlike the plain "cm" on the
        // height.
        assertEquals("70 " + result.getString(R.string.Kilo_Gram), row.getWeight());
        assertEquals("2632 kcal", row.getResult());
        assertRecreationSavesNoRow(screen, result.getString(R.string.BMR));
        // Fetched again so the chart click goes to the instance the controller holds after the
        // recreation check.
        result = screen.get();

        // The need already holds the level's factor: maintain is the need itself, gain and lose 500 more or less.
        result.binding.chartButton.performClick();
        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(Daily_Calories_Intake_Chart.class.getName(), target(chart));
        // maintain travels as a double while gain and lose are ints, so each is read with its own
        // getter and default 0.
        assertEquals(2632.0, chart.getDoubleExtra("maintain", 0), 0.0);
        assertEquals(3132, chart.getIntExtra("gain", 0));
        assertEquals(2132, chart.getIntExtra("lose", 0));
        Daily_Calories_Intake_Chart chartScreen = Robolectric.buildActivity(Daily_Calories_Intake_Chart.class, chart).setup().get();
        String perDay = " " + result.getString(R.string.calories_per_day);
        // The labels print whole numbers followed by the calories_per_day text.
        assertEquals(result.getString(R.string.to_gain_weight) + " 3132" + perDay, chartScreen.gainLabel.getText().toString());
        assertEquals(result.getString(R.string.to_lose_weight) + " 2132" + perDay, chartScreen.loseLabel.getText().toString());
    }

    @Test
    public void womanTakesTheHarrisBenedictConstant655() {
        Daily_Calories_Intake_Calculator calc = filled();
        calc.genderTextView.performClick();
        // Row 1 of the gender list is the woman.
        calc.genderListView.performItemClick(null, 1, 1);
        calc.genderRadioGroup.check(R.id.radioModeratelyActive);
        calc.activityTextView.performClick();
        // (655 + 4.35 * 154.3 lb + 4.7 * 68.9 in - 4.7 * 30) * 1.55 = 2339.1
        assertEquals(2339, shadowOf(calc).getNextStartedActivity().getIntExtra("BMR", 0));
    }

    @Test
    public void missingWeightOrActivityLevelShowsItsMessageAndOpensNothing() {
        Daily_Calories_Intake_Calculator calc = filled();
        calc.activityTextView.performClick();
        // With every field filled but no level checked, only a toast appears.
        assertEquals(calc.getString(R.string.select_activity_level), ShadowToast.getTextOfLatestToast());
        calc.weightET.setText("");
        // Sedentary is checked so that the cleared weight is the only fault left, reported on the
        // weight field.
        calc.genderRadioGroup.check(R.id.radioSedentary);
        calc.activityTextView.performClick();
        assertEquals(calc.getString(R.string.enter_weight), String.valueOf(calc.weightET.getError()));
        // Neither failed click may start the result screen.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }
}
