/*
 * Binds the lean body mass input layout to its root, its back icon and the premium row behind
 * actionLayout. Both inflate methods end in bind, which looks up two views in order. bind builds
 * the binding only when both are found and otherwise throws with the missing view's resource name.
 */
package bindings;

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

/** View binding of the lean body mass input screen (layout lean_body_mass_calculator). */
public final class LeanBodyMassCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout actionLayout;

  public LeanBodyMassCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon, @NonNull RelativeLayout actionLayout) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.actionLayout = actionLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeanBodyMassCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeanBodyMassCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached leaves the single attach to the addView below, which runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.lean_body_mass_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeanBodyMassCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves the id of the view that was not found.
    // back is checked first, then premium_layout.
    missingId: {
      id = R.id.back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.premium_layout;
      // actionLayout is taken from the premium_layout id, so the field name and the id differ.
      RelativeLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }
      return new LeanBodyMassCalculatorBinding((ConstraintLayout) rootView, backIcon, actionLayout);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
