/*
 * Robolectric tests that walk the water-intake flow from the gender step to the daily tracker and
 * check what each screen shows and stores. Select_gender hosts one fragment at a time in
 * fragContainer, and step() reads the current one after idling the main looper. The result step
 * starts Water_Intake_update with the target as a String extra. The tracker is checked through its
 * views, the static Water_Intake_update.progressBar, the data preferences and the room_db Room
 * database, so tests seed or read those same stores.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import android.app.Dialog;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The water screens: gender step, weight step, tracker. */
@RunWith(RobolectricTestRunner.class)
public class WaterIntakeTest {

    /**
     * Runs everything queued on the main looper, so fragment transactions, dialog dismissals and
     * posted updates have taken effect before the next assertion reads them.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first because a replace committed by the last click stays pending until then, and
     * findFragmentById would still return the previous step.
     */
    private static Fragment step(Select_gender activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.fragContainer);
    }

    private static SharedPreferences data() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("data", Context.MODE_PRIVATE);
    }

    /**
     * Passes the target as a String, the same form the result step sends; each call gives a new
     * instance that has only storage to rebuild its state from.
     */
    private static Water_Intake_update tracker(String target) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Water_Intake_update.class);
        intent.putExtra("watervalue", target);
        return Robolectric.buildActivity(Water_Intake_update.class, intent).setup().get();
    }

    /**
     * One click on the add button; with no cup picked the tests expect 100 ml per click, since two
     * clicks give 200.
     */
    private static void drink(Water_Intake_update activity) {
        activity.findViewById(R.id.button).performClick();
        idle();
    }

    private static String text(Water_Intake_update activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void nextWithoutGenderShowsItsMessageAndStays() {
        Select_gender activity = Robolectric.buildActivity(Select_gender.class).setup().get();
        activity.nextButton.performClick();
        assertEquals(activity.getString(R.string.select_gender), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, activity.nextButton.getVisibility());
        assertEquals(GenderSelection.class, step(activity).getClass());
    }

    @Test
    public void threeStepsLeadToTheTrackerWithTheDailyAmount() {
        Select_gender activity = Robolectric.buildActivity(Select_gender.class).setup().get();
        GenderSelection gender = (GenderSelection) step(activity);
        // Male then female: the later tap wins, and the choice is kept in the static
        // Select_gender.selectedGender rather than in the fragment.
        gender.maleLayout.performClick();
        assertEquals("male", Select_gender.selectedGender);
        gender.femaleLayout.performClick();
        assertEquals("female", Select_gender.selectedGender);
        activity.nextButton.performClick();

        WaterIntakeFragment weight = (WaterIntakeFragment) step(activity);
        assertEquals(View.GONE, activity.cardLayout.getVisibility());
        weight.weightInput.setText("70");
        weight.requireView().findViewById(R.id.waterCalculateButton).performClick();

        Fragment result = step(activity);
        assertEquals(WaterIntakeResultFragment.class, result.getClass());
        // 70 kg x 2.2 x 0.67 / 33.8 x 1000 = 3052.7 ml
        TextView amount = result.requireView().findViewById(R.id.waterResultText);
        // 3052.7 shows as 3052, so the figure is truncated, not rounded.
        assertEquals("3052 ml", amount.getText().toString());
        result.requireView().findViewById(R.id.waterStartButton).performClick();

        // The start button launches the tracker with the amount as a String extra, and also stores
        // it as an int under watervalue and sets user to 1.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(Water_Intake_update.class.getName(), started.getComponent().getClassName());
        assertEquals("3052", started.getStringExtra("watervalue"));
        assertEquals(3052, data().getInt("watervalue", 0));
        assertEquals(1, data().getInt("user", 0));
    }

    @Test
    public void twoDrinksMoveProgressRemainingAndHistory() {
        Water_Intake_update activity = tracker("2000");
        drink(activity);
        drink(activity);
        // Two 100 ml drinks against a 2000 ml target: 200 / 2000 gives 10 %, 2000 - 200 leaves
        // 1800, and the history list gets one row per drink.
        assertEquals("200", text(activity, R.id.quantitytext));
        assertEquals(10, Water_Intake_update.progressBar.getProgress());
        assertEquals(activity.getString(R.string.remaining) + " : 1800 " + activity.getString(R.string.ml), text(activity, R.id.remaining));
        RecyclerView history = activity.findViewById(R.id.rcview);
        assertEquals(View.VISIBLE, history.getVisibility());
        assertEquals(2, history.getAdapter().getItemCount());
        assertEquals(200, data().getInt("idata", 0));
    }

    @Test
    public void reachingTheTargetExactlyStaysCompleteOnReopen() {
        // A 200 ml target met by exactly two drinks must count as complete, not only a total that
        // goes past it.
        Water_Intake_update activity = tracker("200");
        drink(activity);
        drink(activity);
        assertEquals(activity.getString(R.string.target_complete), text(activity, R.id.remaining));
        assertEquals(activity.getString(R.string.congratulations), text(activity, R.id.letsdrink));
        assertEquals(100, Water_Intake_update.progressBar.getProgress());

        Water_Intake_update reopened = tracker("200");
        assertEquals(reopened.getString(R.string.target_complete), text(reopened, R.id.remaining));
        assertEquals("200", text(reopened, R.id.quantitytext));
    }

    @Test
    public void aNewDayClearsTheDay() {
        Context context = RuntimeEnvironment.getApplication();
        // Seeds a stored day with a past cdate and nonzero progress, total and remaining values,
        // so opening the tracker meets a date that is not today.
        data().edit().putString("cdate", "01-Jan-2000").putInt("data", 50).putInt("idata", 1000)
                .putInt("remainingdata", 1000).commit();
        // Main-thread queries are allowed because the test runs on the main thread; closing the
        // database before the activity starts leaves it to open its own connection.
        AppDatabase db = Room.databaseBuilder(context, AppDatabase.class, "room_db").allowMainThreadQueries().build();
        db.waterIntakeDao().insert(new WaterIntakeEntry("08:00 AM", 1000));
        db.close();

        Water_Intake_update activity = tracker("2000");
        assertEquals("0", text(activity, R.id.quantitytext));
        assertEquals(0, Water_Intake_update.progressBar.getProgress());
        // The reset path's remaining text has no space after the colon, unlike the text after a
        // drink; the tests pin both formats.
        assertEquals(activity.getString(R.string.remaining) + " :2000 " + activity.getString(R.string.ml), text(activity, R.id.remaining));
        assertEquals(activity.getString(R.string.lets_drink), text(activity, R.id.letsdrink));
        assertEquals(View.GONE, activity.findViewById(R.id.rcview).getVisibility());
        assertEquals(0, data().getInt("idata", 0));
    }

    @Test
    public void aPickedCupSetsTheDrinkAndBackOpensTheDrawerScreen() {
        Water_Intake_update activity = tracker("2000");
        activity.findViewById(R.id.addWaterLevel).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // cup4 is expected to be the 250 ml cup; picking it closes the dialog and shows the size
        // on the tracker.
        dialog.findViewById(R.id.cup4).performClick();
        assertEquals(false, dialog.isShowing());
        assertEquals("250 ml", text(activity, R.id.totalamount));
        drink(activity);
        assertEquals("250", text(activity, R.id.quantitytext));
        assertEquals(250, data().getInt("water", 0));
        // Eight cups meet the 2000 ml, though each adds a truncated 12 %: the day is saved complete.
        for (int i = 1; i < 8; i++) drink(activity);
        // 8 × 250 = 2000 ml meets the target while 8 × 12 sums to only 96 %, yet the saved
        // progress is expected to be 100.
        assertEquals(100, data().getInt("data", 0));

        activity.findViewById(R.id.iv_close2).performClick();
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(true, back.getBooleanExtra("ratingBoolean", false));
    }
}
