/*
 * Inflates or wraps the body adiposity index chart layout and keeps three views: the root, the ad
 * container and the back button. bind requires every id in its list to be present, including all
 * the chart label and value views, before anything is cast. Both inflate overloads end in bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout body_adiposity_index_chart.xml (body adiposity index chart), written by hand in the shape of a generated binding. */
public final class BodyAdiposityIndexChartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout adViewContainer;
    @NonNull
    public final AppCompatImageView backButton;

    /**
     * Fields are stored as given; bind is the normal way to build an instance.
     */
    public BodyAdiposityIndexChartBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer, @NonNull AppCompatImageView backButton) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BodyAdiposityIndexChartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BodyAdiposityIndexChartBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens in the next step.
        View root = inflater.inflate(R.layout.body_adiposity_index_chart, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BodyAdiposityIndexChartBinding bind(@NonNull View rootView) {
        // The chart labels and values are checked here but not exposed. Removing any of them from
        // the layout makes bind throw, even though no field refers to it.
        int[] required = {R.id.toolbar, R.id.iv_wthr_back, R.id.toolbar_title, R.id.ad_view_container, R.id.banner_ad, R.id.chartLabelA, R.id.chartLabelB, R.id.chartLabelC, R.id.chartLabelD, R.id.chartLabelE, R.id.chartLabelF, R.id.chartLabelG, R.id.chartLabelH, R.id.chartLabelI, R.id.chartLabelJ, R.id.chartLabelK, R.id.chartLabelL, R.id.chartLabelM, R.id.chartLabelN, R.id.chartLabelO, R.id.chartLabelP, R.id.chartLabelQ, R.id.chartLabelR, R.id.chartLabelS, R.id.chartLabelT, R.id.chartValueE, R.id.chartValueF, R.id.chartValueG, R.id.chartValueH, R.id.chartValueI, R.id.chartValueJ, R.id.chartValueK, R.id.chartValueL, R.id.chartValueM, R.id.chartValueN, R.id.chartValueO, R.id.chartValueP, R.id.chartValueQ, R.id.chartValueR, R.id.chartValueS, R.id.chartValueT, R.id.chartValueU, R.id.chartValueV, R.id.chartValueW, R.id.chartValueX, R.id.chartValueY, R.id.chartValueZ};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // The message names the first missing id by its resource name, which points
                // straight at the layout entry.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // The back button is looked up by iv_wthr_back, the id used in this layout, and must be an
        // AppCompatImageView.
        return new BodyAdiposityIndexChartBinding((ConstraintLayout) rootView, (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.ad_view_container), (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_wthr_back));
    }
}
