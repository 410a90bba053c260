/*
 * Binds the daily calories intake chart layout, a large table screen. bind confirms that 136 ids
 * are present and then keeps only the root and the back icon. The ids cover the toolbar and banner
 * views, titles, result and nutrient value texts, two notes and 110 numbered chart cells. The
 * cells and texts can therefore be reached only by searching getRoot(), not through fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout daily_calories_intake_chart.xml (daily calories intake chart), written by hand in the shape of a generated binding. */
public final class DailyCaloriesIntakeChartBinding implements ViewBinding {
    /**
     * Root of the inflated tree; getRoot() returns it, and bind casts the passed view to this
     * type.
     */
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound to chart_back_icon despite its field name.
     */
    @NonNull
    public final AppCompatImageView tblBackBtn;

    /**
     * Stores references without checks; going through bind is what guarantees both are non-null
     * and of the right type.
     */
    public DailyCaloriesIntakeChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView tblBackBtn) {
        this.rootView = rootView;
        this.tblBackBtn = tblBackBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyCaloriesIntakeChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyCaloriesIntakeChartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the root joins parent only through the explicit addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.daily_calories_intake_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyCaloriesIntakeChartBinding bind(@NonNull View rootView) {
        // Each of these ids is searched separately through the view tree, so bind does 136
        // searches in the loop plus one more for the kept icon. If one cell is missing, say
        // dciChartCell057, bind throws naming that cell after all earlier ids have passed.
        int[] required = {R.id.toolbar, R.id.chart_back_icon, R.id.toolbar_title, R.id.imageViewDailyCalorieIntake, R.id.chart_table, R.id.banner_ad, R.id.dciChartTitle, R.id.dciChartSubtitle, R.id.ResultTextView, R.id.finalResultDailyCalorieIntake, R.id.desiredCalorieIntakeGain, R.id.desiredCalorieIntakeLose, R.id.textViewMasterCoverTitle, R.id.ritio, R.id.textViewMealName, R.id.textViewCalories, R.id.textViewCaloriesValue, R.id.textViewProteinValue, R.id.textViewFatValue, R.id.textViewCarbsValue, R.id.textViewMasterFiberValue, R.id.textViewMasterSodiumValue, R.id.textViewMasterWaterValue, R.id.textViewMasterSugarValue, R.id.dciChartNoteA, R.id.dciChartNoteB, R.id.dciChartCell001, R.id.dciChartCell002, R.id.dciChartCell003, R.id.dciChartCell004, R.id.dciChartCell005, R.id.dciChartCell006, R.id.dciChartCell007, R.id.dciChartCell008, R.id.dciChartCell009, R.id.dciChartCell010, R.id.dciChartCell011, R.id.dciChartCell012, R.id.dciChartCell013, R.id.dciChartCell014, R.id.dciChartCell015, R.id.dciChartCell016, R.id.dciChartCell017, R.id.dciChartCell018, R.id.dciChartCell019, R.id.dciChartCell020, R.id.dciChartCell021, R.id.dciChartCell022, R.id.dciChartCell023, R.id.dciChartCell024, R.id.dciChartCell025, R.id.dciChartCell026, R.id.dciChartCell027, R.id.dciChartCell028, R.id.dciChartCell029, R.id.dciChartCell030, R.id.dciChartCell031, R.id.dciChartCell032, R.id.dciChartCell033, R.id.dciChartCell034, R.id.dciChartCell035, R.id.dciChartCell036, R.id.dciChartCell037, R.id.dciChartCell038, R.id.dciChartCell039, R.id.dciChartCell040, R.id.dciChartCell041, R.id.dciChartCell042, R.id.dciChartCell043, R.id.dciChartCell044, R.id.dciChartCell045, R.id.dciChartCell046, R.id.dciChartCell047, R.id.dciChartCell048, R.id.dciChartCell049, R.id.dciChartCell050, R.id.dciChartCell051, R.id.dciChartCell052, R.id.dciChartCell053, R.id.dciChartCell054, R.id.dciChartCell055, R.id.dciChartCell056, R.id.dciChartCell057, R.id.dciChartCell058, R.id.dciChartCell059, R.id.dciChartCell060, R.id.dciChartCell061, R.id.dciChartCell062, R.id.dciChartCell063, R.id.dciChartCell064, R.id.dciChartCell065, R.id.dciChartCell066, R.id.dciChartCell067, R.id.dciChartCell068, R.id.dciChartCell069, R.id.dciChartCell070, R.id.dciChartCell071, R.id.dciChartCell072, R.id.dciChartCell073, R.id.dciChartCell074, R.id.dciChartCell075, R.id.dciChartCell076, R.id.dciChartCell077, R.id.dciChartCell078, R.id.dciChartCell079, R.id.dciChartCell080, R.id.dciChartCell081, R.id.dciChartCell082, R.id.dciChartCell083, R.id.dciChartCell084, R.id.dciChartCell085, R.id.dciChartCell086, R.id.dciChartCell087, R.id.dciChartCell088, R.id.dciChartCell089, R.id.dciChartCell090, R.id.dciChartCell091, R.id.dciChartCell092, R.id.dciChartCell093, R.id.dciChartCell094, R.id.dciChartCell095, R.id.dciChartCell096, R.id.dciChartCell097, R.id.dciChartCell098, R.id.dciChartCell099, R.id.dciChartCell100, R.id.dciChartCell101, R.id.dciChartCell102, R.id.dciChartCell103, R.id.dciChartCell104, R.id.dciChartCell105, R.id.dciChartCell106, R.id.dciChartCell107, R.id.dciChartCell108, R.id.dciChartCell109, R.id.dciChartCell110};
        // Iteration follows array order, so the first absent id decides the error message and
        // later ones are never examined.
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // getResourceName turns the numeric id into its package:type/name form for the
                // message; it would itself throw if the id had no resource entry.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The cast requires a ConstraintLayout root and an AppCompatImageView at chart_back_icon;
        // the icon cannot be null here because the loop already found it.
        return new DailyCaloriesIntakeChartBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chart_back_icon));
    }
}
