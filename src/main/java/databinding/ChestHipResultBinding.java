/*
 * Binds the chest-hip ratio result layout to its root and four children: an info icon, two text
 * views and a recalculate control. Unlike the input screens, every id that bind checks is also
 * kept as a field, so the presence loop and the final lookups cover the same four views.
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

/** View binding for layout chest_hip_result.xml (chest-hip ratio result), written by hand in the shape of a generated binding. */
public final class ChestHipResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView infoIcon;
    @NonNull
    public final TextView chrText;
    @NonNull
    public final TextView percentileText;
    @NonNull
    public final RelativeLayout recalculateButton;

    public ChestHipResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView infoIcon, @NonNull TextView chrText, @NonNull TextView percentileText, @NonNull RelativeLayout recalculateButton) {
        this.rootView = rootView;
        this.infoIcon = infoIcon;
        this.chrText = chrText;
        this.percentileText = percentileText;
        this.recalculateButton = recalculateButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChestHipResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChestHipResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, though a given parent still shapes the
        // root's layout parameters; attachToParent true with no parent fails at addView.
        View root = inflater.inflate(R.layout.chest_hip_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChestHipResultBinding bind(@NonNull View rootView) {
        // Checked in this order, so if both chrText and recalculateButton are absent the message
        // names chrText.
        int[] required = {R.id.info_icon, R.id.chrText, R.id.percentileText, R.id.recalculateButton};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each id is searched a second time here. The loop above has already ruled out null, so
        // only a cast failure is possible, if a view's type differs.
        return new ChestHipResultBinding((ConstraintLayout) rootView, (ImageView) ViewBindings.findChildViewById(rootView, R.id.info_icon), (TextView) ViewBindings.findChildViewById(rootView, R.id.chrText), (TextView) ViewBindings.findChildViewById(rootView, R.id.percentileText), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.recalculateButton));
    }
}
