package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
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
    public final TemplateView flAdplaceholder;
    public final RelativeLayout header;
    public final LottieAnimationView icCrown;
    public final AppCompatImageView ivClose2;
    public final TextView letsdrink;
    public final TextView loadingtext;
    public final ImageView prog3;
    public final TextView quantitytext;
    public final RecyclerView rcview;
    public final TextView remaining;
    public final TextView result;
    public final LottieAnimationView saa;
    public final TextView slash;
    public final ConstraintLayout textviewcontainer;
    public final RelativeLayout topcontainer;
    public final TextView totalamount;
    public final WaterWaveView waterWaveView;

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
        return rootView;
    }

    public static ActivityMainWaterIntakeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityMainWaterIntakeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main_water_intake, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivityMainWaterIntakeBinding bind(View rootView) {
        int id;
        missingId:
        {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) break missingId;
            id = R.id.addWaterLevel;
            ImageView addWaterLevel = ViewBindings.findChildViewById(rootView, id);
            if (addWaterLevel == null) break missingId;
            id = R.id.ads;
            RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
            if (ads == null) break missingId;
            id = R.id.button;
            ImageView button = ViewBindings.findChildViewById(rootView, id);
            if (button == null) break missingId;
            id = R.id.consumed;
            TextView consumed = ViewBindings.findChildViewById(rootView, id);
            if (consumed == null) break missingId;
            id = R.id.fl_adplaceholder;
            TemplateView flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
            if (flAdplaceholder == null) break missingId;
            id = R.id.header;
            RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) break missingId;
            id = R.id.ic_Crown;
            LottieAnimationView icCrown = ViewBindings.findChildViewById(rootView, id);
            if (icCrown == null) break missingId;
            id = R.id.iv_close2;
            AppCompatImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
            if (ivClose2 == null) break missingId;
            id = R.id.letsdrink;
            TextView letsdrink = ViewBindings.findChildViewById(rootView, id);
            if (letsdrink == null) break missingId;
            id = R.id.loadingtext;
            TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
            if (loadingtext == null) break missingId;
            id = R.id.prog3;
            ImageView prog3 = ViewBindings.findChildViewById(rootView, id);
            if (prog3 == null) break missingId;
            id = R.id.quantitytext;
            TextView quantitytext = ViewBindings.findChildViewById(rootView, id);
            if (quantitytext == null) break missingId;
            id = R.id.rcview;
            RecyclerView rcview = ViewBindings.findChildViewById(rootView, id);
            if (rcview == null) break missingId;
            id = R.id.remaining;
            TextView remaining = ViewBindings.findChildViewById(rootView, id);
            if (remaining == null) break missingId;
            id = R.id.result;
            TextView result = ViewBindings.findChildViewById(rootView, id);
            if (result == null) break missingId;
            id = R.id.saa;
            LottieAnimationView saa = ViewBindings.findChildViewById(rootView, id);
            if (saa == null) break missingId;
            id = R.id.slash;
            TextView slash = ViewBindings.findChildViewById(rootView, id);
            if (slash == null) break missingId;
            id = R.id.textviewcontainer;
            ConstraintLayout textviewcontainer = ViewBindings.findChildViewById(rootView, id);
            if (textviewcontainer == null) break missingId;
            id = R.id.topcontainer;
            RelativeLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
            if (topcontainer == null) break missingId;
            id = R.id.totalamount;
            TextView totalamount = ViewBindings.findChildViewById(rootView, id);
            if (totalamount == null) break missingId;
            id = R.id.waterWaveView;
            WaterWaveView waterWaveView = ViewBindings.findChildViewById(rootView, id);
            if (waterWaveView == null) break missingId;
            return new ActivityMainWaterIntakeBinding((RelativeLayout) rootView, adViewContainer, addWaterLevel, ads, button, consumed, flAdplaceholder, header, icCrown, ivClose2, letsdrink, loadingtext, prog3, quantitytext, rcview, remaining, result, saa, slash, textviewcontainer, topcontainer, totalamount, waterWaveView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
