/*
 * Wraps the body frame size result layout in typed references. inflate creates the tree and passes
 * it to bind, which first checks nine ids and then keeps the root plus three children, so later
 * code reads fields instead of calling findViewById.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout body_frame_result.xml (body frame size result), written by hand in the shape of a generated binding. */
public final class BodyFrameResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * Holds the view with id chart_back_icon; the field names in this class do not follow the ids
     * they are bound to.
     */
    @NonNull
    public final AppCompatImageView imgBackArrow;
    @NonNull
    public final RelativeLayout chartButton;
    /**
     * Bound to bodyFrameTitle, not to toolbar_title or result_title, which are only checked for
     * presence.
     */
    @NonNull
    public final TextView txtTitle;

    public BodyFrameResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgBackArrow, @NonNull RelativeLayout chartButton, @NonNull TextView txtTitle) {
        this.rootView = rootView;
        this.imgBackArrow = imgBackArrow;
        this.chartButton = chartButton;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BodyFrameResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BodyFrameResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the inflater only uses parent for layout parameters; the
        // root is added by hand when asked.
        View root = inflater.inflate(R.layout.body_frame_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BodyFrameResultBinding bind(@NonNull View rootView) {
        // Order matters only for the error: with both result_image and banner_ad missing, the
        // exception names result_image because the loop stops at the first gap.
        int[] required = {R.id.toolbar, R.id.chart_back_icon, R.id.toolbar_title, R.id.result_panel, R.id.result_image, R.id.bodyFrameTitle, R.id.result_title, R.id.chart_button, R.id.banner_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        return new BodyFrameResultBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.chart_back_icon), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.chart_button), (TextView) ViewBindings.findChildViewById(rootView, R.id.bodyFrameTitle));
    }
}
