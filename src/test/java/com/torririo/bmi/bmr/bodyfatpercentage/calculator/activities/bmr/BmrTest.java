/*
 * Drives the BMR calculator screen through Robolectric. Each test types into the activity's
 * fields, clicks calculate and reads the Intent that was started. It then builds the result screen
 * from that Intent and checks its text and the newest saved history row. The "from" extra passed
 * to open decides which title the result carries, and a missing field must leave no Intent
 * started.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr;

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
import org.robolectric.RuntimeEnvironment;

/** BMR (Mifflin-St Jeor): age, gender, height and weight in, the daily figure out and saved. */
@RunWith(RobolectricTestRunner.class)
public class BmrTest {

    /**
     * Builds the calculator through its full lifecycle with the given "from" extra; the tests pass
     * "bmr" or "weightloss".
     */
    private static bmr_calculator open(String from) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), bmr_calculator.class).putExtra("from", from);
        return Robolectric.buildActivity(bmr_calculator.class, start).setup().get();
    }

    /**
     * Fills a case of age 30, 175 cm and 70 kg. Opening the weight-unit list and picking its first
     * row is what makes the 70 count as kilograms, as the saved "70 kg" later shows.
     */
    private static bmr_calculator filled(String from) {
        bmr_calculator calc = open(from);
        calc.weightUnitText.performClick();
        calc.weightUnitListView.performItemClick(null, 0, 0);
        calc.ageEditText.setText("30");
        calc.heightCmEditText.setText("175");
        calc.weightEditText.setText("70");
        return calc;
    }

    @Test
    public void manInCentimetresAndKilogramsShowsAndSavesHisBmr() throws Exception {
        bmr_calculator calc = filled("bmr");
        // Calculating starts the result screen instead of showing the figure here, so the next
        // started Intent carries everything the result needs.
        calc.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(BMR_Result.class.getName(), target(shown));
        BMR_Result result = Robolectric.buildActivity(BMR_Result.class, shown).setup().get();
        // 10 * 70 + 6.25 * 175 - 5 * 30 + 5 = 1648.75
        assertEquals(result.getString(R.string.bmr) + ":  \n1649 " + result.getString(R.string.calories_per_day),
                result.resultBinding.resultText.getText().toString());
        // The row is looked up by the basal_metabolic_rate title and holds the rounded 1649 with
        // kcal, not the 1648.75 itself.
        BmiResultItem row = newest(result.getString(R.string.basal_metabolic_rate));
        assertEquals("30", row.getAge());
        assertEquals("175 cm", row.getHeight());
        assertEquals("70 kg", row.getWeight());
        assertEquals("1649 kcal", row.getResult());
    }

    @Test
    public void womanInWeightLossModeGetsTheFigureWithoutTheTitle() {
        bmr_calculator calc = filled("weightloss");
        calc.genderText.performClick();
        // Row 1 of the gender list is the woman; the figure reaches 1482.75, which is shown as
        // 1483.
        calc.genderListView.performItemClick(null, 1, 1);
        calc.calculateButton.performClick();

        BMR_Result result = Robolectric.buildActivity(BMR_Result.class, shadowOf(calc).getNextStartedActivity()).setup().get();
        // 1648.75 - 166 for a woman
        assertEquals(result.getString(R.string.calories_needed_to_lose_weight) + " :  \n1483 "
                + result.getString(R.string.calories_per_day), result.resultBinding.resultText.getText().toString());
    }

    @Test
    public void missingAgeOrHeightShowsItsMessageAndOpensNothing() {
        bmr_calculator calc = open("bmr");
        calc.weightEditText.setText("70");
        calc.calculateButton.performClick();
        // Age is checked before height: with only the weight filled, the age field gets the error.
        assertEquals(calc.getString(R.string.enter_age), String.valueOf(calc.ageEditText.getError()));
        calc.ageEditText.setText("30");
        calc.calculateButton.performClick();
        // With age filled, the missing height is reported on heightCmEditText with the
        // enter_height_feet message.
        assertEquals(calc.getString(R.string.enter_height_feet), String.valueOf(calc.heightCmEditText.getError()));
        // Neither failed click may start the result screen.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }
}
