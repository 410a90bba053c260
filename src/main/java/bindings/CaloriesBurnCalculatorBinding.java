/*
 * Binds the calories burned calculator layout, keeping the root, the back arrow and the premium
 * row. inflate creates the tree and calls bind. bind requires fourteen listed views, among them
 * the weight, distance and run or walk inputs and their unit views. It then builds the binding
 * from three views, so a layout without any listed view fails during binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout calories_burn_calculator.xml (calories burned calculator), written by hand in the shape of a generated binding. */
public final class CaloriesBurnCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backArrow;
    @NonNull
    public final RelativeLayout premiumButton;

    public CaloriesBurnCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backArrow, @NonNull RelativeLayout premiumButton) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.premiumButton = premiumButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaloriesBurnCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaloriesBurnCalculatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // No attach happens here; the addView below runs only when attachToParent is true, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.calories_burn_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaloriesBurnCalculatorBinding bind(@NonNull View rootView) {
        // The et_weight, et_distance, tv_runwalk and unit ids are checked for presence only and
        // get no field here. The first absent id in this order decides the exception message.
        int[] required = {R.id.toolbar, R.id.chart_back_icon, R.id.toolbar_title, R.id.premium_layout, R.id.premium_animation, R.id.ll_cal_burn, R.id.et_weight, R.id.tv_weightunit, R.id.et_distance, R.id.tv_distance_unit, R.id.tv_runwalk, R.id.tv_runwalk_unit, R.id.tv_search_burn_calories, R.id.banner_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // backArrow is read from chart_back_icon and premiumButton from premium_layout, so the
        // field names do not match the ids. The root must be a ConstraintLayout for the cast to
        // pass.
        return new CaloriesBurnCalculatorBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chart_back_icon), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.premium_layout));
    }
}
