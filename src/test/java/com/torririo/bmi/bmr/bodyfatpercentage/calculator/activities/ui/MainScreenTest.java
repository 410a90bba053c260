/*
 * Exercises the intro, the main activity's bottom navigation, the home grid, the history list and
 * the more tab under Robolectric. Each test starts from reset singletons and builds MainActivity.
 * It then advances the main looper a fixed time so posted work runs before the test reads which
 * fragment sits in the container. The last tab is kept in the static AnimationState, so a second
 * MainActivity in one test opens on it. History rows go through the Room-backed repository and are
 * awaited with waitUntil.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui;

import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.UiTestSupport.settle;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.UiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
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
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;
import com.zipoapps.premiumhelper.Premium;
import com.zipoapps.premiumhelper.PremiumHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.categories.CategoryGridFragment;
import app.categories.DataWeightFragment;
import app.categories.PremiumFragment;
import app.database.dao.WeightViewModel;
import fragments.HistoryFragment;
import model.BmiResultItem;
import repository.ResultRepository;
import state.AnimationState;

/** The intro, the main screen's tabs, the home grid, the history and the more tab. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() throws Exception {
        // Drops the preferences singleton and closes the database instance. It also blanks
        // AnimationState, so an earlier test on the same JVM cannot decide which tab or step
        // opens.
        UiTestSupport.reset();
    }

    @After
    public void noPurchase() {
        // The purchase flag is global, so it is cleared after each test to keep one test's
        // purchase from hiding views in the next.
        Premium.setActivePurchase(false);
    }

    private static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 100 ms of looper time lets the first fragment transaction and any delayed posts run
        // before the container is read.
        settle(100);
        return main;
    }

    private static Fragment shown(MainActivity main) {
        // Returns the fragment the navigation last put in the container, or null if none is there.
        return main.getSupportFragmentManager().findFragmentById(R.id._container);
    }

    private static Fragment select(MainActivity main, int item) {
        main.binding.navigationView.setSelectedItemId(item);
        // Selecting an item does not swap the fragment at once, so the looper is idled before the
        // container is read back.
        settle(100);
        return shown(main);
    }

    @Test
    public void theIntroRecordsItsEndOnTheLastPageAndOpensTheMainScreen() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.binding.nextButton.performClick();
        intro.binding.nextButton.performClick();
        // Two clicks move the pager from page 0 to page 2, the last one. The 300 ms let the scroll
        // finish so the page index and the button text are final.
        settle(300);
        assertEquals(2, intro.getCurrentPage());
        assertEquals(context.getString(R.string.intro_get_started), intro.binding.nextButton.getText().toString());
        // Reaching the last page records nothing yet; only the click made on it marks the intro
        // complete and opens MainActivity.
        assertFalse(PremiumHelper.getInstance().getPreferences().isIntroComplete());
        assertEquals(null, shadowOf(intro).getNextStartedActivity());

        intro.binding.nextButton.performClick();
        assertTrue(PremiumHelper.getInstance().getPreferences().isIntroComplete());
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertTrue(intro.isFinishing());
    }

    @Test
    public void eachTabShowsItsFragmentAndTheLastTabComesBack() {
        MainActivity main = main();
        assertTrue(shown(main) instanceof CategoryGridFragment);
        assertTrue(select(main, R.id.nav_weight) instanceof DataWeightFragment);
        assertTrue(select(main, R.id.nav_history) instanceof HistoryFragment);
        assertTrue(select(main, R.id.nav_more) instanceof PremiumFragment);
        // Selecting the more tab stores "more" as the current tab in AnimationState.
        assertEquals("more", AnimationState.getCurrentTab());
        assertTrue(select(main, R.id.nav_home) instanceof CategoryGridFragment);
        select(main, R.id.nav_history);

        // A new MainActivity built after history was chosen opens on the history fragment with
        // that item selected, because AnimationState still holds the last tab.
        MainActivity again = main();
        assertTrue(shown(again) instanceof HistoryFragment);
        assertEquals(R.id.nav_history, again.binding.navigationView.getSelectedItemId());
    }

    @Test
    public void eachOfTheTwelveGridItemsOpensItsCalculator() {
        // Position i of the grid must open expected[i], so this array follows the adapter's order.
        Class<?>[] expected = {
                BMI_Calculator.class, Ideal_Body_Weight_Calculator.class, bmr_calculator.class,
                Daily_Calories_Intake_Calculator.class, Calories_burn_Calculator.class, Select_gender.class,
                Lean_Body_Mass_Calculator.class, Body_Frame_Size_Calculator.class, Body_Adiposity_Index_Calculator.class,
                Chest_Hip_Ratio_Calculator.class, Waist_Height_Ratio_Calculator.class, Waist_Hip_Ratio_Calculator.class
        };
        MainActivity main = main();
        CategoryGridFragment grid = (CategoryGridFragment) shown(main);
        RecyclerView list = grid.recyclerView;
        assertEquals(12, list.getAdapter().getItemCount());
        // Item 11, the last one, takes its title from the last entry of the category_titles array.
        assertEquals(context.getResources().getStringArray(R.array.category_titles)[11], grid.items.get(11).title);
        for (int i = 0; i < expected.length; i++) {
            list.scrollToPosition(i);
            // Robolectric lays nothing out by itself, so after each scroll the list is measured
            // and laid out by hand over 1080 x 6000. A position that is not laid out has no view
            // holder to click.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 6000);
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads the intent
            // from its own click.
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(expected[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void savedResultsShowNewestFirstAndDeleteOneOrAll() throws Exception {
        // Rows are inserted through the same view model and repository the app uses, before
        // MainActivity is built. The ids 100 and 200 tell the rows apart after a delete.
        WeightViewModel saver = new WeightViewModel(new ResultRepository(MyDatabase.getInstance(context).historyDao()));
        saver.insert(new BmiResultItem(100, R.drawable.ic_tab_home, "BMI", "30", "180 cm", "80 kg", "24.7 BMI", "Jan 01, 09:00 AM"));
        saver.insert(new BmiResultItem(200, R.drawable.ic_tab_home, "BMR", "30", "180 cm", "80 kg", "1780 kcal", "Jan 02, 09:00 AM"));
        MainActivity main = main();
        HistoryFragment history = (HistoryFragment) select(main, R.id.nav_history);
        View root = history.requireView();
        RecyclerView list = root.findViewById(R.id.historyList);
        // The list fills from Room off the main thread, so the test waits for both rows before
        // laying the list out.
        waitUntil(() -> history.items.size() == 2);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 3000);
        View newest = list.findViewHolderForAdapterPosition(0).itemView;
        // The BMR row, with id 200 and the later date, comes first.
        assertEquals("BMR", ((TextView) newest.findViewById(R.id.historyName)).getText().toString());
        assertEquals("1780 kcal", ((TextView) newest.findViewById(R.id.historyResult)).getText().toString());

        newest.findViewById(R.id.historyDelete).performClick();
        // Deleting the first row leaves only the BMI row with id 100.
        waitUntil(() -> history.items.size() == 1 && history.items.get(0).getId() == 100);

        root.findViewById(R.id.historyDeleteAll).performClick();
        // Delete all opens a dialog first. Only its positive button clears the list, after which
        // the empty view shows.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(history.items::isEmpty);
        assertEquals(View.VISIBLE, root.findViewById(R.id.historyEmpty).getVisibility());
    }

    @Test
    public void eachMoreTabRowFiresItsIntentAndPremiumHidesTheOffers() {
        MainActivity main = main();
        PremiumFragment more = (PremiumFragment) select(main, R.id.nav_more);
        more.binding.contactLayout.performClick();
        Intent mail = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // Contact sends a mailto intent to the address in the emailaddress string.
        assertEquals("mailto:" + context.getString(R.string.emailaddress), mail.getDataString());
        more.binding.privacyLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        more.binding.termsLayout.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        more.binding.shareLayout.performClick();
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
        more.binding.restoreLayout.performClick();
        // Privacy and terms each open a view intent and share goes through a chooser. Restore
        // without a purchase only shows a toast.
        assertEquals(context.getString(R.string.nothing_to_restore), ShadowToast.getTextOfLatestToast());
        more.binding.rateLayout.performClick();
        // Rate and upgrade are clicked only to prove they do not throw; nothing they start is
        // checked.
        more.binding.upgradeLayout.performClick();

        Premium.setActivePurchase(true);
        // With a purchase active, going to home and back shows the more tab with restore and
        // upgrade hidden.
        select(main, R.id.nav_home);
        PremiumFragment again = (PremiumFragment) select(main, R.id.nav_more);
        assertEquals(View.GONE, again.binding.restoreLayout.getVisibility());
        assertEquals(View.GONE, again.binding.upgradeLayout.getVisibility());
    }
}
