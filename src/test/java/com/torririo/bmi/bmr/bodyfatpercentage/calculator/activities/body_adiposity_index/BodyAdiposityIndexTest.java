/*
 * Checks the body adiposity index calculator end to end: the Intent it starts, the result screen
 * built from that Intent, the history row saved under the body_adiposity_index title and the chart
 * button. Metric input and feet-and-inches input go through different fields. Empty fields must
 * stop the calculation before any screen starts.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index;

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

/** Body adiposity index from height and hip: value and zone shown and saved with the height as typed; the chart. */
@RunWith(RobolectricTestRunner.class)
public class BodyAdiposityIndexTest {

    private static Body_Adiposity_Index_Calculator open() {
        return Robolectric.buildActivity(Body_Adiposity_Index_Calculator.class).setup().get();
    }

    @Test
    public void centimetresShowSaveAndChart() throws Exception {
        Body_Adiposity_Index_Calculator calc = open();
        calc.weightUnitView.performClick();
        // Picking row 0 after tapping weightUnitView sets the unit to centimetres, which the
        // view's text confirms.
        calc.listView.performItemClick(null, 0, 0);
        assertEquals(calc.getString(R.string.cm), calc.weightUnitView.getText().toString());
        calc.heightInput.setText("169");
        // In centimetres heightInchesInput carries the hip, 100 cm here, while heightInput carries
        // the 169 cm height.
        calc.heightInchesInput.setText("100");
        calc.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(Body_Adiposity_Index_Result.class.getName(), target(shown));
        // 1.69 ^ 1.5 is about 2.197, and 48.5 / 2.197 gives the 22.08 checked below.
        Body_Adiposity_Index_Result result = Robolectric.buildActivity(Body_Adiposity_Index_Result.class, shown).setup().get();
        // 48.5 * 1.00 m hip / 1.69 m ^ 1.5
        assertEquals(result.getString(R.string.your_body_adiposity_index) + " 22.08%", result.binding.resultText.getText().toString());
        assertEquals(result.getString(R.string.zone) + " OverWeight", result.binding.zoneText.getText().toString());
        BmiResultItem row = newest(result.getString(R.string.body_adiposity_index));
        // The height is saved as typed with its unit, and the result keeps two decimals with a
        // percent sign.
        assertEquals("169 cm", row.getHeight());
        assertEquals("22.08%", row.getResult());

        result.binding.chartButton.performClick();
        // The chart is only checked to be the started screen.
        assertEquals(Body_Adiposity_Index_Chart.class.getName(), target(shadowOf(result).getNextStartedActivity()));
    }

    @Test
    public void feetAndInchesWithTheHipInInchesSendTheFeetText() {
        Body_Adiposity_Index_Calculator calc = open();
        calc.heightUnitView.performClick();
        // Row 0 after tapping heightUnitView switches to feet and inches. Then hipInput takes the
        // feet, weightInput the inches and heightInchesInput the hip in inches.
        calc.listView.performItemClick(null, 0, 0);
        calc.hipInput.setText("5");
        calc.weightInput.setText("7");
        calc.heightInchesInput.setText("40");
        calc.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        // The height extra is built from the typed feet and inches, not from the converted
        // centimetres.
        assertEquals("5'7'' ft", shown.getStringExtra("height"));
        // 40 in = 101.6 cm hip, 170.18 cm tall
        assertEquals("22.20", shown.getStringExtra("bai"));
        // The "bai" extra is text with two decimals kept, so 22.196 arrives as "22.20"; the zone
        // travels in the "value" extra.
        assertEquals("OverWeight", shown.getStringExtra("value"));
    }

    @Test
    public void missingHipOrHeightShowsItsMessageAndOpensNothing() {
        Body_Adiposity_Index_Calculator calc = open();
        calc.calculateButton.performClick();
        // The hip is checked first: with everything empty, only heightInchesInput reports.
        assertEquals(calc.getString(R.string.enter_height_inches), String.valueOf(calc.heightInchesInput.getError()));
        calc.heightInchesInput.setText("100");
        calc.calculateButton.performClick();
        // Once a hip is present, the empty height field reports with the enter_cm message.
        assertEquals(calc.getString(R.string.enter_cm), String.valueOf(calc.heightInput.getError()));
        assertNull(shadowOf(calc).getNextStartedActivity());
    }
}
