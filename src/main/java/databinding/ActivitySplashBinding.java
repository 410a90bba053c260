package databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of layout activity_splash: its root and the logo that fades in. */
public final class ActivitySplashBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout logo;

    public ActivitySplashBinding(RelativeLayout rootView, LinearLayout logo) {
        this.rootView = rootView;
        this.logo = logo;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
}
