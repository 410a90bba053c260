/*
 * Holds the water tracker layout's root and 22 child views in final fields, filled once by the
 * constructor. There is no inflate or bind method here, so the caller finds each view itself and
 * passes them in the constructor's order; none is checked for null. getRoot returns the
 * RelativeLayout passed as rootView.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.WaterWaveView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

/** Binding of layout activity_main_water_intake (the water tracker). */
public final class ActivityMainWaterIntakeBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final FrameLayout adViewContainer;
    public final ImageView addWaterLevel;
    public final RelativeLayout ads;
    public final ImageView button;
    public final TextView consumed;
    /**
     * A TemplateView stays a plain frame until setNativeAd gives it an ad.
     */
    public final TemplateView flAdplaceholder;
    public final RelativeLayout header;
    public final LottieAnimationView icCrown;
    public final AppCompatImageView ivClose2;
    public final TextView letsdrink;
    public final TextView loadingtext;
    public final ImageView prog3;
    public final TextView quantitytext;
    /**
     * A RecyclerView shows nothing until it is given an adapter.
     */
    public final RecyclerView rcview;
    public final TextView remaining;
    public final TextView result;
    public final LottieAnimationView saa;
    public final TextView slash;
    public final ConstraintLayout textviewcontainer;
    public final RelativeLayout topcontainer;
    public final TextView totalamount;
    /**
     * The gauge; setProgress on it clamps values to 0..100 before redrawing.
     */
    public final WaterWaveView waterWaveView;

    /**
     * Each argument goes straight into the field of the same name. Swapping two arguments of the
     * same type, such as two TextViews, still compiles but binds the wrong view.
     */
    public ActivityMainWaterIntakeBinding(RelativeLayout rootView, FrameLayout adViewContainer, ImageView addWaterLevel, RelativeLayout ads, ImageView button, TextView consumed, TemplateView flAdplaceholder, RelativeLayout header, LottieAnimationView icCrown, AppCompatImageView ivClose2, TextView letsdrink, TextView loadingtext, ImageView prog3, TextView quantitytext, RecyclerView rcview, TextView remaining, TextView result, LottieAnimationView saa, TextView slash, ConstraintLayout textviewcontainer, RelativeLayout topcontainer, TextView totalamount, WaterWaveView waterWaveView) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.addWaterLevel = addWaterLevel;
        this.ads = ads;
        this.button = button;
        this.consumed = consumed;
        this.flAdplaceholder = flAdplaceholder;
        this.header = header;
        this.icCrown = icCrown;
        this.ivClose2 = ivClose2;
        this.letsdrink = letsdrink;
        this.loadingtext = loadingtext;
        this.prog3 = prog3;
        this.quantitytext = quantitytext;
        this.rcview = rcview;
        this.remaining = remaining;
        this.result = result;
        this.saa = saa;
        this.slash = slash;
        this.textviewcontainer = textviewcontainer;
        this.topcontainer = topcontainer;
        this.totalamount = totalamount;
        this.waterWaveView = waterWaveView;
    }

    @Override
    public RelativeLayout getRoot() {
        // The outermost view exactly as it was passed to the constructor.
        return rootView;
    }
}
