/*
 * Binds the body frame size chart layout, whose only exposed child is the back control. bind still
 * requires the toolbar, its title and the two chart views bfsChartMen and bfsChartWomen before it
 * returns.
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

/** View binding for layout body_frame_size_chart.xml (body frame size chart), written by hand in the shape of a generated binding. */
public final class BodyFrameSizeChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Bound to the id chart_back_icon.
     */
    @NonNull
    public final AppCompatImageView backButton;

    public BodyFrameSizeChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton) {
        this.rootView = rootView;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BodyFrameSizeChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BodyFrameSizeChartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.body_frame_size_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BodyFrameSizeChartBinding bind(@NonNull View rootView) {
        // Five ids are checked in order. If bfsChartWomen alone is missing, bfsChartMen passes
        // first and the exception message carries bfsChartWomen's resource name.
        int[] required = {R.id.toolbar, R.id.chart_back_icon, R.id.toolbar_title, R.id.bfsChartMen, R.id.bfsChartWomen};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The root must be a ConstraintLayout, or this cast throws.
        return new BodyFrameSizeChartBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chart_back_icon));
    }
}
