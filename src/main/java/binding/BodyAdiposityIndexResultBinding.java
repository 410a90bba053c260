/*
 * Connects the body adiposity index result layout to typed fields for its back button, chart
 * button, result text and zone text. inflate builds the view tree and passes it to bind. bind
 * first checks that all ten listed views exist, then fetches the four it keeps and casts the root
 * to a ConstraintLayout. A layout without any listed view fails at binding time, not later when
 * the screen uses it.
 */
package binding;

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

/** View binding for layout body_adiposity_index_result.xml (body adiposity index result), written by hand in the shape of a generated binding. */
public final class BodyAdiposityIndexResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final RelativeLayout chartButton;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView zoneText;

    public BodyAdiposityIndexResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull RelativeLayout chartButton, @NonNull TextView resultText, @NonNull TextView zoneText) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.chartButton = chartButton;
        this.resultText = resultText;
        this.zoneText = zoneText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BodyAdiposityIndexResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BodyAdiposityIndexResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached and added below only on request, so a null parent is
        // fine unless attachToParent is true.
        View root = inflater.inflate(R.layout.body_adiposity_index_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BodyAdiposityIndexResultBinding bind(@NonNull View rootView) {
        // The list includes views that get no field, such as toolbar, result_image and banner_ad,
        // so the layout must still contain them. The loop throws for the first missing id in this
        // order.
        int[] required = {R.id.toolbar, R.id.iv_wthr_back, R.id.toolbar_title, R.id.result_panel, R.id.result_image, R.id.baiResultText, R.id.result_zone_text, R.id.result_title, R.id.chart_button, R.id.banner_ad};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each kept view is looked up a second time after the check. The casts throw
        // ClassCastException if an id holds a different widget type, or if the root is not a
        // ConstraintLayout.
        return new BodyAdiposityIndexResultBinding((ConstraintLayout) rootView, (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_wthr_back), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.chart_button), (TextView) ViewBindings.findChildViewById(rootView, R.id.baiResultText), (TextView) ViewBindings.findChildViewById(rootView, R.id.result_zone_text));
    }
}
