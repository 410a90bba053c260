/*
 * Tests the chest-hip ratio calculator. Chest and hip sizes, in centimetres or converted from
 * inches, give a ratio and the percentile it reaches among men. Both are shown on the result
 * screen built from the started Intent and saved as a history row. Bad input shows a toast and
 * starts nothing, and a premium purchase, set through the library's static flag, hides the premium
 * button.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio;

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
import org.robolectric.shadows.ShadowToast;

/** Chest-hip ratio in metric or imperial: the ratio and its percentile shown and saved. */
@RunWith(RobolectricTestRunner.class)
public class ChestHipRatioTest {

    private static Chest_Hip_Ratio_Calculator open() {
        return Robolectric.buildActivity(Chest_Hip_Ratio_Calculator.class).setup().get();
    }

    @Test
    public void metricRatioAndPercentileShownAndSaved() throws Exception {
        Chest_Hip_Ratio_Calculator calc = open();
        calc.chestInput.setText("100");
        calc.hipInput.setText("100");
        // Metric is the starting unit, so the sizes are taken as centimetres without any list
        // pick.
        calc.binding.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Chest_Hip_Ratio_Result.class.getName(), target(shown));
        ActivityController<Chest_Hip_Ratio_Result> screen = Robolectric.buildActivity(Chest_Hip_Ratio_Result.class, shown).setup();
        Chest_Hip_Ratio_Result result = screen.get();
        // The ratio is shown with one decimal, so 100 / 100 reads 1.0.
        assertEquals(result.getString(R.string.chr) + " 1.0", result.binding.chrText.getText().toString());
        // A ratio of 1.00 is the middle of the men's spread.
        assertEquals(result.getString(R.string.percentile) + " 50.0%", result.binding.percentileText.getText().toString());
        BmiResultItem row = newest(result.getString(R.string.chest_hip_ratio));
        // Both the height and weight slots of the row carry a typed size with a C suffix; here
        // both are 100.
        assertEquals("100C", row.getHeight());
        assertEquals("100C", row.getWeight());
        assertEquals("1.0", row.getResult());
        // Recreating the result screen is checked against the same chest_hip_ratio title.
        assertRecreationSavesNoRow(screen, result.getString(R.string.chest_hip_ratio));
    }

    @Test
    public void imperialConvertsToCentimetresAndMetricPickLabelsCm() {
        Chest_Hip_Ratio_Calculator calc = open();
        calc.chestUnit.performClick();
        // Row 1 of the option list selects imperial, and the unit view shows it.
        calc.optionList.performItemClick(null, 1, 1);
        assertEquals(calc.getString(R.string.imperial), calc.chestUnit.getText().toString());
        calc.chestInput.setText("42");
        calc.hipInput.setText("40");
        calc.binding.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        // The chest, 42 in x 2.54 = 106.68 cm, travels as insertedWeight, and the hip, 40 x 2.54 =
        // 101.6 cm, as height.
        assertEquals(106.68f, shown.getFloatExtra("insertedWeight", 0), 0.01f);
        assertEquals(101.6f, shown.getFloatExtra("height", 0), 0.01f);
        // 1.05 is 0.71 spreads above the men's mean.
        assertEquals("76.2", shown.getStringExtra("chr_percentage"));

        calc.chestUnit.performClick();
        calc.optionList.performItemClick(null, 0, 0);
        assertEquals(calc.getString(R.string.metric), calc.chestUnit.getText().toString());
        // Going back to metric also relabels the input unit as cm.
        assertEquals(calc.getString(R.string.cm), calc.unitLabel.getText().toString());
    }

    @Test
    public void emptyOrZeroFieldShowsItsMessageAndOpensNothing() {
        Chest_Hip_Ratio_Calculator calc = open();
        calc.binding.calculateButton.performClick();
        // Each rejected click adds one toast: empty fields, then a zero chest, then a lone dot
        // that parses as no number.
        assertEquals(calc.getString(R.string.enter_all_the_fields), ShadowToast.getTextOfLatestToast());
        calc.chestInput.setText("0");
        calc.hipInput.setText("95");
        calc.binding.calculateButton.performClick();
        // Zero counts as missing, so a second toast is shown.
        assertEquals(2, ShadowToast.shownToastCount());
        calc.chestInput.setText(".");
        calc.binding.calculateButton.performClick();
        assertEquals(3, ShadowToast.shownToastCount());
        // None of the three rejected clicks may start the result screen.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void premiumHidesThePremiumViewNotTheCalculateButton() {
        // The purchase flag is static library state, so the finally block resets it and later
        // tests start without premium.
        Premium.setActivePurchase(true);
        try {
            Chest_Hip_Ratio_Calculator calc = open();
            assertEquals(View.GONE, calc.binding.premiumButton.getVisibility());
            assertEquals(View.VISIBLE, calc.binding.calculateButton.getVisibility());
        } finally {
            Premium.setActivePurchase(false);
        }
    }
}
