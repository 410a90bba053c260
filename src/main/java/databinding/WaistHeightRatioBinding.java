/*
 * Gives typed access to the single required child of the waist_height_ratio_calculator layout, the
 * view found under R.id.premium_layout, stored as upgradeButton. inflate creates the view tree and
 * hands its root to bind, which builds the binding when that child exists and throws otherwise.
 * The root is cast to ConstraintLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding of the waist-to-height ratio input screen (layout waist_height_ratio_calculator). */
public final class WaistHeightRatioBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RelativeLayout upgradeButton;

  public WaistHeightRatioBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout upgradeButton) {
    this.root = rootView;
    this.upgradeButton = upgradeButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WaistHeightRatioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaistHeightRatioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent adds it to parent afterwards, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.waist_height_ratio_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaistHeightRatioBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the throw always means R.id.premium_layout was not found
    // below rootView.
    missingId: {
      id = R.id.premium_layout;
      RelativeLayout upgradeButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeButton == null) {
        break missingId;
      }
      return new WaistHeightRatioBinding((ConstraintLayout) rootView, upgradeButton);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
