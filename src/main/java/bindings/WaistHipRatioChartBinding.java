/*
 * Binds the waist-to-hip ratio chart layout, keeping only its root and one image view, taken from
 * the info_image_view id. Both inflate methods end in bind, which throws with the resource name
 * when that view is absent. It also throws a ClassCastException if the root is not a
 * ConstraintLayout.
 */
package bindings;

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

/** View binding of the waist-to-hip ratio chart screen (layout whr_chart). */
public final class WaistHipRatioChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  public WaistHipRatioChartBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WaistHipRatioChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaistHipRatioChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached; the addView below attaches it once, only when
    // attachToParent is true, and parent must not be null then.
    View root = inflater.inflate(R.layout.whr_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaistHipRatioChartBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, the block either returns the binding or breaks with id still holding
    // info_image_view for the message below.
    missingId: {
      id = R.id.info_image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      return new WaistHipRatioChartBinding((ConstraintLayout) rootView, imageView);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
