/*
 * Drives the lean body mass calculator under Robolectric and reads the intent it starts after
 * genderText is clicked. The first test builds the result and chart activities from that intent
 * and checks the text and the saved history row. It then reuses the same calculator with the
 * female formula and imperial units, reading only the intent's extras. The other tests cover input
 * errors and the premium flag.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass;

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

/** Lean body mass (Boer): weight, height and gender in, the mass out, saved and charted. */
@RunWith(RobolectricTestRunner.class)
public class LeanBodyMassTest {

    private static Lean_Body_Mass_Calculator open() {
        return Robolectric.buildActivity(Lean_Body_Mass_Calculator.class).setup().get();
    }

    @Test
    public void manOf80KgAnd180CmGets61KgItsRowAndChart() throws Exception {
        Lean_Body_Mass_Calculator calc = open();
        calc.weightUnitText.performClick();
        // Item 0 of the weight unit list selects kilograms, as the next assertion confirms.
        calc.weightUnitList.performItemClick(null, 0, 0);
        assertEquals("Kg", calc.weightUnitText.getText().toString());
        // In this activity heightFeetInput takes the height in cm and heightInchesInput the
        // weight, as the saved row below shows.
        calc.heightFeetInput.setText("180");
        calc.heightInchesInput.setText("80");
        calc.genderText.performClick();

        // 0.407 x 80 + 0.267 x 180 - 19.2
        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Lean_Body_Mass_Result.class.getName(), target(shown));
        Lean_Body_Mass_Result result = Robolectric.buildActivity(Lean_Body_Mass_Result.class, shown).setup().get();
        // Worked: 32.56 + 48.06 - 19.2 = 61.42, printed with two decimals.
        assertEquals("Lean body mass : \n61.42 Kg", result.binding.resultText.getText().toString());
        // The newest row under this calculator's title holds both inputs with their units, and the
        // result with no space before kg.
        BmiResultItem row = newest(result.getString(R.string.lean_body_mass));
        assertEquals("180 cm", row.getHeight());
        assertEquals("80 Kg", row.getWeight());
        assertEquals("61.42kg", row.getResult());

        result.binding.lbmChartButton.performClick();
        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(Lean_body_mass_chart.class.getName(), target(chart));
        Robolectric.buildActivity(Lean_body_mass_chart.class, chart).setup();

        // A woman of 154 lb (69.85 kg) and 5 ft 7 in (170.18 cm): 0.252 W + 0.473 H - 48.3.
        calc.headerText.performClick();
        // Item 1 of each list picks the female formula, pounds, and feet with inches. weightInput
        // and heightInput then take the 5 ft and 7 in, and heightInchesInput the 154 lb.
        calc.genderList.performItemClick(null, 1, 1);
        calc.weightUnitText.performClick();
        calc.weightUnitList.performItemClick(null, 1, 1);
        calc.heightUnitText.performClick();
        calc.heightUnitList.performItemClick(null, 1, 1);
        calc.weightInput.setText("5");
        calc.heightInput.setText("7");
        calc.heightInchesInput.setText("154");
        calc.genderText.performClick();
        shown = shadowOf(calc).getNextStartedActivity();
        // Worked: 0.252 x 69.85 + 0.473 x 170.18 - 48.3 = 17.60 + 80.50 - 48.3 = 49.80, within the
        // 0.05 allowed.
        assertEquals(49.8, shown.getDoubleExtra("lean_body_mass", 0), 0.05);
        assertEquals("5'7'' ft", shown.getStringExtra("height"));
    }

    @Test
    public void missingWeightOrZeroHeightShowsItsMessageAndOpensNothing() {
        Lean_Body_Mass_Calculator calc = open();
        calc.heightFeetInput.setText("180");
        calc.genderText.performClick();
        // With no weight typed, the enter_weight error lands on heightInchesInput, the field that
        // holds the weight.
        assertEquals(calc.getString(R.string.enter_weight), String.valueOf(calc.heightInchesInput.getError()));

        calc.heightInchesInput.setText("80");
        // A height of zero is refused like a missing one, and neither failed click starts an
        // activity.
        calc.heightFeetInput.setText("0");
        calc.genderText.performClick();
        assertEquals(calc.getString(R.string.enter_height), String.valueOf(calc.heightFeetInput.getError()));
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void premiumHidesThePremiumView() {
        // The purchase flag is set through a static call and outlives the test, so finally clears
        // it for later tests.
        Premium.setActivePurchase(true);
        try {
            assertEquals(View.GONE, open().binding.actionLayout.getVisibility());
        } finally {
            Premium.setActivePurchase(false);
        }
    }
}
