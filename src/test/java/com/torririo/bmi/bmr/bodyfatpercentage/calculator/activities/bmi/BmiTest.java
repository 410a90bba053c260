/*
 * Drives the BMI screens through their views: the tests fill fields and click calculate, then
 * build the next screen by hand from the started intent, since Robolectric only records it. The
 * checks cover the shown value and category, the saved history row and that recreation saves no
 * second row. They also cover the chart and back buttons, input errors, the info dialog and page,
 * and premium hiding the premium and ad views.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi;

import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.assertRecreationSavesNoRow;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.newest;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows.target;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** BMI: age, weight and height in, the BMI and its category out, saved; the result reaches the chart and goes back. */
@RunWith(RobolectricTestRunner.class)
public class BmiTest {

    /**
     * Each test starts from a fresh calculator in its default mode, which takes height in feet and
     * inches and weight in pounds.
     */
    private static BMI_Calculator open() {
        return Robolectric.buildActivity(BMI_Calculator.class).setup().get();
    }

    @Test
    public void standardFormulaInFeetAndPoundsShowsSavesAndCharts() throws Exception {
        BMI_Calculator calc = open();
        calc.ageEdit.setText("30");
        calc.weightEdit.setText("154");
        calc.heightFeetEdit.setText("5");
        calc.heightInchEdit.setText("10");
        // groupLayout is the calculate button: it validates the fields and starts the result
        // screen only when all of them pass.
        calc.binding.groupLayout.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        assertEquals(BMI_Result.class.getName(), target(shown));
        ActivityController<BMI_Result> screen = Robolectric.buildActivity(BMI_Result.class, shown).setup();
        BMI_Result result = screen.get();
        // 4.88 * 154 lb / (177.8 cm = 5.833 ft)^2
        assertEquals("22.09", result.bmiValueText.getText().toString());
        assertEquals(result.getString(R.string.bmi_category_normal), result.categoryText.getText().toString());
        // newest waits for the result screen's background insert and returns the row under the
        // calculator's title.
        BmiResultItem row = newest(result.getString(R.string.bmi_calculator));
        assertEquals("30", row.getAge());
        // Height is saved as feet and inches, weight with its unit, and the result with the BMI
        // unit.
        assertEquals("5'10'' ft", row.getHeight());
        assertEquals("154 lb", row.getWeight());
        assertEquals("22.09 " + result.getString(R.string.bmi_unit), row.getResult());
        assertRecreationSavesNoRow(screen, result.getString(R.string.bmi_calculator));
        // recreate replaces the activity, so the result is fetched again before its buttons are
        // used.
        result = screen.get();

        result.binding.infoButton.performClick();
        Intent chart = shadowOf(result).getNextStartedActivity();
        assertEquals(BMI_Chart.class.getName(), target(chart));
        BMI_Chart chartScreen = Robolectric.buildActivity(BMI_Chart.class, chart).setup().get();
        // The chart's info image acts as its back button, and the result's edit button returns to
        // the calculator by finishing.
        chartScreen.binding.infoImage.performClick();
        assertTrue(chartScreen.isFinishing());
        result.binding.editButton.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void newFormulaInCentimetresAndKilograms() {
        BMI_Calculator calc = open();
        // actionLayout switches to the new formula. Position 1 of the height list is centimetres,
        // which shows the cm field, and position 0 of the weight list is kilograms.
        calc.binding.actionLayout.performClick();
        calc.heightUnitText.performClick();
        calc.heightUnitList.performItemClick(null, 1, 1);
        calc.weightUnitText.performClick();
        calc.weightUnitList.performItemClick(null, 0, 0);
        assertEquals(View.VISIBLE, calc.heightCmEdit.getVisibility());
        calc.ageEdit.setText("40");
        calc.weightEdit.setText("80");
        calc.heightCmEdit.setText("200");
        calc.binding.groupLayout.performClick();

        Intent shown = shadowOf(calc).getNextStartedActivity();
        // 1.3 * 80 kg / 2.0 m ^ 2.5
        assertEquals(18.38f, shown.getFloatExtra("bmi", 0), 0.01f);
        assertEquals("200 cm", shown.getStringExtra("height"));
    }

    @Test
    public void missingFieldShowsItsMessageAndOpensNothing() {
        BMI_Calculator calc = open();
        // Fields are checked in order and the first empty one gets its error. Age comes first,
        // then height in feet once age and weight are filled.
        calc.binding.groupLayout.performClick();
        assertEquals(calc.getString(R.string.enter_age), String.valueOf(calc.ageEdit.getError()));
        calc.ageEdit.setText("30");
        calc.weightEdit.setText("70");
        calc.binding.groupLayout.performClick();
        assertEquals(calc.getString(R.string.enter_height_feet), String.valueOf(calc.heightFeetEdit.getError()));
        assertNull(shadowOf(calc).getNextStartedActivity());
    }

    @Test
    public void infoDialogOpensAndClosesAndTheInfoPageGoesBack() {
        BMI_Calculator calc = open();
        calc.binding.buttonLayout.performClick();
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info.isShowing());
        info.findViewById(R.id.bmiInfoDialogClose).performClick();
        // The close is not immediate; idling a second lets the dismissal run.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(info.isShowing());

        BMI_Info page = Robolectric.buildActivity(BMI_Info.class).setup().get();
        page.binding.backButton.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void premiumHidesThePremiumViews() {
        // The active purchase is static, so finally clears it and later tests see a free user.
        Premium.setActivePurchase(true);
        try {
            assertEquals(View.GONE, open().binding.premiumLayout.getVisibility());
            assertEquals(View.GONE, Robolectric.buildActivity(BMI_Chart.class).setup().get().binding.premiumLayout.getVisibility());
            assertEquals(View.GONE, Robolectric.buildActivity(BMI_Info.class).setup().get().binding.adContainer.getVisibility());
        } finally {
            Premium.setActivePurchase(false);
        }
    }
}
