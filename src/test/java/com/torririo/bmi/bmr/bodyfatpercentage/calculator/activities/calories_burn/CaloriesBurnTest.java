/*
 * Tests the calories burned calculator: typed weight and distance, converted to pounds and miles,
 * become a calorie figure with a distance tip. The tests read the extras on the Intent started by
 * the calculate click. The full flow also builds the result screen from that Intent to check its
 * text, its history row, that a recreation adds no row, and its chart button.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn;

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

/** Calories burned (lb x 0.75 running or 0.53 walking x miles): the figure, its tip and history row, and the chart. */
@RunWith(RobolectricTestRunner.class)
public class CaloriesBurnTest {

    private static Calories_burn_Calculator open() {
        return Robolectric.buildActivity(Calories_burn_Calculator.class).setup().get();
    }

    @Test
    public void runningInKilogramsAndKilometresShowsSavesAndCharts() throws Exception {
        Calories_burn_Calculator calc = open();
        calc.activityValue.performClick();
        // Row 0 of goalList picks running.
        calc.goalList.performItemClick(null, 0, 0);
        assertEquals(calc.getString(R.string.running), calc.activityValue.getText().toString());
        calc.heightInput.setText("70");
        calc.weightInput.setText("10");
        // heightInput takes the weight in kilograms and weightInput the distance in kilometres;
        // goalValue is the view whose click calculates.
        calc.goalValue.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Calories_Burn_Result.class.getName(), target(shown));
        // The controller is kept, not just the activity, because the recreation check below needs
        // it.
        ActivityController<Calories_Burn_Result> screen = Robolectric.buildActivity(Calories_Burn_Result.class, shown).setup();
        Calories_Burn_Result result = screen.get();
        // 154.3 lb * 0.75 * 6.214 miles
        assertEquals(result.getString(R.string.calories_burned_label) + ":719.18 " + result.getString(R.string.cb_chart_unit),
                result.binding.calcResults.getText().toString());
        // The tip chosen for 6.214 miles is the up-to-10 one.
        assertEquals(result.getString(R.string.tip_distance_up_to_10), result.binding.suggestionText.getText().toString());
        BmiResultItem row = newest(result.getString(R.string.calories_burned_history));
        assertEquals("70 kg", row.getWeight());
        // The figure keeps two decimals and gets a kcal suffix in the row.
        assertEquals("719.18 kcal", row.getResult());
        assertRecreationSavesNoRow(screen, result.getString(R.string.calories_burned_history));
        // Fetched again from the controller so the chart click goes to the instance it holds after
        // the helper's check.
        result = screen.get();

        result.binding.chartButton.performClick();
        assertEquals(Calories_Burn_Chart.class.getName(), target(shadowOf(result).getNextStartedActivity()));
    }

    @Test
    public void walkingInPoundsAndMilesKeepsTheWeightAsTyped() {
        Calories_burn_Calculator calc = open();
        calc.unitValue.performClick();
        // After unitValue is tapped, row 1 of genderList selects pounds, as the weightUnit extra
        // confirms.
        calc.genderList.performItemClick(null, 1, 1);
        calc.resultValue.performClick();
        calc.activityList.performItemClick(null, 0, 0);
        calc.heightInput.setText("150");
        calc.weightInput.setText("3");
        // 150 lb with the 0.53 walking factor over 3 miles gives 238.5; no activity row is picked
        // in this test.
        calc.goalValue.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(238.5f, shown.getFloatExtra("caloriesburn", 0), 0.01f);
        // The weight travels as typed in pounds, not turned into kilograms.
        assertEquals(150f, shown.getFloatExtra("insertedWeight", 0), 0f);
        assertEquals(calc.getString(R.string.lbs), shown.getStringExtra("weightUnit"));
        // The tip for 3 miles is the up-to-3 one.
        assertEquals(calc.getString(R.string.tip_distance_up_to_3), shown.getStringExtra("tips"));
    }

    @Test
    public void missingWeightOrDistanceShowsItsMessageAndOpensNothing() {
        Calories_burn_Calculator calc = open();
        calc.goalValue.performClick();
        // The empty weight is reported on heightInput first; the distance error on weightInput
        // only appears once a weight is there.
        assertEquals(calc.getString(R.string.enter_weight), String.valueOf(calc.heightInput.getError()));
        calc.heightInput.setText("70");
        calc.goalValue.performClick();
        assertEquals(calc.getString(R.string.enter_distance), String.valueOf(calc.weightInput.getError()));
        // Neither failed click may start the result screen.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }
}
