/*
 * Holds the bottom-navigation main screen's root ConstraintLayout, its BottomNavigationView and
 * its FrameLayout container. It has no inflate or bind method, so the caller must construct it
 * from views it has already found. getRoot returns the root it was given.
 */
package layouts;

import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/** Views of the bottom-navigation main screen (layout activity_main_tabs), bound by activities.ui.MainActivity. */
public final class ActivityMainTabsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final BottomNavigationView navigationView;
    public final FrameLayout container;

    public ActivityMainTabsBinding(ConstraintLayout root, BottomNavigationView navigationView, FrameLayout container) {
        this.rootView = root;
        this.navigationView = navigationView;
        this.container = container;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
