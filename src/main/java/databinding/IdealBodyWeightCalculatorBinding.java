/*
 * Binds the ideal body weight input layout to its root, the back icon and the premium layout,
 * failing early when either child is missing. Unlike the loop-based bindings, bind looks each view
 * up once and uses a labelled block to report the missing id.
 */
package databinding;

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

/** View binding of the ideal body weight input screen (layout ideal_body_weight_calculator). */
public final class IdealBodyWeightCalculatorBinding implements ViewBinding {
  /**
   * Private here, so callers reach the root only through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout premiumLayout;

  public IdealBodyWeightCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon, @NonNull RelativeLayout premiumLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.premiumLayout = premiumLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdealBodyWeightCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdealBodyWeightCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ideal_body_weight_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdealBodyWeightCalculatorBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; when a lookup fails, the break leaves it set to that
    // id for the error message.
    int id;
    missingId: {
      id = R.id.back_icon;
      // findChildViewById is generic, so the result takes the type of the variable it is assigned
      // to; a view of another class would throw ClassCastException at this assignment.
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.premium_layout;
      RelativeLayout premiumLayout = ViewBindings.findChildViewById(rootView, id);
      if (premiumLayout == null) {
        break missingId;
      }
      // Reached only when both lookups succeed; the root itself still has to be a
      // ConstraintLayout.
      return new IdealBodyWeightCalculatorBinding((ConstraintLayout) rootView, backIcon, premiumLayout);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
