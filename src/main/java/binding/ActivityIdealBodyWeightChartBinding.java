/*
 * Ties the ideal body weight chart layout to typed fields for its root, its back icon and its
 * premium row. Both inflate methods build the view tree and then call bind. Callers that already
 * hold the inflated layout call bind directly. Either way, a missing view fails in the same place
 * with the same message.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding of the ideal body weight chart screen (layout ideal_body_weight_chart). */
public final class ActivityIdealBodyWeightChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final RelativeLayout pro;

  public ActivityIdealBodyWeightChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView back, @NonNull RelativeLayout pro) {
    this.rootView = rootView;
    this.back = back;
    this.pro = pro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIdealBodyWeightChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdealBodyWeightChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false keeps the inflater from attaching; parent only supplies layout params here. The
    // view is added below only when asked, so it joins the parent at most once, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.ideal_body_weight_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdealBodyWeightChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break out of this block leaves id naming the
    // view that was missing. back_icon is checked before premium_layout.
    missingId: {
      id = R.id.back_icon;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      id = R.id.premium_layout;
      RelativeLayout pro = ViewBindings.findChildViewById(rootView, id);
      if (pro == null) {
        break missingId;
      }
      return new ActivityIdealBodyWeightChartBinding((ConstraintLayout) rootView, back, pro);
    }
    // getResourceName turns the numeric id into its resource name, so the exception says which
    // view the layout lacks.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
