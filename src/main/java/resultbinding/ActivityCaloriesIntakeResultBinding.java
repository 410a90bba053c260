/*
 * Inflates or wraps the daily calories result layout and exposes its root and four child views.
 * bind first checks that all nine listed ids exist under the root, then looks the kept views up
 * again and casts them to their widget types. Both inflate overloads end in bind, so a layout
 * without one of those ids fails at once.
 */
package resultbinding;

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

/** View binding for layout daily_calories_intake_result.xml (daily calories intake result), written by hand in the shape of a generated binding. */
public final class ActivityCaloriesIntakeResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButtonImage;
    @NonNull
    public final RelativeLayout chartButton;
    @NonNull
    public final TextView activityLevelText;
    @NonNull
    public final TextView bmrText;

    /**
     * Fields are assigned as given; bind is the normal way to obtain an instance.
     */
    public ActivityCaloriesIntakeResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButtonImage, @NonNull RelativeLayout chartButton, @NonNull TextView activityLevelText, @NonNull TextView bmrText) {
        this.rootView = rootView;
        this.backButtonImage = backButtonImage;
        this.chartButton = chartButton;
        this.activityLevelText = activityLevelText;
        this.bmrText = bmrText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCaloriesIntakeResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCaloriesIntakeResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; the view is attached
        // separately below.
        View root = inflater.inflate(R.layout.daily_calories_intake_result, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCaloriesIntakeResultBinding bind(@NonNull View rootView) {
        // Views such as the banner ad and result image are checked here but not kept as fields.
        int[] required = {R.id.result_card, R.id.back_icon, R.id.result_panel, R.id.result_image, R.id.bmrText, R.id.activityLevelText, R.id.result_title, R.id.chart_button, R.id.banner_ad};
        for (int id : required) {
            // The check stops at the first missing id and names it by its resource name in the
            // exception.
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The casts expect the widget types named here; a view of another type throws
        // ClassCastException.
        return new ActivityCaloriesIntakeResultBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.back_icon), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.chart_button), (TextView) ViewBindings.findChildViewById(rootView, R.id.activityLevelText), (TextView) ViewBindings.findChildViewById(rootView, R.id.bmrText));
    }
}
