/*
 * Drives the weight tab inside MainActivity: the four-step setup, the tracker with its add-weight
 * dialog, the profile screen and the EditWeightActivity editors. State passes between them through
 * MyPreferences, AnimationState and Room entries. A test can therefore write preferences, open a
 * fresh MainActivity and find the tracker showing them. Setup steps animate, so the looper is
 * advanced after each click, and entries are awaited because Room works off the main thread.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui;

import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.UiTestSupport.settle;
import static com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.UiTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.HistoryRows;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import adapters.WeightEntriesAdapter;
import app.preferences.MyPreferences;
import app.categories.DataWeightFragment;
import app.weight.fragment.WeightHistoryFragment;
import app.weight.fragments.GainWeightFragment;
import app.weight.fragments.WeightUnitFragment;
import entity.WeightEntity;
import state.AnimationState;

/** The weight tab's setup, the tracker and its add-weight dialog, the profile and the weight editors. */
@RunWith(RobolectricTestRunner.class)
public class WeightTabTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void fresh() throws Exception {
        UiTestSupport.reset();
    }

    private static DataWeightFragment openWeightTab() {
        // The tab has to be set before the activity is built, since MainActivity opens on the tab
        // AnimationState holds.
        AnimationState.setCurrentTab("weight");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(100);
        return (DataWeightFragment) main.getSupportFragmentManager().findFragmentById(R.id._container);
    }

    private static WeightHistoryFragment tracker(DataWeightFragment tab) {
        // The tracker sits in the weight tab's weightContainer. The cast fails if a different
        // fragment is shown there.
        return (WeightHistoryFragment) tab.getChildFragmentManager().findFragmentById(R.id.weightContainer);
    }

    /** A set-up tracker in kg from [start] to [goal], as the setup steps leave it. */
    private WeightHistoryFragment trackerFrom(float start, float goal) {
        MyPreferences preferences = MyPreferences.getInstance(context);
        preferences.setWeightUnit("kg");
        preferences.setActualWeight(start);
        preferences.setTargetWeight(goal);
        // With SETUP_DONE true, the tab opens on the tracker that the caller casts. apply updates
        // the in-memory preferences at once, so the activity built next already reads them.
        preferences.prefs.edit().putBoolean(DataWeightFragment.SETUP_DONE, true).apply();
        return tracker(openWeightTab());
    }

    private static Dialog addWeight(WeightHistoryFragment tracker, String weight) {
        tracker.binding.addButton.performClick();
        // The latest dialog is the one addButton just opened. It is returned so a caller can check
        // its error and whether it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.add_weight_input)).setText(weight);
        dialog.findViewById(R.id.add_weight_save).performClick();
        return dialog;
    }

    /** The history rows once the tracker's list holds [count] of them. */
    private static List<WeightEntity> rows(WeightHistoryFragment tracker, int count) throws InterruptedException {
        RecyclerView list = tracker.binding.recyclerView;
        // Entries reach the adapter from Room asynchronously, so the test waits for the count
        // before reading them. A wrong count fails once waitUntil's limit runs out.
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        return ((WeightEntriesAdapter) list.getAdapter()).getEntries();
    }

    private static String text(android.widget.TextView view) {
        return view.getText().toString();
    }

    @Test
    public void setupInKgFrom80To70ThenAdding78ShowsProgressAndTheEntry() throws Exception {
        DataWeightFragment tab = openWeightTab();
        // Leaving step 0 without a choice keeps kg. The 500 ms after each click let the step's
        // animation end before the next step is touched.
        tab.binding.firstStepButton.performClick(); // kg is chosen
        settle(500);
        assertEquals(1, AnimationState.getCurrentStep());
        tab.binding.weightEditText.setText("80");
        tab.binding.firstStepButton.performClick();
        settle(500);
        // Step 2 takes the goal weight, in heightEditText.
        tab.binding.heightEditText.setText("70");
        tab.binding.firstStepButton.performClick();
        settle(500);
        assertEquals(3, AnimationState.getCurrentStep());
        tab.binding.thirdOptionLayout.performClick();
        tab.binding.firstStepButton.performClick();
        settle(500);

        MyPreferences preferences = MyPreferences.getInstance(context);
        assertEquals("kg", preferences.getWeightUnit());
        assertEquals(80f, preferences.startWeight(), 0f);
        // After setup currentWeight holds the 70 typed as the goal, the same number the tracker
        // shows in fixed2.
        assertEquals(70f, preferences.currentWeight(), 0f);
        WeightHistoryFragment tracker = tracker(tab);
        // A goal below the start makes the goal type "lose". noDataText then shows the 10 kg still
        // to lose with a spaced minus sign.
        assertEquals("lose", AnimationState.getGoalType());
        assertEquals("80.0 kg", text(tracker.binding.tvLabelStarting));
        assertEquals("70.0 kg", text(tracker.binding.fixed2));
        assertEquals("- 10.0 kg", text(tracker.binding.noDataText));

        addWeight(tracker, "78");
        // Worked: (80 - 78) / (80 - 70) = 0.2 of the way, so the bar reads 20. The change is
        // written without a space.
        assertEquals(20, tracker.binding.loadingProgressBar.getProgress());
        assertEquals("-2.0 kg", text(tracker.binding.setWidthText));
        WeightEntity entry = rows(tracker, 1).get(0);
        assertEquals("78.0 kg", entry.getWeight());
        assertEquals("-2.0 kg", entry.getChange());
        // the next weight's change is measured from that entry, not from the start
        HistoryRows.nextSecond();
        // Worked: 76 - 78 = -2.0, where measuring from the start would give -4.0.
        addWeight(tracker, "76");
        assertEquals("-2.0 kg", rows(tracker, 2).get(1).getChange());

        // a later start opens the tab on the tracker
        assertTrue(tracker(openWeightTab()) != null);
    }

    @Test
    public void setupGoesBackAStepAndRefusesAnEmptyWeight() {
        DataWeightFragment tab = openWeightTab();
        tab.binding.secondUnitButton.performClick();
        tab.binding.firstStepButton.performClick();
        settle(500);
        // With the weight box empty, the button does not advance, so the step stays at 1.
        tab.binding.firstStepButton.performClick(); // no weight typed
        settle(500);
        assertEquals(1, AnimationState.getCurrentStep());
        tab.binding.backButton.performClick();
        settle(500);
        assertEquals(0, AnimationState.getCurrentStep());
        assertEquals(View.VISIBLE, tab.binding.firstStepLayout.getVisibility());
        // The pounds choice was saved when step 0 was left, and going back does not undo it.
        assertEquals(context.getString(R.string.lb), MyPreferences.getInstance(context).getWeightUnit());
    }

    @Test
    public void aGainGoalCountsTheGainAndShowsTheHintsOnceReached() throws Exception {
        WeightHistoryFragment tracker = trackerFrom(70f, 75f);
        assertEquals("gain", AnimationState.getGoalType());
        // A goal above the start makes the goal type "gain", and the remaining amount carries a
        // spaced plus sign.
        assertEquals("+ 5.0 kg", text(tracker.binding.noDataText));

        addWeight(tracker, "75");
        // Hitting the goal exactly fills the bar to 100 and switches fixed1 to the gained text.
        // The entry's own change carries no plus sign.
        assertEquals(100, tracker.binding.loadingProgressBar.getProgress());
        assertEquals("+5.0 kg", text(tracker.binding.setWidthText));
        assertEquals(context.getString(R.string.gained), text(tracker.binding.fixed1));
        assertEquals(View.VISIBLE, tracker.binding.tapAndHold.getVisibility());
        assertEquals("5.0 kg", rows(tracker, 1).get(0).getChange());
        // After 5.1 s of looper time, arrow2 is gone.
        settle(5100);
        assertEquals(View.GONE, tracker.binding.arrow2.getVisibility());
    }

    @Test
    public void anEmptyWeightInTheDialogIsRefused() {
        WeightHistoryFragment tracker = trackerFrom(80f, 70f);
        Dialog dialog = addWeight(tracker, "");
        EditText input = dialog.findViewById(R.id.add_weight_input);
        // An empty entry sets invalid_number on the input, keeps the dialog open and leaves
        // hasCalculatedLostWeight unset.
        assertEquals(context.getString(R.string.invalid_number), input.getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(MyPreferences.getInstance(context).prefs.getBoolean("hasCalculatedLostWeight", false));
    }

    @Test
    public void switchingToLbConvertsTheWeightsAndTheEntries() throws Exception {
        WeightHistoryFragment tracker = trackerFrom(80f, 70f);
        // The 78 kg entry has to be stored before the unit changes, so the conversion has a row to
        // act on.
        addWeight(tracker, "78");
        rows(tracker, 1);

        EditWeightActivity editor = Robolectric.buildActivity(EditWeightActivity.class,
                new Intent(context, EditWeightActivity.class).putExtra("from", "weightUnit")).setup().get();
        WeightUnitFragment units = (WeightUnitFragment) editor.fragment;
        units.binding.lbLayout.performClick();
        units.binding.saveLayout.performClick();
        MyPreferences preferences = MyPreferences.getInstance(context);
        // The editor finishes asynchronously after save, so the test waits for that before reading
        // the preferences.
        waitUntil(editor::isFinishing);
        assertEquals(context.getString(R.string.lb_label), preferences.getWeightUnit());
        // Both weights come back rounded to one decimal: 80 kg as 176.4 lb and 70 kg as 154.3 lb.
        assertEquals(176.4f, preferences.startWeight(), 0.001f);
        assertEquals(154.3f, preferences.currentWeight(), 0.001f);

        WeightHistoryFragment again = tracker(openWeightTab());
        WeightEntity entry = rows(again, 1).get(0);
        // The stored entry is converted too: 78 kg reads 172.0 lb and its -2.0 kg change reads
        // -4.4 lb.
        assertEquals("172.0 lb", entry.getWeight());
        assertEquals("-4.4 lb", entry.getChange());
        assertEquals("176.4 lb", text(again.binding.tvLabelStarting));
    }

    @Test
    public void unitConversionKeepsItsNumberUnderALocaleWithOtherDigits() {
        Locale device = Locale.getDefault();
        // The delta of 0.0 requires the exact one-decimal results both ways, even under a locale
        // whose number formatting uses other digits.
        Locale.setDefault(new Locale("ar", "EG"));
        try {
            assertEquals(154.3, WeightUnitFragment.Companion.kgToLb(70f), 0.0);
            assertEquals(70.0, WeightUnitFragment.Companion.lbToKg(154.3f), 0.0);
        } finally {
            // The default locale is JVM-wide, so it is restored even when an assertion fails.
            Locale.setDefault(device);
        }
    }

    @Test
    public void eachProfileRowOpensItsEditorAndANewGoalShowsOnTheTracker() {
        trackerFrom(80f, 70f);
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        settle(100);
        // The four rows must open EditWeightActivity with the "from" values checked below, in that
        // order.
        View[] rows = {profile.binding.firstRow, profile.binding.secondRow, profile.binding.thirdRow, profile.binding.fourthRow};
        List<String> opened = new ArrayList<>();
        for (View row : rows) {
            row.performClick();
            Intent next = shadowOf(profile).getNextStartedActivity();
            assertEquals(EditWeightActivity.class.getName(), next.getComponent().getClassName());
            opened.add(next.getStringExtra("from"));
        }
        assertEquals(List.of("currentWeight", "goalWeight", "startWeight", "weightUnit"), opened);
        profile.binding.arrowImage.performClick();
        assertTrue(profile.isFinishing());

        EditWeightActivity editor = Robolectric.buildActivity(EditWeightActivity.class,
                new Intent(context, EditWeightActivity.class).putExtra("from", "goalWeight")).setup().get();
        ((GainWeightFragment) editor.fragment).binding.weightInput.setText("65");
        // The goal editor holds a GainWeightFragment. Saving 65 finishes it, and a fresh weight
        // tab reads the new goal.
        editor.findViewById(R.id.editSave).performClick();
        assertTrue(editor.isFinishing());

        WeightHistoryFragment tracker = tracker(openWeightTab());
        assertEquals("65.0 kg", text(tracker.binding.fixed2));
        // Worked: 80 - 65 = 15 kg left to lose.
        assertEquals("- 15.0 kg", text(tracker.binding.noDataText));
    }
}
