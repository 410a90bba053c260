/*
 * Binds the calories burned chart layout. inflate builds the view tree and bind validates it, and
 * only the root and the back icon are kept as fields. bind looks up every listed ID before
 * constructing anything, so a layout that lacks any of those views fails here rather than later.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout calories_burn_chart.xml (calories burned chart), written by hand in the shape of a generated binding. */
public final class CaloriesBurnChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;

    public CaloriesBurnChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaloriesBurnChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaloriesBurnChartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view (false), even when attachToParent is set. Attaching
        // is done by hand below, so bind receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.calories_burn_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaloriesBurnChartBinding bind(@NonNull View rootView) {
        // IDs are checked in array order, so when several are missing the exception names the
        // first one; for example, a layout lacking both cbChartNote and banner_ad reports
        // cbChartNote.
        int[] required = {R.id.toolbar, R.id.chart_back_icon, R.id.toolbar_title, R.id.cbChartHeader, R.id.cbChartTitle, R.id.cbChartCaloriesLabel, R.id.cbChartUnitLabel, R.id.cbChartRangeLabel, R.id.cbChartIntensityLabel, R.id.cbChartNote, R.id.cbChartWalking, R.id.cbChartRunning, R.id.cbChartCycling, R.id.cbChartSwimming, R.id.cbChartYoga, R.id.cbChartHiking, R.id.cbChartCalories, R.id.cbChartMinutes, R.id.banner_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // chart_back_icon is looked up a second time here; the loop has already shown it exists,
        // so the cast gets a non-null view.
        return new CaloriesBurnChartBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chart_back_icon));
    }
}
