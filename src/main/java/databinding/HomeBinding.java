package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

/** Binding of layout fragment_home (the drawer screen's home grid). */
public final class HomeBinding implements ViewBinding {
    public final ScrollView rootView;
    public final FrameLayout adViewContainer;
    public final RelativeLayout ads;
    public final TextView description;
    public final TemplateView adView;
    public final RelativeLayout icHeader;
    public final TextView loadingText;
    public final RecyclerView recyclerviewHomepage;
    public final ScrollView scrollView;
    public final TextView title1;
    public final TextView title2;

    public HomeBinding(ScrollView rootView, FrameLayout adViewContainer, RelativeLayout ads, TextView description, TemplateView adView, RelativeLayout icHeader, TextView loadingText, RecyclerView recyclerviewHomepage, ScrollView scrollView, TextView title1, TextView title2) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.ads = ads;
        this.description = description;
        this.adView = adView;
        this.icHeader = icHeader;
        this.loadingText = loadingText;
        this.recyclerviewHomepage = recyclerviewHomepage;
        this.scrollView = scrollView;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    public static HomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static HomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static HomeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) break missingId;
            id = R.id.ads;
            RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) break missingId;
            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) break missingId;
            id = R.id.fl_adplaceholder;
            TemplateView adView = ViewBindings.findChildViewById(rootView, id);
            if (adView == null) break missingId;
            id = R.id.ic_Header;
            RelativeLayout icHeader = ViewBindings.findChildViewById(rootView, id);
            if (icHeader == null) break missingId;
            id = R.id.loadingtext;
            TextView loadingText = ViewBindings.findChildViewById(rootView, id);
            if (loadingText == null) break missingId;
            id = R.id.recyclerview_homepage;
            RecyclerView recyclerviewHomepage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerviewHomepage == null) break missingId;
            ScrollView scrollView = (ScrollView) rootView;
            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) break missingId;
            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) break missingId;
            return new HomeBinding((ScrollView) rootView, adViewContainer, ads, description, adView, icHeader, loadingText, recyclerviewHomepage, scrollView, title1, title2);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
