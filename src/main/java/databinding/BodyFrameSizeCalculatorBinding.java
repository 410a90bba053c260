/*
 * Binds the body frame size input screen. inflate creates the layout, and bind checks thirteen ids
 * before exposing the root plus ten child views: gender, height in centimetres or in feet and
 * inches, wrist size, their unit labels and the calculate control. The constructor only stores
 * what it is given, so going through bind is what guarantees none of the fields is null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout body_frame_size_calculator.xml (body frame size calculator), written by hand in the shape of a generated binding. */
public final class BodyFrameSizeCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backArrow;
    @NonNull
    public final RelativeLayout premiumButton;
    @NonNull
    public final TextView genderView;
    /**
     * All three height inputs are bound together; the class itself does not choose between
     * centimetres and feet plus inches.
     */
    @NonNull
    public final EditText heightCmInput;
    @NonNull
    public final EditText heightFeetInput;
    @NonNull
    public final EditText heightInchesInput;
    @NonNull
    public final TextView heightUnitView;
    @NonNull
    public final EditText wristInput;
    @NonNull
    public final TextView wristUnitView;
    /**
     * The calculate control is typed as a TextView, so click handling is attached to a plain text
     * view.
     */
    @NonNull
    public final TextView calculateButton;

    /**
     * Argument order must match the casts in bind; two EditText or TextView arguments swapped
     * there would still compile but bind the wrong views.
     */
    public BodyFrameSizeCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backArrow, @NonNull RelativeLayout premiumButton, @NonNull TextView genderView, @NonNull EditText heightCmInput, @NonNull EditText heightFeetInput, @NonNull EditText heightInchesInput, @NonNull TextView heightUnitView, @NonNull EditText wristInput, @NonNull TextView wristUnitView, @NonNull TextView calculateButton) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.premiumButton = premiumButton;
        this.genderView = genderView;
        this.heightCmInput = heightCmInput;
        this.heightFeetInput = heightFeetInput;
        this.heightInchesInput = heightInchesInput;
        this.heightUnitView = heightUnitView;
        this.wristInput = wristInput;
        this.wristUnitView = wristUnitView;
        this.calculateButton = calculateButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BodyFrameSizeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BodyFrameSizeCalculatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent false the parent still supplies layout parameters for the root;
        // passing true with a null parent ends in a NullPointerException at addView.
        View root = inflater.inflate(R.layout.body_frame_size_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BodyFrameSizeCalculatorBinding bind(@NonNull View rootView) {
        // toolbar, toolbar_title and banner_ad are required here though no field keeps them, so
        // removing any of them from the layout makes bind throw.
        int[] required = {R.id.toolbar, R.id.chart_back_icon, R.id.toolbar_title, R.id.premium_layout, R.id.bfsGender, R.id.bfsHeightCm, R.id.bfsHeightFeet, R.id.bfsHeightInches, R.id.bfsHeightUnit, R.id.bfsWrist, R.id.bfsWristUnit, R.id.bfsCalculate, R.id.banner_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // A cast fails with ClassCastException if a view changes type in the layout, for example
        // if bfsWrist stops being an EditText.
        return new BodyFrameSizeCalculatorBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chart_back_icon), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.premium_layout), (TextView) ViewBindings.findChildViewById(rootView, R.id.bfsGender), (EditText) ViewBindings.findChildViewById(rootView, R.id.bfsHeightCm), (EditText) ViewBindings.findChildViewById(rootView, R.id.bfsHeightFeet), (EditText) ViewBindings.findChildViewById(rootView, R.id.bfsHeightInches), (TextView) ViewBindings.findChildViewById(rootView, R.id.bfsHeightUnit), (EditText) ViewBindings.findChildViewById(rootView, R.id.bfsWrist), (TextView) ViewBindings.findChildViewById(rootView, R.id.bfsWristUnit), (TextView) ViewBindings.findChildViewById(rootView, R.id.bfsCalculate));
    }
}
