/*
 * Binds the BMI chart layout, keeping the root, the infoImage view and the premiumLayout row.
 * inflate creates the tree and calls bind. bind checks all seven listed ids, including the title
 * and the four category views that get no field. Only then does it build the binding from three of
 * them.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout bmi_chart.xml (BMI chart), written by hand in the shape of a generated binding. */
public final class BmiChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final RelativeLayout premiumLayout;

    public BmiChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoImage, @NonNull RelativeLayout premiumLayout) {
        this.rootView = rootView;
        this.infoImage = infoImage;
        this.premiumLayout = premiumLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BmiChartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmiChartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the addView below, so the view joins the parent only when
        // attachToParent is true; then parent must not be null.
        View root = inflater.inflate(R.layout.bmi_chart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BmiChartBinding bind(@NonNull View rootView) {
        // The chart title and the underweight, normal, overweight and obese views must exist even
        // though nothing here keeps them. The first missing one in this order is the one reported.
        int[] required = {R.id.infoImage, R.id.premiumLayout, R.id.bmiChartTitle, R.id.bmiChartUnderweight, R.id.bmiChartNormal, R.id.bmiChartOverweight, R.id.bmiChartObese};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Both kept views are found again after the presence check. A view of another type under
        // these ids makes the cast throw ClassCastException.
        return new BmiChartBinding((ConstraintLayout) rootView, (ImageView) ViewBindings.findChildViewById(rootView, R.id.infoImage), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.premiumLayout));
    }
}
