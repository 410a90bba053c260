/*
 * Gives typed access to two views of the BMI info layout. bind first checks that seven ids all
 * exist under the root, throwing on the first one missing, and then keeps only the back button and
 * the ad container. inflate builds the layout detached and adds it to the parent when asked.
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

/** View binding for layout bmi_info.xml (BMI info), written by hand in the shape of a generated binding. */
public final class BmiInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RelativeLayout adContainer;

    public BmiInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull RelativeLayout adContainer) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BmiInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BmiInfoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bmi_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BmiInfoBinding bind(@NonNull View rootView) {
        // Five of these ids, the title and the four category views, are checked for presence but
        // not kept in a field.
        int[] required = {R.id.backButton, R.id.adContainer, R.id.bmiInfoTitle, R.id.bmiInfoUnderweight, R.id.bmiInfoNormal, R.id.bmiInfoOverweight, R.id.bmiInfoObese};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // Array order decides which id is named when several are missing: if backButton
                // and bmiInfoTitle are both absent, backButton is named.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The two lookups are repeated after the check. The casts throw if the root is not a
        // ConstraintLayout or the two views are not an ImageView and a RelativeLayout.
        return new BmiInfoBinding((ConstraintLayout) rootView, (ImageView) ViewBindings.findChildViewById(rootView, R.id.backButton), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.adContainer));
    }
}
