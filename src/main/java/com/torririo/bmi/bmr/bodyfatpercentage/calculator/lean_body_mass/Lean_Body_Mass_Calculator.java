/*
 * Takes height, weight and gender input and computes lean body mass from them. It then opens
 * Lean_Body_Mass_Result with the value in the "lean_body_mass" extra. onCreate inflates and checks
 * the layout, binds the views and attaches click listeners. It also fills the three popup lists
 * and starts ad loading. calculate reads the shared input fields as they stand when it is called.
 * Back returns to MainActivity and passes whether a calculation ran.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.lean_body_mass;

import o4.ClickHandler;

import a8.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import b4.AdConfig;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import m4.BmiCalculatorBinding;

import p3.InterstitialAdLoader;

import p4.AdManager;

import wc.ViewFinder;

public class Lean_Body_Mass_Calculator extends Activity {
    public BmiCalculatorBinding binding;
    public ImageView close_image;
    public EditText heightEditText;
    public EditText feetEditText;
    public EditText inchEditText;
    public EditText weightEditText;
    public PopupWindow heightPopup;
    public PopupWindow weightPopup;
    /**
     * Starts as the lbs string, so calculate converts from pounds until this holds the kg string.
     */
    public String weightunit;
    /**
     * Set by calculate and passed as "ratingBoolean" when back is pressed; it stays false if no
     * calculation was made.
     */
    public boolean calculated;
    public String language;
    public ListView heightList;
    public final ArrayList<String> heightItems = new ArrayList<String>();
    public ArrayAdapter<String> heightAdapter;
    public ListView weightList;
    public final ArrayList<String> weightItems = new ArrayList<String>();
    public ArrayAdapter<String> weightAdapter;
    public float heightValue;
    public float weightValue;
    public double leanBodyMass;
    public double heightValueCm;
    public double weightValueKg;
    /**
     * Empty by default, and any value other than the Male string, this one included, takes the
     * female formula in calculate.
     */
    public String GenderS = "";
    public static final int DEFAULT_INDEX = 0;
    public TextView heightunitT;
    public TextView weightunitT;
    public PopupWindow genderPopup;
    public final ArrayList<String> genderItems = new ArrayList<String>();
    public TextView genderT;
    public TextView genderunitT;
    public ListView genderList;
    public TextView search_bmr;
    public ArrayAdapter<String> genderAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so the root is attached only by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.lean_body_mass, null, false);
        // Every view of the layout is required; they are checked in the order of their IDs
        requireView(root, R.id.action_Bar);
        FrameLayout adViewContainer = (FrameLayout) requireView(root, R.id.ad_view_container);
        FrameLayout adViewContainerMedium = (FrameLayout) requireView(root, R.id.ad_view_container_Medium);
        RelativeLayout ads = (RelativeLayout) requireView(root, R.id.ads);
        RelativeLayout adsMedium = (RelativeLayout) requireView(root, R.id.ads_Medium);
        requireView(root, R.id.et_height);
        requireView(root, R.id.et_weight);
        requireView(root, R.id.feet);
        TemplateView adPlaceholder = (TemplateView) requireView(root, R.id.fl_adplaceholder);
        TemplateView adPlaceholderMedium = (TemplateView) requireView(root, R.id.fl_adplaceholder_Medium);
        LottieAnimationView crownIcon = (LottieAnimationView) requireView(root, R.id.ic_Crown);
        requireView(root, R.id.inch);
        AppCompatImageView closeIcon = (AppCompatImageView) requireView(root, R.id.iv_close2);
        requireView(root, R.id.ll_bmr);
        requireView(root, R.id.llbodyfat);
        TextView loadingText = (TextView) requireView(root, R.id.loadingtext);
        TextView loadingTextMedium = (TextView) requireView(root, R.id.loadingtext_Medium);
        requireView(root, R.id.tv_bmr);
        requireView(root, R.id.tv_gender);
        requireView(root, R.id.tv_genderunit);
        requireView(root, R.id.tv_heightunit);
        requireView(root, R.id.tv_search_bmr);
        requireView(root, R.id.tv_weightunit);
        // The binding keeps the ad containers, placeholders, loading texts and the crown and close
        // icons for the ad and premium logic below.
        binding = new BmiCalculatorBinding((RelativeLayout) root, adViewContainer, adViewContainerMedium, ads, adsMedium,
                adPlaceholder, adPlaceholderMedium, crownIcon, closeIcon, loadingText, loadingTextMedium, 1);
        // Must come before the findViewById calls that follow, which search the content view and
        // would otherwise return null.
        setContentView(root);

