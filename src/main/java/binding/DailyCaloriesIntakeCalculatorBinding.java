/*
 * Binds the daily calories intake calculator layout, but keeps only its root, the backButtonImage
 * view and the premium_layout row as fields. Both inflate methods end in bind. bind requires all
 * eighteen listed views to be present before it builds the binding from three of them, so a layout
 * missing any of them fails at once with the missing resource name.
 */
package binding;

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

/** View binding for layout daily_calories_intake_calculator.xml (daily calories intake calculator), written by hand in the shape of a generated binding. */
public final class DailyCaloriesIntakeCalculatorBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButtonImage;
    @NonNull
    public final RelativeLayout proBanner;

    public DailyCaloriesIntakeCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButtonImage, @NonNull RelativeLayout proBanner) {
        this.rootView = rootView;
        this.backButtonImage = backButtonImage;
        this.proBanner = proBanner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DailyCaloriesIntakeCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DailyCaloriesIntakeCalculatorBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches by itself; the addView below is the only attach, and it runs
        // only when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.daily_calories_intake_calculator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DailyCaloriesIntakeCalculatorBinding bind(@NonNull View rootView) {
        // Ids such as ageIBW, heightIBWcm, weightIBW and radioGroupBMI are only checked for
        // presence here and get no field. Removing one from the layout still breaks binding unless
        // it is also dropped from this list.
        int[] required = {R.id.toolbar, R.id.backButtonImage, R.id.toolbar_title, R.id.premium_layout, R.id.premium_animation, R.id.ll_dci, R.id.ageIBW, R.id.genderIBW, R.id.heightIBWcm, R.id.heightIBWFeet, R.id.heightIBWInch, R.id.heightIBWCross, R.id.weightIBW, R.id.weightIBWCross, R.id.radioGroupBMI, R.id.activityTextView, R.id.bmrTextView, R.id.banner_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The premiumBanner field comes from the premium_layout id, not from an id named after the
        // field. The root must be a ConstraintLayout or the cast throws.
        return new DailyCaloriesIntakeCalculatorBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backButtonImage), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.premium_layout));
    }
}
