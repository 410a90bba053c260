/*
 * Hosts HomeFragment in a bare FragmentActivity, clicks each grid item in turn and checks which
 * activity each click starts, then rebuilds the fragment's view to check the grid is not filled
 * twice. Order matters: expected[i] must match adapter position i, and the BMR entry at position 2
 * must also carry from=bmr.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Select_gender;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The drawer screen's home grid opens the same twelve calculators as the main screen's grid. */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @Test
    public void eachOfTheTwelveItemsOpensItsCalculator() {
        Class<?>[] expected = {
                BMI_Calculator.class, Ideal_Body_Weight_Calculator.class, bmr_calculator.class,
                Daily_Calories_Intake_Calculator.class, Calories_burn_Calculator.class, Select_gender.class,
                Lean_Body_Mass_Calculator.class, Body_Frame_Size_Calculator.class, Body_Adiposity_Index_Calculator.class,
                Chest_Hip_Ratio_Calculator.class, Waist_Height_Ratio_Calculator.class, Waist_Hip_Ratio_Calculator.class
        };
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow creates the fragment's view at once, so recyclerView is set before it is read
        // below.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = fragment.recyclerView;
        assertEquals(12, grid.getAdapter().getItemCount());
        for (int i = 0; i < expected.length; i++) {
            // Scroll, measure and lay out before each lookup: a holder exists only for a bound,
            // laid-out position, and without this findViewHolderForAdapterPosition gives null for
            // rows outside the 1080 × 4000 area.
            grid.scrollToPosition(i);
            grid.measure(0, 0);
            grid.layout(0, 0, 1080, 4000);
            grid.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // start caused by its own click.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
            if (i == 2) assertEquals("bmr", started.getStringExtra("from"));
        }
        // a re-created view (back from the back stack) shows the twelve again, not twice over
        activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
        // Detach then attach destroys and rebuilds the view on the same fragment object, as a
        // return from the back stack does, while the object and its fields survive.
        activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();
        assertEquals(12, fragment.recyclerView.getAdapter().getItemCount());
    }
}
