/*
 * Runs the waist-to-hip ratio screen: it inflates the layout through a view binding, looks up the
 * input fields and unit and gender labels, and routes their clicks to ViewClickListener instances
 * that share this activity and differ by an integer code. It also starts an interstitial ad load
 * and, when a network is available and the user is not premium, loads a native ad into a compact
 * or medium container chosen by screen height. onResume hides the ad containers and crown once
 * premium is active. Both system back and the toolbar home button restart MainActivity with the
 * ratingBoolean extra and finish this screen.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.waist_hip_ratio;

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
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import adconfig.AdConfig;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import databinding.WaistHipRatioBinding;

import interstitial.InterstitialAdLoader;

import premium.AdManager;

import listeners.ViewClickListener;

public class Waist_Hip_Ratio_Calculator extends Activity {
    public WaistHipRatioBinding binding;
    public static final int DEFAULT_INDEX = 0;
    public TextView weightUnitLabel;
    public TextView searchButton;
    public TextView heightUnitLabel;
    public TextView genderUnitLabel;
    public TextView genderLabel;
    public EditText weightInput,heightInput;
    public ImageView backButton;
    public ArrayAdapter genderAdapter ,heightUnitAdapter;
    /**
     * Backing lists for the two adapters; they are final so each adapter keeps pointing at the
     * same list object that onCreate fills.
     */
    public final ArrayList heightUnitOptions = new ArrayList();
    public final ArrayList genderOptions = new ArrayList();
    public double whrResult;
    public float waistMeasurement;
    public float hipMeasurement;
    public float heightCm;
    public float weightKg;
    public ListView heightUnitList, weightUnitList;
    public PopupWindow heightPopup,weightPopup;
    public String feetUnit, poundsUnit, languageCode;
    public boolean ratingBoolean;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WaistHipRatioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        languageCode = Locale.getDefault().getLanguage();
        heightInput = findViewById(R.id.et_height);
        weightInput = findViewById(R.id.et_weight);
        heightUnitLabel =findViewById(R.id.tv_heightunit);
        weightUnitLabel =findViewById(R.id.tv_weightunit);
        searchButton =findViewById(R.id.tv_search_whr);
        genderUnitLabel=findViewById(R.id.tv_genderunit);
        genderLabel=findViewById(R.id.tv_gender);
        backButton=findViewById(R.id.iv_back);
        // Clearing before adding keeps each option listed once if this setup runs again on the
        // same instance.
        heightUnitOptions.clear();
        heightUnitOptions.add(getString(R.string.cm));
        heightUnitOptions.add(getString(R.string.inch));
        // The adapter is built before genderOptions is filled, but it holds the same list object,
        // so the Male and Female entries added next still appear in it.
        genderAdapter = new ArrayAdapter(this, R.layout.spinner_item,R.id.text1,genderOptions);
        genderOptions.clear();
        genderOptions.add(getString(R.string.Male));
        genderOptions.add(getString(R.string.Female));
        heightUnitAdapter = new ArrayAdapter(this, R.layout.spinner_item,R.id.text1, heightUnitOptions);
        feetUnit = getString(R.string.feet);
        poundsUnit = getString(R.string.lbs);
        // Both unit labels share code 4 and the gender label uses code 3; the listener gets this
        // activity plus the code to decide what a click does.
        heightUnitLabel.setOnClickListener(new ViewClickListener(this, 4));
        weightUnitLabel.setOnClickListener(new ViewClickListener(this, 4));
        genderLabel.setOnClickListener(new ViewClickListener(this, 3));

        // The interstitial loader takes its ad unit string wrapped in a one-element array together
        // with the AdConfig built next.
        String[] calNative = new String[1];
        try {
            calNative[0] = getString(R.string.calculate_Interstitial);
        }
        catch (NullPointerException e) {
            calNative[0] = getString(R.string.calculate_Interstitial);
        }
        AdConfig interstitialConfig = new AdConfig(11);
        new InterstitialAdLoader(this, calNative, interstitialConfig).load();
        // Screen height in pixels picks the native ad slot: below 1400, for example 1280, uses the
        // compact ads container; 1400 or more, for example 2340, uses the medium one.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so the null check must come
        // before isConnectedOrConnecting.
        boolean isConnected = activeNetworkInfo != null &&
                activeNetworkInfo.isConnectedOrConnecting();
        if (isConnected) {
            // Premium users get no native ad even when connected.
            if (!AdManager.isPremium()) {
                if (screenHeight < 1400) {
                    binding.ads.setVisibility(View.VISIBLE);
                    NativeAdLoader.loadNativeAd(this,binding.loadingtext, binding.flAdplaceholder, binding.flAdplaceholder,"YOUR_NATIVE_AD_UNIT_ID");
                }else {
                    binding.adsMedium.setVisibility(View.VISIBLE);
                    NativeAdLoader.loadNativeAd(this, binding.loadingtextMedium,binding.flAdplaceholderMedium,binding.flAdplaceholderMedium, "YOUR_NATIVE_AD_UNIT_ID");
                }
            }
        }
        // Mirror the back arrow for right-to-left languages
        if (Objects.equals(languageCode, "fa") || Objects.equals(languageCode, "ar") || Objects.equals(languageCode, "ur") || Objects.equals(languageCode, "iw")) {
            // A scaleX of -1 flips the arrow horizontally about its pivot so it points the other
            // way.
            binding.ivBack.setScaleX(-1);
        }
        // Codes 0, 1 and 2 route the crown, calculate and back clicks through the same listener
        // class.
        binding.icCrown.setOnClickListener(new ViewClickListener(this, 0));
        searchButton.setOnClickListener(new ViewClickListener(this, 1));
        backButton.setOnClickListener(new ViewClickListener(this, 2));
    }
    @Override
    public final void onResume() {
        super.onResume();
        // This runs on every return to the screen, so ad containers and the crown disappear once
        // premium is active; it only hides them and never shows them again.
        if (AdManager.isPremium()) {
            binding.ads.setVisibility(View.GONE);
            binding.adsMedium.setVisibility(View.GONE);
            binding.icCrown.setVisibility(View.GONE);
        }
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while a view holds focus closes the soft keyboard, and the event is still
        // passed to super so taps reach their views.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
    @Override
    public final void onBackPressed() {
        // A new MainActivity is started instead of returning to one already on the back stack,
        // carrying the current ratingBoolean value; finish then removes this screen.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ratingBoolean", ratingBoolean);
        startActivity(intent);
        finish();
    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button takes the same path as system back.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