// Initialize the language field
        language = Locale.getDefault().getLanguage();

        close_image = (ImageView) findViewById(R.id.iv_close2);

        heightEditText = (EditText) findViewById(R.id.et_height);

        feetEditText = (EditText) findViewById(R.id.feet);
        inchEditText = (EditText) findViewById(R.id.inch);
        weightEditText = (EditText) findViewById(R.id.et_weight);

        heightunitT = (TextView) findViewById(R.id.tv_heightunit);
        weightunitT = (TextView) findViewById(R.id.tv_weightunit);
        search_bmr = (TextView) findViewById(R.id.tv_search_bmr);
        genderunitT = (TextView) findViewById(R.id.tv_genderunit);
        genderT = (TextView) findViewById(R.id.tv_gender);
        getString(R.string.feet);
        weightunit = getString(R.string.lbs);

        // Each listener is a ClickHandler bound to this activity with its own integer code, 0 to 5
        // across onCreate.
        heightunitT.setOnClickListener(new ClickHandler(this, 5));
        weightunitT.setOnClickListener(new ClickHandler(this, 4));
        genderT.setOnClickListener(new ClickHandler(this, 3));
        // Clearing first keeps each list at exactly the two entries added after it; for gender,
        // Male is at index 0 and Female at index 1.
        genderItems.clear();
        genderItems.add(getString(R.string.Male));
        genderItems.add(getString(R.string.Female));
        // All three adapters use the same spinner_item row layout, with text1 as the text view.
        genderAdapter = new ArrayAdapter<String>(Lean_Body_Mass_Calculator.this, R.layout.spinner_item, R.id.text1, genderItems);

        heightItems.clear();
        heightItems.add(getString(R.string.feet));
        heightItems.add(getString(R.string.cm));
        heightAdapter = new ArrayAdapter<String>(Lean_Body_Mass_Calculator.this, R.layout.spinner_item, R.id.text1, heightItems);
        weightItems.clear();
        weightItems.add(getString(R.string.kg));
        weightItems.add(getString(R.string.lbs));
        weightAdapter = new ArrayAdapter<String>(Lean_Body_Mass_Calculator.this, R.layout.spinner_item, R.id.text1, weightItems);

        String[] adUnitIdCalculate;

        try{
            adUnitIdCalculate = new String[]{getString(R.string.calculate_Interstitial)};
        }catch (final NullPointerException e){
            adUnitIdCalculate = new String[]{getString(R.string.calculate_Interstitial)};
        }

        AdConfig adConfig = new AdConfig(8);
        // The interstitial load starts on every onCreate, whatever the network or premium state,
        // unlike the native ads below.
        new InterstitialAdLoader(this, adUnitIdCalculate, adConfig).load();

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // The native ads are requested only when a network is connected or connecting and the user
        // is not premium.
        boolean isNetworkAvailable = networkInfo != null && networkInfo.isConnectedOrConnecting();
        if (isNetworkAvailable) {
            Context context = AdManager.context;
            boolean isPremium = AdManager.isPremium();
            if (!isPremium) {
                // Raw pixel height picks the container: 1280 px shows the small ad view, while
                // 2400 px shows the medium one.
                if (height < 1400) {
                    binding.adViewContainer.setVisibility(View.VISIBLE);
                    NativeAdLoader.load(this,
                            binding.loadingText,
                            binding.adPlaceholder,
                            binding.adPlaceholder,
                            "YOUR_NATIVE_AD_UNIT_ID");
                } else {
                    binding.adViewContainerMedium.setVisibility(View.VISIBLE);
                    NativeAdLoader.load(this,
                            binding.loadingTextMedium,
                            binding.adPlaceholderMedium,
                            binding.adPlaceholderMedium,
                            "YOUR_NATIVE_AD_UNIT_ID");
                }
            }
        }

        // For these right-to-left language codes the close icon is flipped horizontally so that it
        // faces the other way.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") ||
                Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.closeIcon.setScaleX(-1);
        }
        binding.crownIcon.setOnClickListener(new ClickHandler(this, 0));
        search_bmr.setOnClickListener(new ClickHandler(this, 1));
        close_image.setOnClickListener(new ClickHandler(this, 2));
    }

    @Override
    public void onResume() {
        super.onResume();

        Context context = AdManager.context;
        boolean isPremium = AdManager.isPremium();
        // This only hides ads and the crown. It makes nothing visible again, so containers shown
        // in onCreate stay shown for non-premium users.
        if (isPremium) {
            binding.adViewContainer.setVisibility(View.GONE);
            binding.adViewContainerMedium.setVisibility(View.GONE);
            binding.crownIcon.setVisibility(View.GONE);

        }
    }

    /**
     * Uses heightValue, weightValue, weightunit and GenderS as they are at call time, and sets
     * calculated before starting the result screen.
     */
    public void calculate() {
        calculated = true;
        // heightValue is copied unchanged and used as centimetres in both formulas.
        heightValueCm = heightValue;


        // The unit is matched against the localized kg string, ignoring case, so any other text
        // counts as pounds.
        if (weightunit.equalsIgnoreCase(getString(R.string.kg)))
            weightValueKg = weightValue;
        else
            weightValueKg = (double) (weightValue / 2.2046f);

        if (GenderS.equalsIgnoreCase(getString(R.string.Male))) {
            // Example: 70 kg and 175 cm give 28.49 + 46.725 - 19.2 = 56.015.
            leanBodyMass = (0.407 * weightValueKg) + (0.267 * heightValueCm) - 19.2;
        } else {
            // Example: 60 kg and 165 cm give 15.12 + 78.045 - 48.3 = 44.865.
            leanBodyMass = (0.252 * weightValueKg) + (0.473 * heightValueCm) - 48.3;
        }

        Intent intent = new Intent(this, Lean_Body_Mass_Result.class);
        // The result screen receives only the computed double, not the inputs or the units.
        intent.putExtra("lean_body_mass", leanBodyMass);
        startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Runs for every touch event, moves included, and hides the keyboard whenever some view
        // holds focus.
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            Objects.requireNonNull(inputMethodManager).hideSoftInputFromWindow(Objects.requireNonNull(getCurrentFocus()).getWindowToken(), 0);
        }
        // The event is still passed on, so hiding the keyboard never consumes a touch.
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * super.onBackPressed is not called: back opens MainActivity in place of this activity and
     * passes whether a calculation was made.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ratingBoolean", calculated);
        startActivity(intent);
        finish();
    }

    // Looks up a view of the layout and fails with its resource name when it is missing
    private static View requireView(View root, int id) {
        // The lookup searches the given root, which is not yet the content view, so the activity's
        // findViewById cannot be used here.
        View found = ViewFinder.findChildViewById(root, id);
        if (found == null) {
            // The message carries the full resource name of the missing ID, so a layout without
            // one of these views fails at once in onCreate.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }
}
