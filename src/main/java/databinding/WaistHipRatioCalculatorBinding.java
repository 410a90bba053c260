/*
 * Gives typed access to the info icon and the view found under R.id.premium_layout, stored as
 * proContainer, in the whr_calculator layout. inflate builds the view tree and hands its root to
 * bind, which finds the two views in order and builds the binding, or throws naming the first id
 * it could not find. The root is cast to ConstraintLayout.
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

/** View binding of the waist-to-hip ratio input screen (layout whr_calculator). */
public final class WaistHipRatioCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView infoImageView;

  @NonNull
  public final RelativeLayout proContainer;

  public WaistHipRatioCalculatorBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView infoImageView, @NonNull RelativeLayout proContainer) {
    this.rootView = rootView;
    this.infoImageView = infoImageView;
    this.proContainer = proContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaistHipRatioCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaistHipRatioCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a true attachToParent adds the root by hand afterwards,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.whr_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaistHipRatioCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so the break leaves the exact id that failed for the
    // message below.
    missingId: {
      id = R.id.info_image_view;
      AppCompatImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }
      // Reached only once the info icon was found; if this lookup fails, the message names
      // premium_layout instead.
      id = R.id.premium_layout;
      RelativeLayout proContainer = ViewBindings.findChildViewById(rootView, id);
      if (proContainer == null) {
        break missingId;
      }
      return new WaistHipRatioCalculatorBinding((ConstraintLayout) rootView, infoImageView, proContainer);
    }
    // Reached only through a break, when one of the two required views is missing.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
