/*
 * Gives typed access to the back image of the waist_height_ratio_chart layout. inflate creates the
 * view tree and passes its root to bind, which finds the view under R.id.back and builds the
 * binding, or throws with that id's resource name when it is absent. The root view must be a
 * ConstraintLayout for the cast to succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** View binding of the waist-to-height ratio chart screen (layout waist_height_ratio_chart). */
public final class WaistHeightRatioChartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView back;

  public WaistHeightRatioChartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back) {
    this.root = rootView;
    this.back = back;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static WaistHeightRatioChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaistHeightRatioChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens by hand only when asked, and then parent must
    // not be null.
    View root = inflater.inflate(R.layout.waist_height_ratio_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaistHeightRatioChartBinding bind(@NonNull View rootView) {
    int id;
    // A null result for R.id.back breaks out of the block, and the throw below reports that id by
    // name.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }
      return new WaistHeightRatioChartBinding((ConstraintLayout) rootView, back);
    }
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
