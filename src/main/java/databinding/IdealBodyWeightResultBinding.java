/*
 * Binds the ideal body weight result layout to its root and six children: a reminder layout, back
 * icon, premium layout, chart button and the result and range texts. bind looks them up one at a
 * time in a labelled block and stops at the first missing view. It either returns a fully
 * populated binding or throws with that view's resource name.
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

/** View binding of the ideal body weight result screen (layout ideal_body_weight_result). */
public final class IdealBodyWeightResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout reminderLayout;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout premiumLayout;

  @NonNull
  public final RelativeLayout chartButton;

  @NonNull
  public final TextView idealWeightResultText;

  @NonNull
  public final TextView idealWeightRangeText;

  /**
   * Parameter order matches both the lookup order in bind and the field order; swapping two
   * RelativeLayout arguments would still compile but bind the wrong views.
   */
  public IdealBodyWeightResultBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout reminderLayout, @NonNull AppCompatImageView backIcon, @NonNull RelativeLayout premiumLayout, @NonNull RelativeLayout chartButton, @NonNull TextView idealWeightResultText, @NonNull TextView idealWeightRangeText) {
    this.rootView = rootView;
    this.reminderLayout = reminderLayout;
    this.backIcon = backIcon;
    this.premiumLayout = premiumLayout;
    this.chartButton = chartButton;
    this.idealWeightResultText = idealWeightResultText;
    this.idealWeightRangeText = idealWeightRangeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealBodyWeightResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealBodyWeightResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only shapes layout parameters; attaching with true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.ideal_body_weight_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealBodyWeightResultBinding bind(@NonNull View rootView) {
    // Tracks the last id searched, which becomes the error target on a break.
    int id;
    missingId: {
      // Lookups run in a fixed order. If ibw_reminder_layout is present but premium_layout is not,
      // id holds premium_layout at the break and the message names it, while chart_button,
      // ibw_result_text and ibw_range_text are never searched.
      id = R.id.ibw_reminder_layout;
      RelativeLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }
      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.premium_layout;
      RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }
      id = R.id.chart_button;
      RelativeLayout chartButton = ViewBindings.findChildViewById(rootView, id);
      if (chartButton == null) {
        break missingId;
      }
      id = R.id.ibw_result_text;
      TextView idealWeightResultText = ViewBindings.findChildViewById(rootView, id);
      if (idealWeightResultText == null) {
        break missingId;
      }
      id = R.id.ibw_range_text;
      TextView idealWeightRangeText = ViewBindings.findChildViewById(rootView, id);
      if (idealWeightRangeText == null) {
        break missingId;
      }
      // Only reached after all six lookups return non-null views, so no field of the result is
      // null.
      return new IdealBodyWeightResultBinding((ConstraintLayout) rootView, reminderLayout, backIcon, premiumLayout, chartButton, idealWeightResultText, idealWeightRangeText);
    }
    // The message is built only on the failure path, after a break has left the labelled block.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
