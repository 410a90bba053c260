package databinding;

import androidx.viewbinding.ViewBinding;
import android.widget.RelativeLayout;

/** Views of the home grid (layout fragment_category_grid), bound by app.categories.CategoryGridFragment. */
public final class FragmentBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /** The toolbar's premium button. */
    public final RelativeLayout adView;

    public FragmentBinding(RelativeLayout root, RelativeLayout adView) {
        this.rootView = root;
        this.adView = adView;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
