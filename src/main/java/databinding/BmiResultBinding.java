/*
 * Gives typed access to eight views of the BMI result layout: the four category indicators, the
 * back, edit and info buttons and the ad container. bind checks that all 20 listed ids exist under
 * the root before building anything, so a layout that lacks any of them fails when bound rather
 * than later. inflate builds the layout detached and then adds it to the parent if asked.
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

/** View binding for layout bmi_result.xml (BMI result), written by hand in the shape of a generated binding. */
public final class BmiResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView lowIndicator;
    @NonNull
    public final ImageView normalIndicator;
    @NonNull
    public final ImageView overweightIndicator;
    @NonNull
    public final ImageView highIndicator;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout editButton;
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final RelativeLayout infoButton;

    public BmiResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView lowIndicator, @NonNull ImageView normalIndicator, @NonNull ImageView overweightIndicator, @NonNull ImageView highIndicator, @NonNull ImageView backButton, @NonNull RelativeLayout editButton, @NonNull RelativeLayout adContainer, @NonNull RelativeLayout infoButton) {
        this.rootView = rootView;
        this.lowIndicator = lowIndicator;
        this.normalIndicator = normalIndicator;
        this.overweightIndicator = overweightIndicator;
        this.highIndicator = highIndicator;
        this.backButton = backButton;
        this.editButton = editButton;
        this.adContainer = adContainer;
        this.infoButton = infoButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BmiResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmiResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation keeps the returned view the layout's own root; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.bmi_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BmiResultBinding bind(@NonNull View rootView) {
        // Twelve of these ids, the value and category texts, the bmi and tip icons and the three
        // tip texts, are only checked and not kept.
        int[] required = {R.id.backButton, R.id.adContainer, R.id.bmiValueText, R.id.categoryText, R.id.lowIndicator, R.id.normalIndicator, R.id.overweightIndicator, R.id.highIndicator, R.id.bmiIconTop, R.id.bmiIconMid, R.id.bmiIconHigh, R.id.bmiIconLow, R.id.tipIconTop, R.id.tipIconMid, R.id.tipIconHigh, R.id.tipTextOne, R.id.tipTextTwo, R.id.tipTextThree, R.id.infoButton, R.id.editButton};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // The first missing id in array order is the one reported; getResourceName turns
                // its int id into a resource name for the message.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The constructor's order differs from the array's: the indicators come first, then the
        // back, edit, ad container and info views. The casts throw if the indicators are not
        // ImageViews or the edit, ad container and info views are not RelativeLayouts.
        return new BmiResultBinding((ConstraintLayout) rootView, (ImageView) ViewBindings.findChildViewById(rootView, R.id.lowIndicator), (ImageView) ViewBindings.findChildViewById(rootView, R.id.normalIndicator), (ImageView) ViewBindings.findChildViewById(rootView, R.id.overweightIndicator), (ImageView) ViewBindings.findChildViewById(rootView, R.id.highIndicator), (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.editButton), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.infoButton));
    }
}
