/*
 * Binds the calories burned result layout, keeping its back arrow, chart button, result text and
 * suggestion text. inflate builds the view tree and passes it to bind. bind checks that all nine
 * listed views exist, including result_card, result_image and banner_ad, which have no field. It
 * then fetches the four it keeps and casts the root to a ConstraintLayout.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout calories_burn_result.xml (calories burned result), written by hand in the shape of a generated binding. */
public final class CaloriesBurnResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView arrow;
    @NonNull
    public final RelativeLayout chartButton;
    @NonNull
    public final TextView calcResults;
    @NonNull
    public final TextView suggestionText;

    public CaloriesBurnResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView arrow, @NonNull RelativeLayout chartButton, @NonNull TextView calcResults, @NonNull TextView suggestionText) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.chartButton = chartButton;
        this.calcResults = calcResults;
        this.suggestionText = suggestionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CaloriesBurnResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CaloriesBurnResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent's layout params; the view is attached by the addView
        // below and only when attachToParent is true, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.calories_burn_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CaloriesBurnResultBinding bind(@NonNull View rootView) {
        // Views that get no field still have to exist, so dropping result_panel or result_title
        // from the layout breaks binding with that id's name in the message.
        int[] required = {R.id.result_card, R.id.back_icon, R.id.result_panel, R.id.result_image, R.id.calcResultsText, R.id.suggestionText, R.id.result_title, R.id.chart_button, R.id.banner_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // arrow is read from back_icon and calcResults from calcResultsText. Each view is found a
        // second time after the checks, and each cast fails with ClassCastException if the widget
        // type differs.
        return new CaloriesBurnResultBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back_icon), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.chart_button), (TextView) ViewBindings.findChildViewById(rootView, R.id.calcResultsText), (TextView) ViewBindings.findChildViewById(rootView, R.id.suggestionText));
    }
}
