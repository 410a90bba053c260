/*
 * Inflates or wraps the BMR result layout and exposes its root plus four child views. bind first
 * confirms that all ten listed ids are present under the root, then fetches and casts the kept
 * ones. Both inflate overloads end in bind.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding for layout result.xml (BMR result), written by hand in the shape of a generated binding. */
public final class ResultBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatImageView backButtonView;
    @NonNull
    public final RelativeLayout buttonLayout;
    @NonNull
    public final TextView resultText;

    /**
     * Fields are stored as given; bind is the normal way to build an instance.
     */
    public ResultBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout frameLayout, @NonNull AppCompatImageView backButtonView, @NonNull RelativeLayout buttonLayout, @NonNull TextView resultText) {
        this.rootView = rootView;
        this.frameLayout = frameLayout;
        this.backButtonView = backButtonView;
        this.buttonLayout = buttonLayout;
        this.resultText = resultText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ResultBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; attaching is done explicitly below.
        View root = inflater.inflate(R.layout.result, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ResultBinding bind(@NonNull View rootView) {
        // The banner views, title and result image are required here but not kept as fields.
        int[] required = {R.id.toolbarLayout, R.id.backButtonView, R.id.resultTitle, R.id.frameLayout, R.id.resultImage, R.id.resultLayout, R.id.resultText, R.id.buttonLayout, R.id.bannerContainer, R.id.bannerAdView};
        for (int id : required) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                // The exception names the first missing id by its resource name.
                throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
            }
        }
        // Each kept view must match its cast type; for example, buttonLayout must be a
        // RelativeLayout.
        return new ResultBinding((ConstraintLayout) rootView, (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frameLayout), (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backButtonView), (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.buttonLayout), (TextView) ViewBindings.findChildViewById(rootView, R.id.resultText));
    }
}
