/*
 * Holds the views of the more tab: the root, the settings, contact, privacy, rate, share and terms
 * rows, the restore and upgrade rows and the upgrade text. Unlike the inflate-and-bind classes, it
 * only stores what its constructor receives, with no lookup or check of its own. The code that
 * inflates fragment_premium must find each view and pass it in the right position.
 */
package bindings;

import androidx.viewbinding.ViewBinding;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/** Views of the more tab (layout fragment_premium), bound by app.categories.PremiumFragment. */
public final class PremiumBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /** Privacy settings row; shown only to non-buyers while the premium helper is enabled. */
    public final LinearLayout linearLayout;
    public final LinearLayout contactLayout;
    public final LinearLayout privacyLayout;
    public final LinearLayout rateLayout;
    public final LinearLayout shareLayout;
    public final LinearLayout termsLayout;
    public final RelativeLayout restoreLayout;
    public final RelativeLayout upgradeLayout;
    public final TextView upgradeText;

    /**
     * The settings parameter is stored in linearLayout. The three arguments after root and
     * settings go to contactLayout, privacyLayout and rateLayout in that order, so swapping rows
     * of the same type would compile but bind the wrong views.
     */
    public PremiumBinding(RelativeLayout root, LinearLayout settings, LinearLayout contact, LinearLayout privacy,
            LinearLayout rate, LinearLayout share, LinearLayout terms, RelativeLayout restoreLayout,
            RelativeLayout upgradeLayout, TextView upgradeText) {
        this.rootView = root;
        this.linearLayout = settings;
        this.contactLayout = contact;
        this.privacyLayout = privacy;
        this.rateLayout = rate;
        this.shareLayout = share;
        this.termsLayout = terms;
        this.restoreLayout = restoreLayout;
        this.upgradeLayout = upgradeLayout;
        this.upgradeText = upgradeText;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
