package bindings;

import androidx.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of the weight profile (layout activity_profile), bound by activities.ui.ProfileActivity. */
public final class ActivityProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatImageView arrowImage;
    /** Row of the current (latest logged) weight; opens the editor with "from" = "currentWeight". */
    public final RelativeLayout firstRow;
    /** Row of the goal weight; opens the editor with "from" = "goalWeight". */
    public final RelativeLayout secondRow;
    /** Row of the start weight; opens the editor with "from" = "startWeight". */
    public final RelativeLayout thirdRow;
    /** Row of the weight unit; opens the editor with "from" = "weightUnit". */
    public final RelativeLayout fourthRow;
    /** Goal weight. */
    public final AppCompatTextView goalText;
    /** Start weight. */
    public final AppCompatTextView startText;
    public final AppCompatTextView firstUnitText;
    public final AppCompatTextView secondUnitText;
    public final AppCompatTextView thirdUnitText;
    public final AppCompatTextView fourthUnitText;
    /** Current weight: the latest logged one. */
    public final AppCompatTextView weightLabel;

    public ActivityProfileBinding(ConstraintLayout root, AppCompatImageView arrowImage, RelativeLayout firstRow,
            RelativeLayout secondRow, RelativeLayout thirdRow, RelativeLayout fourthRow, AppCompatTextView goalText,
            AppCompatTextView startText, AppCompatTextView firstUnitText, AppCompatTextView secondUnitText,
            AppCompatTextView thirdUnitText, AppCompatTextView fourthUnitText, AppCompatTextView weightLabel) {
        this.rootView = root;
        this.arrowImage = arrowImage;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.goalText = goalText;
        this.startText = startText;
        this.firstUnitText = firstUnitText;
        this.secondUnitText = secondUnitText;
        this.thirdUnitText = thirdUnitText;
        this.fourthUnitText = fourthUnitText;
        this.weightLabel = weightLabel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
