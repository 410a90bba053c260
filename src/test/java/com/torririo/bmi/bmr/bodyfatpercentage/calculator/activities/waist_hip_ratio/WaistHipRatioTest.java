/*
 * Runs the waist-to-hip calculator under Robolectric: it picks a gender, fills waist and hip, and
 * follows the started intent to the result and chart activities while checking the saved history
 * row. The same calculator is then reused to read the risk band from later intents' extras. The
 * other tests cover empty-field errors and the premium flag.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio;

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

/** Waist-to-hip ratio: waist, hip and gender in, the ratio and its health risk out, saved and charted. */
@RunWith(RobolectricTestRunner.class)
public class WaistHipRatioTest {

    private static Waist_Hip_Ratio_Calculator open() {
        return Robolectric.buildActivity(Waist_Hip_Ratio_Calculator.class).setup().get();
    }

    @Test
    public void womanWithRatio090IsHighRiskSavedAndCharted() throws Exception {
        Waist_Hip_Ratio_Calculator calc = open();
        calc.unitlabel.performClick();
        // Item 1 of waistUnitList sets unitlabel to Female, and the calculation reads the gender
        // from that label's text.
        calc.waistUnitList.performItemClick(null, 1, 1);
        assertEquals("Female", calc.unitlabel.getText().toString());
        calc.waist.setText("90");
        calc.hip.setText("100");
        calc.calculate.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Waist_Hip_Ratio_Result.class.getName(), target(shown));
        Waist_Hip_Ratio_Result result = Robolectric.buildActivity(Waist_Hip_Ratio_Result.class, shown).setup().get();
        // Worked: 90 / 100 = 0.9, printed without a trailing zero and rated High for a woman.
        assertEquals("Your WHR: 0.9", result.binding.whrText.getText().toString());
        assertEquals("Health risk: High risk", result.binding.healthRiskText.getText().toString());
        BmiResultItem row = newest(result.getString(R.string.waist_hip_ratio));
        // The row stores the hip in the height slot and the waist in the weight slot, each with a
        // C suffix.
        assertEquals("100C", row.getHeight());
        assertEquals("90C", row.getWeight());
        assertEquals("0.9", row.getResult());

        result.binding.chartButton.performClick();
        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(Waist_Hip_Ratio_Chart.class.getName(), target(chart));
        Robolectric.buildActivity(Waist_Hip_Ratio_Chart.class, chart).setup();

        // Women: 0.86 and over is High, 0.81 to 0.85 Moderate; men: 0.95 or below is Low.
        calc.waist.setText("83");
        calc.calculate.performClick();
        // Worked: 83 / 100 = 0.83, inside the women's Moderate band.
        assertEquals("Moderate", shadowOf(calc).getNextStartedActivity().getStringExtra("health_risk"));
        // The gender is switched by setting the label's text directly, without the list.
        calc.unitlabel.setText(calc.getString(R.string.Male));
        calc.waist.setText("90");
        calc.calculate.performClick();
        // The same 0.9 that was High for a woman is Low for a man.
        assertEquals("Low", shadowOf(calc).getNextStartedActivity().getStringExtra("health_risk"));
    }

    @Test
    public void emptyWaistOrHipShowsItsMessageAndOpensNothing() {
        Waist_Hip_Ratio_Calculator calc = open();
        calc.calculate.performClick();
        // With both fields empty, only the waist error shows. The hip error comes once the waist
        // is filled, and no activity starts.
        assertEquals(calc.getString(R.string.enter_waist), String.valueOf(calc.waist.getError()));

        calc.waist.setText("90");
        calc.calculate.performClick();
        assertEquals(calc.getString(R.string.enter_hip), String.valueOf(calc.hip.getError()));
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void premiumHidesThePremiumView() {
        Premium.setActivePurchase(true);
        try {
            // The static purchase flag is cleared in finally so later tests see no purchase.
            assertEquals(View.GONE, open().binding.proContainer.getVisibility());
        } finally {
            Premium.setActivePurchase(false);
        }
    }
}
