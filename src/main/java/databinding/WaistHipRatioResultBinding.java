/*
 * Gives typed access to four views of the whr_result layout: the image under R.id.info_image_view
 * stored as backButton, the chart button, the health-risk text and the ratio value text. inflate
 * builds the view tree and passes its root to bind, which looks them up in that order. It returns
 * a binding only when all four are found and otherwise throws naming the first missing id. The top
 * view must be a ConstraintLayout.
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

/** View binding of the waist-to-hip ratio result screen (layout whr_result). */
public final class WaistHipRatioResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RelativeLayout chartButton;

  @NonNull
  public final TextView healthRiskText;

  @NonNull
  public final TextView whrText;

  public WaistHipRatioResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backButton, @NonNull RelativeLayout chartButton, @NonNull TextView healthRiskText, @NonNull TextView whrText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.chartButton = chartButton;
    this.healthRiskText = healthRiskText;
    this.whrText = whrText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaistHipRatioResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaistHipRatioResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done afterwards only on request, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.whr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaistHipRatioResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the same throw, with id left at the view that
    // was missing; e.g. a layout lacking result_zone_text stops there, and whr_value_text is not
    // searched.
    missingId: {
      id = R.id.info_image_view;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }
      id = R.id.chart_button;
      RelativeLayout chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }
      id = R.id.result_zone_text;
      TextView healthRiskText = ViewBindings.findChildViewById(rootView, id);
      if (healthRiskText == null) {
        break missingId;
      }
      id = R.id.whr_value_text;
      TextView whrText = ViewBindings.findChildViewById(rootView, id);
      if (whrText == null) {
        break missingId;
      }
      // All four references are non-null at this point; the cast throws if rootView is not a
      // ConstraintLayout.
      return new WaistHipRatioResultBinding((ConstraintLayout) rootView, backButton, chartButton, healthRiskText, whrText);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
