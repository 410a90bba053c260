/*
 * Screen that collects a height, gender and body-frame choice, computes an ideal body weight from
 * the height and gender, and opens Ideal_Body_Weight_Result with the value. onCreate builds the
 * three option lists and their popup adapters and attaches ViewClickListener handlers that carry
 * distinct integer codes. It also starts an interstitial load and, when online and not premium, a
 * native ad whose size depends on screen height. calculateIdealWeight reads the heightCm and
 * gender fields, so both must hold values before it runs. Back navigation restarts MainActivity
 * and reports whether a calculation happened.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.ideal_body_weight;

import a8.NativeAdLoader;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import b4.AdConfig;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import m4.IdealBodyWeightBinding;

import n4.ViewClickListener;

import p3.InterstitialAdLoader;

import p4.AdManager;

public class Ideal_Body_Weight_Calculator extends Activity {

    public static final int defaultIndex = 0;
    public String gender;
    public float heightCm;
    public float bodyFrameHeight;
    public float additionalHeight;
    public float idealBodyWeight;
    public ImageView closeButton;
    public TextView heightUnitText;
    public TextView genderText;
    public TextView bodyFrameText;
    public TextView searchText;
    public ListView heightUnitListView;
    public PopupWindow heightUnitPopup;
    public PopupWindow bodyFramePopup;
    public ListView bodyFrameListView;
    public PopupWindow genderPopup;
    public ListView genderListView;
    public ArrayAdapter heightUnitAdapter;
    public ArrayAdapter bodyFrameAdapter;
    public ArrayAdapter genderAdapter;
    public EditText heightInput;
    public EditText feetInput;
    public EditText inchInput;
    /**
     * Starts false and becomes true the first time calculateIdealWeight runs. onBackPressed sends
     * it to MainActivity as "ratingBoolean".
     */
    public boolean ratingShown;
    public String languageCode;
    public IdealBodyWeightBinding binding;

    /**
     * These lists back the adapters built in onCreate, which keep a reference to the same list
     * objects. Their add order sets each option's position in its popup.
     */
    public final ArrayList bodyFrameOptions = new ArrayList<>();
    public final ArrayList genderOptions = new ArrayList<>();
    public final ArrayList heightUnitOptions = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IdealBodyWeightBinding bindingrr;
        bindingrr = IdealBodyWeightBinding.inflate(getLayoutInflater());
        setContentView(bindingrr.getRoot());
        this.binding = bindingrr;
        languageCode = Locale.getDefault().getLanguage();
        closeButton = findViewById(R.id.iv_close2);
        heightInput = findViewById(R.id.et_height);
        feetInput = findViewById(R.id.feet);
        inchInput = findViewById(R.id.inch);
        heightUnitText = findViewById(R.id.tv_heightunit);
        genderText = findViewById(R.id.tv_gender);
        bodyFrameText = findViewById(R.id.tv_body_frame);
        searchText = findViewById(R.id.tv_search_ideal_bodyweight);
        TextView selectText = findViewById(R.id.tv_select);

        heightUnitOptions.clear();
        heightUnitOptions.add(getString(R.string.feet));
        heightUnitOptions.add(getString(R.string.cm));
        heightUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.text1, heightUnitOptions);
        bodyFrameOptions.clear();
        bodyFrameOptions.add(getString(R.string.Light));
        bodyFrameOptions.add(getString(R.string.Medium));
        bodyFrameOptions.add(getString(R.string.Heavy));
        bodyFrameAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.text1, bodyFrameOptions);
        genderOptions.clear();
        genderOptions.add(getString(R.string.Male));
        genderOptions.add(getString(R.string.Female));
        genderAdapter = new ArrayAdapter<>(this, R.layout.spinner_item, R.id.text1, genderOptions);
        // Each listener gets this activity and its own integer code: 3 to 5 here for the three
        // selectors, and 0 to 2 for the crown, search and close views at the end of onCreate.
        heightUnitText.setOnClickListener(new ViewClickListener(this,3));
        genderText.setOnClickListener(new ViewClickListener(this,4));
        bodyFrameText.setOnClickListener(new ViewClickListener(this,5));

        String[] adUnitIds = new String[1];
        try {
            adUnitIds[0] = getString(R.string.calculate_Interstitial);
        }
        catch (NullPointerException e) {
            adUnitIds[0] = getString(R.string.calculate_Interstitial);
        }
        // The interstitial load starts before the connectivity check, so it is requested even when
        // the device is offline.
        new InterstitialAdLoader(this, adUnitIds, new  AdConfig(7)).load();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;

        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A network that is still connecting counts as connected. With no active network the
        // native-ad block is skipped entirely.
        boolean isConnected = networkInfo != null && networkInfo.isConnectedOrConnecting();
        // native ads only for non-premium users; smaller screens get the compact layout
        if(isConnected){
            Context context=AdManager.context;
            if (!AdManager.isPremium()) {
                // The screen height in pixels picks the ad container. For example, 1280 shows the
                // compact ads view, while 2340 shows adsMedium with its TemplateView.
                if (height < 1400) {
                    binding.ads.setVisibility(View.VISIBLE);
                    NativeAdLoader.load(this, binding.loadingtext, binding.flAdplaceholder,binding.flAdplaceholder,"YOUR_NATIVE_AD_UNIT_ID");
                } else {
                    ((RelativeLayout) binding.adsMedium).setVisibility(View.VISIBLE);
                    TemplateView adTemplate = (TemplateView) binding.flAdplaceholderMedium;
                    NativeAdLoader.load(this, binding.loadingtextMedium, adTemplate,adTemplate,"YOUR_NATIVE_AD_UNIT_ID");
                }
            }
        }
        // mirror the close icon for right-to-left languages
        if(Objects.equals(languageCode, "fa")||Objects.equals(languageCode, "ar")||Objects.equals(languageCode, "ur")||Objects.equals(languageCode, "iw")){
            // A horizontal scale of -1 flips the close icon for Persian, Arabic, Urdu and the
            // legacy Hebrew code "iw".
            binding.ivClose2.setScaleX(-1);
        }

        ((LottieAnimationView) binding.icCrown).setOnClickListener(new ViewClickListener(this,0));
        searchText.setOnClickListener( new ViewClickListener(this,1));
        closeButton.setOnClickListener(new ViewClickListener(this,2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context context=AdManager.context;
        // premium users see no ads
        if(AdManager.isPremium()) {
            binding.ads.setVisibility(View.GONE);
            ((RelativeLayout) binding.adsMedium).setVisibility(View.GONE);
            ((LottieAnimationView) binding.icCrown).setVisibility(View.GONE);
        }
    }

    public final void calculateIdealWeight() {

        // Set before any computation, so a later back press reports a calculation even if the
        // input gives an odd result.
        ratingShown=true;
            // centimetres to inches
            bodyFrameHeight= heightCm*0.393f;
            Log.d("bodyframe_height", "bodyframe_height"+bodyFrameHeight);
            // Gender is matched against the localized Female string, so it must be one of the
            // genderOptions entries. A null gender throws here.
            if (gender.equals(getString(R.string.Female))) {
                if (bodyFrameHeight > 60) {
                    additionalHeight = bodyFrameHeight - 60;
                    Log.d("additional_height", "additional_height"+additionalHeight);
                    // Example: heightCm 170 gives 66.81 inches, an additional 6.81, and 45.5 +
                    // 15.663 = 61.163.
                    idealBodyWeight = 45.5f + additionalHeight * 2.3f;
                } else if (bodyFrameHeight <= 60) {
                    additionalHeight = 60 - bodyFrameHeight;
                    Log.d("additional_height", "additional_height"+additionalHeight);
                    idealBodyWeight = 45.5f - additionalHeight * 2.3f;
                }
            } else {
                if (bodyFrameHeight > 60) {
                    additionalHeight = bodyFrameHeight - 60;
                    // Example: heightCm 170 gives 50 + 6.81 × 2.3 = 65.663.
                    idealBodyWeight = 50 + additionalHeight * 2.3f;
                } else if (bodyFrameHeight <= 60) {
                    additionalHeight = 60 - bodyFrameHeight;
                    // Example: heightCm 140 gives 55.02 inches, 4.98 below 60, and 50 − 11.454 =
                    // 38.546.
                    idealBodyWeight = 50 - additionalHeight * 2.3f;
                }
            }
        Intent intent = new Intent(this, Ideal_Body_Weight_Result.class);
        // The result screen receives the value as a float extra under the key "ideal_body_weight".
        intent.putExtra("ideal_body_weight",idealBodyWeight);
        startActivity(intent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch on the window hides the soft keyboard when some view has focus. The event is
        // still dispatched normally, so taps keep working.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
        // This starts MainActivity and then finishes this activity, rather than only popping back,
        // so the rating flag can travel with the intent.
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("ratingBoolean",ratingShown);
        startActivity(intent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The action-bar home button takes the same path as the back key, including the
        // "ratingBoolean" extra.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
