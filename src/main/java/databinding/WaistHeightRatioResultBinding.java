/*
 * Gives typed access to the ratio text, body type text, action icon and chart button of the
 * waist_height_ratio_result layout. inflate builds the view tree and passes its root to bind,
 * which looks the four views up in a fixed order and constructs the binding only when every lookup
 * succeeds. The first one missing stops the search and is named in a NullPointerException. The
 * root must be a ConstraintLayout, and getRoot returns it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding of the waist-to-height ratio result screen (layout waist_height_ratio_result). */
public final class WaistHeightRatioResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ratioView;

  @NonNull
  public final TextView bodyTypeView;

  @NonNull
  public final AppCompatImageView actionButton;

  @NonNull
  public final RelativeLayout chartButton;

  public WaistHeightRatioResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView ratioView, @NonNull TextView bodyTypeView, @NonNull AppCompatImageView actionButton, @NonNull RelativeLayout chartButton) {
    this.rootView = rootView;
    this.ratioView = ratioView;
    this.bodyTypeView = bodyTypeView;
    this.actionButton = actionButton;
    this.chartButton = chartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaistHeightRatioResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaistHeightRatioResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned binding always wraps the layout's own root; with
    // attachToParent true the root is then added to parent, which must be non-null.
    View root = inflater.inflate(R.layout.waist_height_ratio_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaistHeightRatioResultBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still holds the failed one; e.g. if
    // whtr_body_text is absent, the search stops there and R.id.back_icon and R.id.chart_button
    // are never looked up.
    missingId: {
      id = R.id.whtr_ratio_text;
      TextView ratioView = ViewBindings.findChildViewById(rootView, id);
      if (ratioView == null) {
        break missingId;
      }
      id = R.id.whtr_body_text;
      TextView bodyTypeView = ViewBindings.findChildViewById(rootView, id);
      if (bodyTypeView == null) {
        break missingId;
      }
      id = R.id.back_icon;
      AppCompatImageView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.chart_button;
      RelativeLayout chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }
      // All four children are known non-null here; the cast fails if the layout's top view is not
      // a ConstraintLayout.
      return new WaistHeightRatioResultBinding((ConstraintLayout) rootView, ratioView, bodyTypeView, actionButton, chartButton);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
