/*
 * Holds the views of the weight tracker layout for the fragment that inflates it. The fragment
 * finds each view itself and passes them to the constructor, which only stores them. The one
 * exception is the empty-state block, which the constructor looks up by id.
 */
package app.databinding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** Views of the weight tracker (layout weight_data), bound by app.weight.fragment.WeightHistoryFragment. */
public final class WeightDataBinding implements ViewBinding {
    /**
     * The inflated layout's top view, returned by getRoot; it is separate from the public rootView
     * field, which is a child block.
     */
    private final RelativeLayout root;
    /** The summary block (id rootView); a tap opens the add-weight dialog. */
    public final RelativeLayout rootView;
    public final CardView addButton;
    public final LottieAnimationView arrow1;
    public final LottieAnimationView arrow2;
    public final ProgressBar loadingProgressBar;
    public final RecyclerView recyclerView;
    public final RelativeLayout tapAndHold;
    public final AppCompatTextView weekTv;
    public final AppCompatTextView dateNowTv;
    public final TextView fixed1;
    public final TextView setWidthText;
    public final TextView noDataText;
    public final TextView fixed2;
    public final TextView tvLabelStarting;
    public final AppCompatTextView tvLabelCurrent;
    /** The block shown while no weight is logged (noDataLyt). */
    public final RelativeLayout emptyView;

    /**
     * Arguments are stored as given, with no null checks, so a caller must pass views it has
     * already found.
     */
    public WeightDataBinding(RelativeLayout root, RelativeLayout rootView, CardView addButton,
            LottieAnimationView arrow1, LottieAnimationView arrow2, ProgressBar loadingProgressBar,
            RecyclerView recyclerView, RelativeLayout tapAndHold, AppCompatTextView weekTv,
            AppCompatTextView dateNowTv, TextView fixed1, TextView setWidthText, TextView noDataText, TextView fixed2,
            TextView tvLabelStarting, AppCompatTextView tvLabelCurrent) {
        this.root = root;
        this.rootView = rootView;
        this.addButton = addButton;
        this.arrow1 = arrow1;
        this.arrow2 = arrow2;
        this.loadingProgressBar = loadingProgressBar;
        this.recyclerView = recyclerView;
        this.tapAndHold = tapAndHold;
        this.weekTv = weekTv;
        this.dateNowTv = dateNowTv;
        this.fixed1 = fixed1;
        this.setWidthText = setWidthText;
        this.noDataText = noDataText;
        this.fixed2 = fixed2;
        this.tvLabelStarting = tvLabelStarting;
        this.tvLabelCurrent = tvLabelCurrent;
        // findViewById returns null when no descendant has the id noDataLyt, so emptyView is null
        // then; the search starts at root, so the block may sit anywhere in the layout.
        this.emptyView = root.findViewById(R.id.noDataLyt);
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the private root, not the rootView field, so attaching the binding's root adds
        // the whole layout.
        return root;
    }
}
