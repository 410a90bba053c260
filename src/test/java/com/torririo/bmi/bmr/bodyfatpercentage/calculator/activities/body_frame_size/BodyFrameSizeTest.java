/*
 * Exercises the body frame size calculator, which sets height against wrist size with separate
 * cut-offs for men and women. Tests type the measures, click calculate and inspect the started
 * Intent. They then build the result screen from it to check the title and the history row, follow
 * the chart button and close the chart with its back button.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size;

import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.newest;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import model.BmiResultItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Body frame size from height / wrist with the men's and women's cut-offs: result, history row, chart and back. */
@RunWith(RobolectricTestRunner.class)
public class BodyFrameSizeTest {

    private static Body_Frame_Size_Calculator open() {
        return Robolectric.buildActivity(Body_Frame_Size_Calculator.class).setup().get();
    }

    @Test
    public void womanInCentimetresAtRatio11IsMediumSavedAndCharted() throws Exception {
        Body_Frame_Size_Calculator calc = open();
        calc.binding.genderView.performClick();
        // Row 1 of the gender list selects the woman.
        calc.listView.performItemClick(null, 1, 1);
        calc.heightCmInput.setText("165");
        // 165 / 15 gives a ratio of 11.0, which the women's cut-offs place in the medium frame.
        calc.wristInput.setText("15");
        calc.binding.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(BodyFrame_Result.class.getName(), target(shown));
        BodyFrame_Result result = Robolectric.buildActivity(BodyFrame_Result.class, shown).setup().get();
        String medium = result.getString(R.string.medium_frame);
        // The title joins the body_frame_size label and the localized frame text with " : ".
        assertEquals(result.getString(R.string.body_frame_size) + " : " + medium, result.binding.txtTitle.getText().toString());
        // The row is stored under body_frame_size_history and its result holds the same localized
        // frame text.
        BmiResultItem row = newest(result.getString(R.string.body_frame_size_history));
        assertEquals("165 cm", row.getHeight());
        assertEquals(medium, row.getResult());

        result.binding.chartButton.performClick();
        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(Body_Frame_Size_Chart.class.getName(), target(chart));
        // The chart is built from the Intent the chart button started, so it gets the same extras.
        Body_Frame_Size_Chart page = Robolectric.buildActivity(Body_Frame_Size_Chart.class, chart).setup().get();
        page.binding.backButton.performClick();
        // The back button finishes the chart activity rather than starting another screen.
        assertTrue(page.isFinishing());
    }

    @Test
    public void manInFeetWithTheWristInInches() {
        Body_Frame_Size_Calculator calc = open();
        // Unlike the gender choice, each unit view switches on a single click with no list pick:
        // the height to feet and inches, the wrist to inches.
        calc.heightUnitView.performClick();
        calc.wristUnitView.performClick();
        calc.heightFeetInput.setText("6");
        // A zero in the inches field is accepted and kept in the height text as 0''.
        calc.heightInchesInput.setText("0");
        calc.wristInput.setText("8");
        calc.binding.calculateButton.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        // 182.88 cm / 20.32 cm = 9.0, under the men's 9.6
        assertEquals(calc.getString(R.string.large_frame), shown.getStringExtra("body_frame"));
        assertEquals("6'0'' ft", shown.getStringExtra("height"));
    }

    @Test
    public void missingHeightOrWristShowsItsMessageAndOpensNothing() {
        Body_Frame_Size_Calculator calc = open();
        calc.binding.calculateButton.performClick();
        // Height is checked before the wrist.
        assertEquals(calc.getString(R.string.enter_cm), String.valueOf(calc.heightCmInput.getError()));
        calc.heightCmInput.setText("170");
        calc.binding.calculateButton.performClick();
        assertEquals(calc.getString(R.string.enter_wrist_size), String.valueOf(calc.wristInput.getError()));
        // Neither failed click may start the result screen.
        assertNull(shadowOf(calc).getNextStartedActivity());
    }
}
