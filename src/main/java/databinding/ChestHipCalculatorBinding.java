/*
 * Binds the chest-hip ratio input layout. bind verifies ten ids, including the chest and hip
 * inputs with their unit and label views, but keeps only the info icon, the premium button and the
 * calculate control. Code that needs the chest or hip input has to look it up from getRoot()
 * itself.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout chest_hip_calculator.xml (chest-hip ratio calculator), written by hand in the shape of a generated binding. */
public final class ChestHipCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final RelativeLayout premiumButton;
    /**
     * Bound to calculate_button, a TextView used as a button.
     */
    @NonNull
    public final TextView calculateButton;

    public ChestHipCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon, @NonNull RelativeLayout premiumButton, @NonNull TextView calculateButton) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.premiumButton = premiumButton;
        this.calculateButton = calculateButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChestHipCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChestHipCalculatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Root is created detached, using parent only for layout parameters, then attached by hand
        // if requested.
        View root = inflater.inflate(R.layout.chest_hip_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChestHipCalculatorBinding bind(@NonNull View rootView) {
        // The presence check covers views not kept as fields, so each of the ten must stay in the
        // layout or bind throws a NullPointerException naming the first one missing.
        int[] required = {R.id.info_icon, R.id.premiumButton, R.id.chest_label, R.id.chest, R.id.chest_unit, R.id.unit_label, R.id.hip_label, R.id.hip, R.id.hip_unit, R.id.calculate_button};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // premiumButton is a camel-case id here, unlike the premium_layout id that other screens
        // bind.
        return new ChestHipCalculatorBinding((ConstraintLayout) rootView, (ImageView) ViewBindings.findChildViewById(rootView, R.id.info_icon), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.premiumButton), (TextView) ViewBindings.findChildViewById(rootView, R.id.calculate_button));
    }
}
