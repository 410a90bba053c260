package layouts;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/** The views of the splash layout activity_splash: its root and the logo that fades in. */
public final class InterstitialAdLoader {
    public final RelativeLayout rootView;
    public final int kind;
    public final LinearLayout childView;

    public InterstitialAdLoader(RelativeLayout rootView, int kind, LinearLayout childView) {
        this.rootView = rootView;
        this.kind = kind;
        this.childView = childView;
    }
}
