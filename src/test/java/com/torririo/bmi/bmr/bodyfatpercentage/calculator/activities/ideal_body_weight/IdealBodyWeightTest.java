/*
 * Tests the ideal body weight calculator. Gender and height, in centimetres or feet and inches,
 * give a weight shown with a healthy range, saved in history and passed to a chart. The main test
 * reuses one calculator instance for a second calculation after the result screen, so the second
 * getNextStartedActivity call picks up the Intent from the second click. Empty or zero height must
 * stop the calculation, and a premium purchase hides the premium layouts.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight;

import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.assertRecreationSavesNoRow;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.newest;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.zipoapps.premiumhelper.Premium;

import model.BmiResultItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Ideal body weight (Devine): height and gender in, weight and a ±5 kg range out, saved and charted. */
@RunWith(RobolectricTestRunner.class)
public class IdealBodyWeightTest {

    private static Ideal_Body_Weight_Calculator open() {
        return Robolectric.buildActivity(Ideal_Body_Weight_Calculator.class).setup().get();
    }

    @Test
    public void womanOf170CmGets61KgItsRangeRowAndChart() throws Exception {
        Ideal_Body_Weight_Calculator calc = open();
        calc.genderText.performClick();
        // The gender list reuses heightUnitListView; row 1 is Female.
        calc.heightUnitListView.performItemClick(null, 1, 1);
        assertEquals("Female", calc.genderText.getText().toString());
        calc.heightInput.setText("170");
        calc.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Ideal_Body_Weight_Result.class.getName(), target(shown));
        // The controller is kept so the recreation check can drive the same result screen.
        ActivityController<Ideal_Body_Weight_Result> screen = Robolectric.buildActivity(Ideal_Body_Weight_Result.class, shown).setup();
        Ideal_Body_Weight_Result result = screen.get();
        // 170 cm for a woman gives about 61.4 kg, which is shown rounded to 61.
        assertEquals("Your ideal weight: 61kg", result.binding.idealWeightResultText.getText().toString());
        // The range is the shown weight minus and plus 5: 56 to 66.
        assertEquals("Healthy range: 56-66kg", result.binding.idealWeightRangeText.getText().toString());
        BmiResultItem row = newest(result.getString(R.string.ideal_body_weight));
        assertEquals("170 cm", row.getHeight());
        // The row holds the rounded 61 printed with one decimal, not 61.44.
        assertEquals("61.0kg", row.getResult());
        assertRecreationSavesNoRow(screen, result.getString(R.string.ideal_body_weight));
        // Fetched again so the chart click goes to the instance the controller now holds.
        result = screen.get();

        result.binding.chartButton.performClick();
        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(Ideal_body_weight_Chart.class.getName(), target(chart));
        // Only that the chart starts from this Intent is checked.
        Robolectric.buildActivity(Ideal_body_weight_Chart.class, chart).setup();

        // A man of 5 ft 7 in (170.18 cm): 50 + 2.3 x 6.88 in over 5 ft.
        calc.genderText.performClick();
        // Row 0 of the shared list sets the gender back to male.
        calc.heightUnitListView.performItemClick(null, 0, 0);
        calc.heightUnitText.performClick();
        calc.heightUnitListView.performItemClick(null, 0, 0);
        // Choosing feet and inches makes the inches field visible.
        assertEquals(View.VISIBLE, calc.heightInchesInput.getVisibility());
        calc.heightFeetInput.setText("5");
        calc.heightInchesInput.setText("7");
        calc.calculateButton.performClick();
        shown = shadowOf(calc).getNextStartedActivity();
        // The weight is a float extra, matched within 0.05.
        assertEquals(65.8f, shown.getFloatExtra("ideal_body_weight", 0f), 0.05f);
        // The height extra uses the typed feet and inches, not centimetres.
        assertEquals("5'7'' ft", shown.getStringExtra("height"));
    }

    @Test
    public void emptyOrZeroHeightShowsItsMessageAndOpensNothing() {
        Ideal_Body_Weight_Calculator calc = open();
        calc.calculateButton.performClick();
        // An empty height is reported on heightInput with the enter_height message.
        assertEquals(calc.getString(R.string.enter_height), String.valueOf(calc.heightInput.getError()));

        calc.heightInput.setText("0");
        // Clearing the error first shows that a zero height sets it again, rather than the earlier
        // error simply remaining.
        calc.heightInput.setError(null);
        calc.calculateButton.performClick();
        assertEquals(calc.getString(R.string.enter_height), String.valueOf(calc.heightInput.getError()));

        calc.heightUnitText.performClick();
        calc.heightUnitListView.performItemClick(null, 0, 0);
        calc.heightFeetInput.setText("5");
        calc.calculateButton.performClick();
        // With feet typed but inches empty, the inches field reports the same message.
        assertEquals(calc.getString(R.string.enter_height), String.valueOf(calc.heightInchesInput.getError()));
        // None of the failed clicks may start the result screen.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void premiumHidesThePremiumViews() {
        // The purchase flag is static library state, so the finally block resets it for later
        // tests.
        Premium.setActivePurchase(true);
        try {
            assertEquals(View.GONE, open().binding.premiumLayout.getVisibility());
            // The chart is built without an Intent, and its pro view is hidden too.
            assertEquals(View.GONE, Robolectric.buildActivity(Ideal_body_weight_Chart.class).setup().get().binding.pro.getVisibility());
        } finally {
            Premium.setActivePurchase(false);
        }
    }
}
