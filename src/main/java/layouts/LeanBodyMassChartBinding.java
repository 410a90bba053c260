/*
 * Binds the lean body mass chart layout and keeps its root and back icon. inflate builds the view
 * tree without attaching it, adds it to the parent by hand when asked, then calls bind, which
 * checks for the back icon and returns the binding.
 */
package layouts;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding of the lean body mass chart screen (layout lean_body_mass_chart). */
public final class LeanBodyMassChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  public LeanBodyMassChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon) {
    this.rootView = rootView;
    this.backIcon = backIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeanBodyMassChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeanBodyMassChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lean_body_mass_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeanBodyMassChartBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left by break only when the lookup fails, so the code after it runs
    // only for a missing view. id still holds the failed ID for the message.
    missingId: {
      id = R.id.chart_back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      return new LeanBodyMassChartBinding((ConstraintLayout) rootView, backIcon);
    }
    // getResourceName gives the full resource name of chart_back_icon, so the message points at
    // the exact missing ID.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
