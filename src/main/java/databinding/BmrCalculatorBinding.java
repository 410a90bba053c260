/*
 * Gives typed access to the back button and ad container of the BMR calculator layout. bind
 * requires 19 ids under the root and throws naming the first one absent, then keeps only those
 * two. inflate builds the layout detached and adds it to the parent when asked.
 */
package databinding;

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

/** View binding for layout waist_hip_ratio_calculator.xml (the BMR calculator, under the name its screen inflates), written by hand in the shape of a generated binding. */
public final class BmrCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButtonView;
    @NonNull
    public final RelativeLayout adContainer;

    /**
     * The constructor makes no null checks; bind is the path that proves both views exist.
     */
    public BmrCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButtonView, @NonNull RelativeLayout adContainer) {
        this.rootView = rootView;
        this.backButtonView = backButtonView;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BmrCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmrCalculatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated detached so that bind receives the layout's own root; with attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.waist_hip_ratio_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BmrCalculatorBinding bind(@NonNull View rootView) {
        // Seventeen of these ids, among them the age, gender, height, weight and ad views, are
        // checked here but not stored.
        int[] required = {R.id.toolbarLayout, R.id.backButtonView, R.id.title, R.id.adContainer, R.id.animationView, R.id.ageInput, R.id.ageUnit, R.id.genderText, R.id.heightLayout, R.id.cmInput, R.id.feet, R.id.inches, R.id.heightunit, R.id.weightLayout, R.id.weight_et, R.id.weightunit, R.id.calculateButton, R.id.bottomAdContainer, R.id.bannerAdView};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The casts throw if the root is not a ConstraintLayout, backButtonView is not an
        // AppCompatImageView or adContainer is not a RelativeLayout.
        return new BmrCalculatorBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backButtonView), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer));
    }
}
