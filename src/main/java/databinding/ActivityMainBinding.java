/*
 * Holds the drawer screen's views as fields that the constructor sets once. Unlike the other
 * bindings, it neither implements ViewBinding nor inflates or looks up views, so whoever builds it
 * must pass every view, and none is checked for null.
 */
package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

/** The views of the drawer screen's layout activity_main. */
public final class ActivityMainBinding {
    public final DrawerLayout rootView;
    public final RelativeLayout actionBar;
    public final DrawerLayout drawerLayout;
    public final AppCompatImageView icSideNavigation;
    public final LottieAnimationView ivCrown;
    public final RelativeLayout linPro;
    public final LinearLayout sideNavigationDrawer;
    public final AppCompatTextView tvBmr;

    /**
     * rootView and drawerLayout share a type; the constructor stores whichever two views it is
     * given.
     */
    public ActivityMainBinding(DrawerLayout rootView, RelativeLayout actionBar, DrawerLayout drawerLayout,
                               AppCompatImageView icSideNavigation, LottieAnimationView ivCrown, RelativeLayout linPro,
                               LinearLayout sideNavigationDrawer, AppCompatTextView tvBmr) {
        this.rootView = rootView;
        this.actionBar = actionBar;
        this.drawerLayout = drawerLayout;
        this.icSideNavigation = icSideNavigation;
        this.ivCrown = ivCrown;
        this.linPro = linPro;
        this.sideNavigationDrawer = sideNavigationDrawer;
        this.tvBmr = tvBmr;
    }
}
