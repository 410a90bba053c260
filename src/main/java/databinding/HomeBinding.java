/*
 * Holds eleven view references for a home screen, all supplied ready-made through the constructor.
 * Unlike the other bindings here it has no inflate or bind, so whoever builds it must look the
 * views up and pass non-null ones itself.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

/** Binding of layout fragment_home (the drawer screen's home grid). */
public final class HomeBinding implements ViewBinding {
    /**
     * Returned by getRoot(). It is a separate field from scrollView, and nothing here requires the
     * two to be the same view.
     */
    public final ScrollView rootView;
    public final FrameLayout adViewContainer;
    public final RelativeLayout ads;
    public final TextView description;
    /**
     * A TemplateView, held apart from adViewContainer and ads.
     */
    public final TemplateView adView;
    public final RelativeLayout icHeader;
    public final TextView loadingText;
    public final RecyclerView recyclerviewHomepage;
    public final ScrollView scrollView;
    public final TextView title1;
    public final TextView title2;

    /**
     * Parameters are stored as given, with no null or type checks.
     */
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
}
