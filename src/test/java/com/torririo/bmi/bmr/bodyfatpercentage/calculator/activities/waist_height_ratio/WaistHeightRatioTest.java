/*
 * Runs the waist-to-height calculator under Robolectric and follows its started intent to the
 * result and chart activities, checking the saved history row. It then reuses the same calculator
 * in inches and feet and reads only the next intent's extras. The other tests cover empty-field
 * errors and the premium flag.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio;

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

/** Waist-to-height ratio: waist and height in, the ratio in % and its band out, saved and charted. */
@RunWith(RobolectricTestRunner.class)
public class WaistHeightRatioTest {

    private static Waist_Height_Ratio_Calculator open() {
        return Robolectric.buildActivity(Waist_Height_Ratio_Calculator.class).setup().get();
    }

    @Test
    public void manWith80CmWaistAnd175CmIsOptimalSavedAndCharted() throws Exception {
        Waist_Height_Ratio_Calculator calc = open();
        // In this activity waistInput holds the height in cm and heightInput the waist, as the
        // row's "175 cm" and the next test's errors show.
        calc.waistInput.setText("175");
        calc.heightInput.setText("80");
        calc.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Waist_Height_Ratio_Result.class.getName(), target(shown));
        Waist_Height_Ratio_Result result = Robolectric.buildActivity(Waist_Height_Ratio_Result.class, shown).setup().get();
        // Worked: 80 / 175 = 0.45714, shown as 45.71%.
        assertEquals("Your ratio: 45.71%", result.binding.ratioView.getText().toString());
        assertEquals("You are in the optimal range", result.binding.bodyTypeView.getText().toString());
        BmiResultItem row = newest(result.getString(R.string.waist_hight_ratio));
        assertEquals("175 cm", row.getHeight());
        assertEquals("45.71%", row.getResult());

        result.binding.chartButton.performClick();
        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(Waist_Height_ratio_chart.class.getName(), target(chart));
        Robolectric.buildActivity(Waist_Height_ratio_chart.class, chart).setup();

        // Waist 32 in (81.28 cm), height 5 ft 9 in (175.26 cm).
        calc.weightUnitView.performClick();
        // weightUnitList serves both unit pickers, so item 0 is clicked there for the height unit
        // too. heightCmInput and waistCmInput then take the 5 ft and 9 in, and heightInput the 32
        // in waist.
        calc.weightUnitList.performItemClick(null, 0, 0);
        calc.heightUnitView.performClick();
        calc.weightUnitList.performItemClick(null, 0, 0);
        calc.heightCmInput.setText("5");
        calc.waistCmInput.setText("9");
        calc.heightInput.setText("32");
        calc.calculateButton.performClick();
        shown = shadowOf(calc).getNextStartedActivity();
        // Worked: 81.28 / 175.26 = 0.46377, sent as the text 46.38. The band changes from optimal
        // to chubby_but_manageable somewhere between 45.71% and 46.38%.
        assertEquals("46.38", shown.getStringExtra("waist_height_ratio"));
        assertEquals(calc.getString(R.string.chubby_but_manageable), shown.getStringExtra("Body"));
        assertEquals("5'9'' ft", shown.getStringExtra("height"));
    }

    @Test
    public void emptyHeightOrWaistShowsItsMessageAndOpensNothing() {
        Waist_Height_Ratio_Calculator calc = open();
        calc.calculateButton.performClick();
        // With both fields empty, only the check on waistInput reports. The height error appears
        // once that field is filled.
        assertEquals(calc.getString(R.string.enter_cm), String.valueOf(calc.waistInput.getError()));

        calc.waistInput.setText("175");
        calc.calculateButton.performClick();
        assertEquals(calc.getString(R.string.enter_height_cm), String.valueOf(calc.heightInput.getError()));
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void premiumHidesThePremiumView() {
        // The static purchase flag is cleared in finally so later tests see no purchase.
        Premium.setActivePurchase(true);
        try {
            assertEquals(View.GONE, open().binding.upgradeButton.getVisibility());
        } finally {
            Premium.setActivePurchase(false);
        }
    }
}
