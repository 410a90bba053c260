/*
 * Gives typed access to the views of the activity_intro layout. inflate builds the view tree and
 * passes its root to bind, which looks up the pager, next, skip and dots views in that order and
 * constructs the binding, or throws naming the first one not found. The root must be a
 * RelativeLayout for the cast in bind to succeed.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

/** Binding of layout activity_intro (IntroActivity: pages, dots, skip and next). */
public final class IntroBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final ViewPager viewPager;
    public final TextView nextButton;
    public final TextView skipButton;
    public final LinearLayout dotsLayout;

    public IntroBinding(RelativeLayout rootView, ViewPager viewPager, TextView nextButton, TextView skipButton, LinearLayout dotsLayout) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.nextButton = nextButton;
        this.skipButton = skipButton;
        this.dotsLayout = dotsLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root takes no layout params from a container and is left
     * unattached.
     */
    public static IntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IntroBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, and attaching is done by hand below, so bind
        // receives the layout's own root rather than the parent; a true attachToParent needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.activity_intro, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static IntroBinding bind(View rootView) {
        // id always holds the id last tried, so a null lookup breaks out with the missing view's
        // id; e.g. a layout without the dots view reaches the throw with id set to
        // R.id.dotsLayout.
        int id = 0;
        missingId: {
            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) break missingId;
            id = R.id.nextButton;
            TextView nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) break missingId;
            id = R.id.skipButton;
            TextView skipButton = ViewBindings.findChildViewById(rootView, id);
            if (skipButton == null) break missingId;
            id = R.id.dotsLayout;
            LinearLayout dotsLayout = ViewBindings.findChildViewById(rootView, id);
            if (dotsLayout == null) break missingId;
            return new IntroBinding((RelativeLayout) rootView, viewPager, nextButton, skipButton, dotsLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
