/*
 * Gives typed access to the back icon, chart button and result text of the lean_body_mass_result
 * layout. inflate builds the view tree and hands its root to bind, which looks each view up by id
 * in a fixed order and builds the binding only when all three are found. Otherwise it throws a
 * NullPointerException carrying the resource name of the first missing id. The root is cast to
 * ConstraintLayout, so the layout's top view must be one.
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

/** View binding of the lean body mass result screen (layout lean_body_mass_result). */
public final class LeanBodyMassResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final RelativeLayout lbmChartButton;

  @NonNull
  public final TextView resultText;

  public LeanBodyMassResultBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView backIcon, @NonNull RelativeLayout lbmChartButton, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.lbmChartButton = lbmChartButton;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeanBodyMassResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeanBodyMassResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; when attachToParent is true it is added
    // to parent afterwards, which then must not be null.
    View root = inflater.inflate(R.layout.lean_body_mass_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeanBodyMassResultBinding bind(@NonNull View rootView) {
    // The labeled block lets any null lookup jump straight to the throw with id still set to the
    // lookup that failed, so the message names exactly that view.
    int id;
    missingId: {
      id = R.id.back;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }
      id = R.id.lbm_chart_button;
      RelativeLayout lbmChartButton = ViewBindings.findChildViewById(rootView, id);
      if (lbmChartButton == null) {
        break missingId;
      }
      id = R.id.lbm_result_text;
      TextView resultText = ViewBindings.findChildViewById(rootView, id);
      if (resultText == null) {
        break missingId;
      }
      return new LeanBodyMassResultBinding((ConstraintLayout) rootView, backIcon, lbmChartButton, resultText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
