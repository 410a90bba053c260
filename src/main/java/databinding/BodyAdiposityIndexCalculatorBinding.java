/*
 * Connects the body adiposity index calculator layout to typed view references. inflate builds the
 * view tree and hands it to bind, which confirms every required view exists and then wraps the
 * root and two of its children. Callers then use the returned fields and getRoot() instead of
 * searching the tree themselves.
 */
package databinding;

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

/** View binding for layout body_adiposity_index_calculator.xml (body adiposity index calculator), written by hand in the shape of a generated binding. */
public final class BodyAdiposityIndexCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView iconArrow;
    @NonNull
    public final RelativeLayout btnBack;

    public BodyAdiposityIndexCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconArrow, @NonNull RelativeLayout btnBack) {
        this.rootView = rootView;
        this.iconArrow = iconArrow;
        this.btnBack = btnBack;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BodyAdiposityIndexCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BodyAdiposityIndexCalculatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so a given parent only supplies layout parameters
        // and attaching happens below; attachToParent set to true needs a non-null parent.
        View root = inflater.inflate(R.layout.body_adiposity_index_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BodyAdiposityIndexCalculatorBinding bind(@NonNull View rootView) {
        // All nine ids must be present even though only two are kept as fields. A missing one
        // fails here, and the message names the first absent id in array order.
        int[] required = {R.id.iconArrow, R.id.btnBack, R.id.height_ft, R.id.hip, R.id.weight, R.id.heightText, R.id.height_inch, R.id.weight_Text, R.id.calculate_button};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each lookup repeats a search the loop has already proved non-null. The casts need the
        // layout root to be a ConstraintLayout and the two views to be an ImageView and a
        // RelativeLayout.
        return new BodyAdiposityIndexCalculatorBinding((ConstraintLayout) rootView, (ImageView) ViewBindings.findChildViewById(rootView, R.id.iconArrow), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.btnBack));
    }
}
