/*
 * Binds the BMI calculator layout: its info image, the two formula buttons with their texts, and
 * the group, premium and button rows. inflate builds the tree and passes it to bind. bind verifies
 * sixteen ids, including age, weight and height inputs that get no field, then fetches eight
 * views. The constructor stores the standard-formula and new-formula views twice, under their own
 * names and under standardLayout, standardText and actionLayout. Code may use either name.
 */
package bindings;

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

/** View binding for layout bmi_calculator.xml (BMI calculator), written by hand in the shape of a generated binding. */
public final class CalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final RelativeLayout otherFormulaButton;
    @NonNull
    public final TextView otherFormulaText;
    @NonNull
    public final RelativeLayout newFormulaButton;
    @NonNull
    public final TextView newFormulaText;
    /** The standard formula button and its text (the same views as otherFormulaButton / otherFormulaText). */
    @NonNull
    public final RelativeLayout standardLayout;
    @NonNull
    public final TextView standardText;
    /** The new formula button (the same view as newFormulaButton). */
    @NonNull
    public final RelativeLayout actionLayout;
    @NonNull
    public final RelativeLayout groupLayout;
    @NonNull
    public final RelativeLayout premiumLayout;
    @NonNull
    public final RelativeLayout buttonLayout;

    /**
     * The argument order is fixed: groupLayout comes before premiumLayout and buttonLayout. That
     * differs from the order in bind's required list, so callers must follow this signature, not
     * that list.
     */
    public CalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoImage, @NonNull RelativeLayout otherFormulaButton, @NonNull TextView otherFormulaText, @NonNull RelativeLayout newFormulaButton, @NonNull TextView newFormulaText, @NonNull RelativeLayout groupLayout, @NonNull RelativeLayout premiumLayout, @NonNull RelativeLayout buttonLayout) {
        this.rootView = rootView;
        this.infoImage = infoImage;
        this.otherFormulaButton = otherFormulaButton;
        this.otherFormulaText = otherFormulaText;
        this.newFormulaButton = newFormulaButton;
        this.newFormulaText = newFormulaText;
        // These three fields are set from the same parameters as otherFormulaButton,
        // otherFormulaText and newFormulaButton. They hold the very same view objects, so a change
        // made through one name, like a new background, shows under the other.
        this.standardLayout = otherFormulaButton;
        this.standardText = otherFormulaText;
        this.actionLayout = newFormulaButton;
        this.groupLayout = groupLayout;
        this.premiumLayout = premiumLayout;
        this.buttonLayout = buttonLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CalculatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching; the addView below attaches it only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.bmi_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CalculatorBinding bind(@NonNull View rootView) {
        // Ids such as bmiCalcMode, bmiCalcAge, bmiCalcWeightUnit and bmiCalcHeightCm are only
        // checked for presence, so the layout must keep them. The loop throws for the first absent
        // id in this list's order, not in constructor order.
        int[] required = {R.id.infoImage, R.id.premiumLayout, R.id.bmiCalcMode, R.id.otherFormulaButton, R.id.otherFormulaText, R.id.newFormulaButton, R.id.newFormulaText, R.id.bmiCalcAge, R.id.bmiCalcWeight, R.id.bmiCalcWeightUnit, R.id.bmiCalcHeightFeet, R.id.bmiCalcHeightInch, R.id.bmiCalcHeightCm, R.id.bmiCalcHeightUnit, R.id.buttonLayout, R.id.groupLayout};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each view is looked up again after the checks, and each cast must match the widget type
        // in the layout. For example, otherFormulaText must be a TextView and groupLayout a
        // RelativeLayout, or a ClassCastException is thrown.
        return new CalculatorBinding((ConstraintLayout) rootView, (ImageView) ViewBindings.findChildViewById(rootView, R.id.infoImage), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.otherFormulaButton), (TextView) ViewBindings.findChildViewById(rootView, R.id.otherFormulaText), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.newFormulaButton), (TextView) ViewBindings.findChildViewById(rootView, R.id.newFormulaText), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.groupLayout), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.premiumLayout), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.buttonLayout));
    }
}
