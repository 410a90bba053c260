/*
 * Builds a calories-burned input screen: onCreate inflates the layout, checks that every required
 * view exists, wraps the ad-related views in an IdealBodyWeightBinding and fills three two-item
 * choice lists (weight unit, distance unit, activity) with ArrayAdapters. When a network is up and
 * the user is not premium, it requests a native ad into the small or medium ad slot, picked by
 * screen height, and it preloads an interstitial. Clicks are routed to ButtonClickListener
 * instances that hold this activity and an integer code. onResume hides the ad slots and crown
 * once the user is premium. Back and the toolbar home button both return to MainActivity.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.calories_burn;

import nativeads.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import adconfig.AdConfig;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import listeners.ButtonClickListener;

import bindings.IdealBodyWeightBinding;

import interstitial.InterstitialAdLoader;

import premium.AdManager;

import viewutils.ViewFinder;

public class Calories_burn_Calculator extends Activity {
    /**
     * Holds the root, ad containers, placeholders, crown and back icon, built once in onCreate. It
     * is read by the ad-loading, right-to-left and onResume code.
     */
    public IdealBodyWeightBinding binding;
    public float weightValue;
    public float distanceValue;
    public float bmrValue;
    public EditText weightInput;
    public EditText distanceInput;
    public ListView weightUnitList;
    public ListView distanceUnitList;
    public ListView activityList;
    public PopupWindow weightUnitPopup;
    public PopupWindow distanceUnitPopup ;
    public PopupWindow activityPopup ;
    public float caloriesValue;
    public ImageView backButton;

    public TextView activityLabel ;
    public TextView weightUnitLabel ;
    public TextView distanceUnitLabel ;
    public TextView activityUnitLabel ;
    public TextView searchButton ;
    public String unusedText ;
   public float bmrResult ;

    /**
     * A public constant of zero; nothing in this class reads it.
     */
    public static final int DEFAULT_VALUE = 0;

    public String selectedWeightUnit ;
    public String selectedDistanceUnit;
    public String selectedActivity ;

    /**
     * These three lists are filled in onCreate in a fixed order, so position 0 is always the first
     * string added: miles, then Running, then kg.
     */
    public final ArrayList<String> distanceUnits = new ArrayList<>();
    public final ArrayList<String> activities = new ArrayList<>();
    public final ArrayList<String> weightUnits = new ArrayList<>();
    public ArrayAdapter<String> weightUnitAdapter;
    public ArrayAdapter<String> distanceUnitAdapter;
    public ArrayAdapter<String> activityAdapter;


    /**
     * Forwarded to MainActivity as the "ratingBoolean" extra when this screen is left.
     */
    public boolean ratingShown ;
    /**
     * Language code of the default locale, captured in onCreate and used only for the
     * right-to-left check.
     */
    public String language ;



    @SuppressWarnings({"deprecation", "ConstantConditions"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the view becomes the window content through
        // setContentView below.
        View view = getLayoutInflater().inflate(R.layout.calories_burn_calculator, null, false);

        // Every view the layout needs must be present, checked in layout order
        RelativeLayout actionBar = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.action_Bar);
        if (actionBar == null) throw missingView(view, R.id.action_Bar);
        FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_view_container);
        if (adViewContainer == null) throw missingView(view, R.id.ad_view_container);
        FrameLayout adViewContainerMedium = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_view_container_Medium);
        if (adViewContainerMedium == null) throw missingView(view, R.id.ad_view_container_Medium);
        RelativeLayout ads = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.ads);
        if (ads == null) throw missingView(view, R.id.ads);
        RelativeLayout adsMedium = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.ads_Medium);
        if (adsMedium == null) throw missingView(view, R.id.ads_Medium);
        if ((EditText) ViewFinder.findChildViewById(view, R.id.et_distance) == null) throw missingView(view, R.id.et_distance);
        if ((EditText) ViewFinder.findChildViewById(view, R.id.et_weight) == null) throw missingView(view, R.id.et_weight);
        TemplateView flAdplaceholder = (TemplateView) ViewFinder.findChildViewById(view, R.id.fl_adplaceholder);
        if (flAdplaceholder == null) throw missingView(view, R.id.fl_adplaceholder);
        TemplateView flAdplaceholderMedium = (TemplateView) ViewFinder.findChildViewById(view, R.id.fl_adplaceholder_Medium);
        if (flAdplaceholderMedium == null) throw missingView(view, R.id.fl_adplaceholder_Medium);
        LottieAnimationView icCrown = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.ic_Crown);
        if (icCrown == null) throw missingView(view, R.id.ic_Crown);
        AppCompatImageView ivBack = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_back);
        if (ivBack == null) throw missingView(view, R.id.iv_back);
        if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_cal_burn) == null) throw missingView(view, R.id.ll_cal_burn);
        TextView loadingtext = (TextView) ViewFinder.findChildViewById(view, R.id.loadingtext);
        if (loadingtext == null) throw missingView(view, R.id.loadingtext);
        TextView loadingtextMedium = (TextView) ViewFinder.findChildViewById(view, R.id.loadingtext_Medium);
        if (loadingtextMedium == null) throw missingView(view, R.id.loadingtext_Medium);
        if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_bmr) == null) throw missingView(view, R.id.tv_bmr);
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_distance_unit) == null) throw missingView(view, R.id.tv_distance_unit);
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_runwalk) == null) throw missingView(view, R.id.tv_runwalk);
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_runwalk_unit) == null) throw missingView(view, R.id.tv_runwalk_unit);
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_search_burn_calories) == null) throw missingView(view, R.id.tv_search_burn_calories);
        if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_weightunit) == null) throw missingView(view, R.id.tv_weightunit);

        // The cast requires the layout's root to be a RelativeLayout; any other root type fails
        // here with a ClassCastException.
        RelativeLayout root = (RelativeLayout) view;
        binding = new IdealBodyWeightBinding(root, actionBar, adViewContainer, adViewContainerMedium, ads, adsMedium,
                flAdplaceholder, flAdplaceholderMedium, icCrown, ivBack, loadingtext, loadingtextMedium, 0);
        setContentView(root);
        language = Locale.getDefault().getLanguage();

        // These lookups must come after setContentView, because the activity's findViewById
        // searches the installed content view and would return null before it.
        backButton = findViewById(R.id.iv_back);
        weightInput = findViewById(R.id.et_weight);
        distanceInput = findViewById(R.id.et_distance);

        activityLabel = findViewById(R.id.tv_runwalk);
        weightUnitLabel = findViewById(R.id.tv_weightunit);
        distanceUnitLabel = findViewById(R.id.tv_distance_unit);
        activityUnitLabel = findViewById(R.id.tv_runwalk_unit);
        searchButton = findViewById(R.id.tv_search_burn_calories);

        String[] adUnitIds = new String[1];
        try {
            adUnitIds[0] = getString(R.string.calculate_Interstitial);
        } catch (NullPointerException ignored) {
            adUnitIds[0] = getString(R.string.calculate_Interstitial);
        }
        // The interstitial is created and loaded every time onCreate runs, using the single ad
        // unit string read from resources.
        InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(this, adUnitIds, new AdConfig(4));
        interstitialAdLoader.load();
        // Each list is cleared before filling so it holds exactly the two localized entries in the
        // order the adapters expect.
        weightUnits.clear();
        weightUnits.add(getString(R.string.kg));
        weightUnits.add(getString(R.string.lbs));
        // Every adapter renders items through the spinner_item layout and writes the text into its
        // text1 TextView.
        weightUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.text1, weightUnits);

        distanceUnits.clear();
        distanceUnits.add(getString(R.string.miles));
        distanceUnits.add(getString(R.string.km));

        distanceUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.text1, distanceUnits);
        activities.clear();
        activities.add(getString(R.string.Running));
        activities.add(getString(R.string.Walking));
        activityAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.text1, activities);


        // heightPixels is the physical pixel height of the default display; this deprecated call
        // is one reason for the SuppressWarnings on onCreate.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnectedOrConnecting.
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (isConnected) {
            Context appContext = AdManager.appContext;
            // Premium users get no native ad request at all; the containers keep whatever
            // visibility the layout gives them.
            if (!AdManager.isPremium()) {
                // Chooses the slot by height: a 1280-pixel-tall display gets the small container,
                // while a 1920-pixel display gets the medium one.
                if (height < 1400) {
                    binding.container.setVisibility(View.VISIBLE);
                    NativeAdLoader.load(this, binding.loadingtext, binding.flAdplaceholder, binding.flAdplaceholder, "YOUR_NATIVE_AD_UNIT_ID");
                } else {
                    ((RelativeLayout) binding.containerMedium).setVisibility(View.VISIBLE);
                    NativeAdLoader.load(this, binding.loadingtextMedium, (TemplateView) binding.flAdplaceholderMedium, (TemplateView) binding.flAdplaceholderMedium, "YOUR_NATIVE_AD_UNIT_ID");
                }
            }
        }
        // Mirror the back arrow for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw") ){
            // A scale of -1 on X flips the icon horizontally. "iw" is the code Locale reports for
            // Hebrew, so it is matched alongside fa, ar and ur.
            binding.ivBack.setScaleX(-1);
        }

        ((LottieAnimationView) binding.icCrown).setOnClickListener(new ButtonClickListener(this, 0));
        // Each clickable view gets its own ButtonClickListener with a distinct integer: search 1,
        // back 2, distance unit 3, activity unit 4, weight unit 5, and the crown 0 above. Keep
        // these pairings when moving listeners around.
        searchButton.setOnClickListener(new ButtonClickListener(this,1));
        backButton.setOnClickListener(new ButtonClickListener(this,2));
        weightUnitLabel.setOnClickListener(new ButtonClickListener(this,5));
        distanceUnitLabel.setOnClickListener(new ButtonClickListener(this,3));
        activityUnitLabel.setOnClickListener(new ButtonClickListener(this,4));

    }

    /**
     * Builds, and does not throw, the exception for a required view that was not found; callers
     * throw it. The message carries the full resource name so the failing ID is readable.
     */
    private static NullPointerException missingView(View view, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Runs before any child sees the touch. Whenever some view has focus, the soft keyboard is
     * hidden on every touch, including taps on the inputs themselves.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        // The event is still passed on, so hiding the keyboard never swallows a touch.
        return super.dispatchTouchEvent(event);
    }

    /**
     * Runs after onCreate and again on every return to this screen, so a purchase made elsewhere
     * hides the ads as soon as the user comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        Context appContext = AdManager.appContext;
        // This only ever hides the ad views and crown; a non-premium state leaves them as onCreate
        // set them and never shows them again here.
        if (AdManager.isPremium()) {
            binding.container.setVisibility(View.GONE);
            ((RelativeLayout) binding.containerMedium).setVisibility(View.GONE);
            ((LottieAnimationView) binding.icCrown).setVisibility(View.GONE);
        }
    }

    /**
     * Back starts MainActivity in place of this screen and passes the rating flag as
     * "ratingBoolean". super.onBackPressed is not called.
     */
    @Override
    public final void onBackPressed() {
        // Opens a new MainActivity rather than returning to an existing one in the back stack.
        Intent intent = new Intent(Calories_burn_Calculator.this, MainActivity.class);
        intent.putExtra("ratingBoolean", ratingShown);
        startActivity(intent);
        // finish removes this screen, so pressing back from MainActivity does not come back here.
        finish();
       }

    @Override
    public final boolean onOptionsItemSelected( MenuItem item) {
        // The toolbar's home button takes the same path as the back key, so both carry the rating
        // extra.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other menu item falls through to the default Activity handling.
        return super.onOptionsItemSelected(item);
    }
}
