/*
 * Runs the waist-to-height ratio screen. onCreate inflates the layout and checks every required
 * view. It then wires the unit and gender pickers and the back, search and close actions, and
 * loads an interstitial ad, plus a native ad when the device is online and the user is not
 * premium. calculate divides the waist in centimetres by the height, scales the result by 100,
 * picks a body category from separate male and female thresholds, and hands both to
 * Waist_Height_Ratio_Result. calculate reads waistInput and heightInput as they stand, so they
 * must hold the entered values before it is called. onResume hides ads once premium, and leaving
 * the screen returns to MainActivity with a flag saying whether a calculation ran.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.waist_height_ratio;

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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import b4.AdConfig;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import m4.BmiCalculatorBinding;

import q4.ActivityClickListener;

import wc.ViewFinder;

import h4.UnitPickerListener;

import p3.InterstitialAdLoader;

import p4.AdManager;

/**
 * A plain Activity whose public fields hold the inputs, unit choices and results shared by
 * onCreate, onResume and calculate.
 */
public class Waist_Height_Ratio_Calculator extends Activity {

    public EditText etWeight, etHeight, etFeet, etInch;
    public TextView heightUnitText, weightUnitText, genderText, genderUnitText, searchWhrText;
    public static final int DEFAULT_INDEX = 0;

    /**
     * Each of these lists backs one of the adapters below and is refilled with exactly two
     * localized labels in onCreate.
     */
    public final ArrayList<String> genderOptions = new ArrayList<>();
    public final ArrayList<String> feetUnitOptions = new ArrayList<>();
    public final ArrayList<String> heightUnitOptions = new ArrayList<>();

    public ArrayAdapter<String> genderAdapter;
    public ArrayAdapter<String> feetUnitAdapter;
    public ArrayAdapter<String> heightUnitAdapter;

    /**
     * gender starts empty and is replaced with the trimmed gender label each time calculate runs.
     * heightUnit and weightUnit are set to the feet and lbs labels in onCreate.
     */
    public String gender = "", heightUnit, weightUnit;
    public PopupWindow popupWindow, unitPopup;
    public ListView heightUnitList, weightUnitList;
    public ImageView closeIcon;
    /**
     * waistCm is the waist after unit conversion, and whrValue is waistCm divided by heightValue,
     * expressed as a percentage.
     */
    public float heightInput, waistInput, heightValue, waistCm;
    public double whrValue;
    public String language;
    public BmiCalculatorBinding binding;
    /**
     * Stays false until calculate runs at least once; onBackPressed forwards it to MainActivity.
     */
    public boolean ratingShown = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.waist_height_ratio, null, false);
        // Set just before each lookup, so a break leaves it holding the id of the view that
        // failed, which the throw at the end turns into a resource name.
        int missingId;
        // Every required view must be present in the layout, otherwise the id of the first missing one is reported
        bindViews:
        {
            // Some lookups are only null-checked and never kept, because those views are fetched
            // again with findViewById after setContentView.
            missingId = R.id.action_Bar;
            if ((RelativeLayout) ViewFinder.findChildViewById(view, R.id.action_Bar) == null) {
                break bindViews;
            }
            missingId = R.id.ad_view_container;
            FrameLayout adViewContainer = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_view_container);
            if (adViewContainer == null) {
                break bindViews;
            }
            missingId = R.id.ad_view_container_Medium;
            FrameLayout adViewContainerMedium = (FrameLayout) ViewFinder.findChildViewById(view, R.id.ad_view_container_Medium);
            if (adViewContainerMedium == null) {
                break bindViews;
            }
            missingId = R.id.ads;
            RelativeLayout ads = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.ads);
            if (ads == null) {
                break bindViews;
            }
            missingId = R.id.ads_Medium;
            RelativeLayout adsMedium = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.ads_Medium);
            if (adsMedium == null) {
                break bindViews;
            }
            missingId = R.id.et_height;
            if ((EditText) ViewFinder.findChildViewById(view, R.id.et_height) == null) {
                break bindViews;
            }
            missingId = R.id.et_weight;
            if ((EditText) ViewFinder.findChildViewById(view, R.id.et_weight) == null) {
                break bindViews;
            }
            missingId = R.id.feet;
            if ((EditText) ViewFinder.findChildViewById(view, R.id.feet) == null) {
                break bindViews;
            }
            missingId = R.id.fl_adplaceholder;
            TemplateView adPlaceholder = (TemplateView) ViewFinder.findChildViewById(view, R.id.fl_adplaceholder);
            if (adPlaceholder == null) {
                break bindViews;
            }
            missingId = R.id.fl_adplaceholder_Medium;
            TemplateView adPlaceholderMedium = (TemplateView) ViewFinder.findChildViewById(view, R.id.fl_adplaceholder_Medium);
            if (adPlaceholderMedium == null) {
                break bindViews;
            }
            missingId = R.id.ic_Crown;
            LottieAnimationView crownAnimation = (LottieAnimationView) ViewFinder.findChildViewById(view, R.id.ic_Crown);
            if (crownAnimation == null) {
                break bindViews;
            }
            missingId = R.id.inch;
            if ((EditText) ViewFinder.findChildViewById(view, R.id.inch) == null) {
                break bindViews;
            }
            missingId = R.id.iv_close2;
            AppCompatImageView closeImage = (AppCompatImageView) ViewFinder.findChildViewById(view, R.id.iv_close2);
            if (closeImage == null) {
                break bindViews;
            }
            missingId = R.id.ll_bmi;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_bmi) == null) {
                break bindViews;
            }
            missingId = R.id.llbodyfat;
            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.llbodyfat) == null) {
                break bindViews;
            }
            missingId = R.id.loadingtext;
            TextView loadingText = (TextView) ViewFinder.findChildViewById(view, R.id.loadingtext);
            if (loadingText == null) {
                break bindViews;
            }
            missingId = R.id.loadingtext_Medium;
            TextView loadingTextMedium = (TextView) ViewFinder.findChildViewById(view, R.id.loadingtext_Medium);
            if (loadingTextMedium == null) {
                break bindViews;
            }
            missingId = R.id.tv_bmr;
            if ((AppCompatTextView) ViewFinder.findChildViewById(view, R.id.tv_bmr) == null) {
                break bindViews;
            }
            missingId = R.id.tv_gender;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_gender) == null) {
                break bindViews;
            }
            missingId = R.id.tv_genderunit;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_genderunit) == null) {
                break bindViews;
            }
            missingId = R.id.tv_heightunit;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_heightunit) == null) {
                break bindViews;
            }
            missingId = R.id.tv_search_whr;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_search_whr) == null) {
                break bindViews;
            }
            missingId = R.id.tv_weightunit;
            if ((TextView) ViewFinder.findChildViewById(view, R.id.tv_weightunit) == null) {
                break bindViews;
            }

            // The inflated root is cast to RelativeLayout, so the layout's top element must be
            // one. It becomes both the binding's root and the content view.
            RelativeLayout root = (RelativeLayout) view;
            binding = new BmiCalculatorBinding(root, adViewContainer, adViewContainerMedium, ads, adsMedium,
                    adPlaceholder, adPlaceholderMedium, crownAnimation, closeImage, loadingText, loadingTextMedium, 2);
            setContentView(root);
            language = Locale.getDefault().getLanguage();

            // These lookups cannot return null here, because the same ids were checked in the
            // labelled block above.
            etHeight = findViewById(R.id.et_height);
            etFeet = findViewById(R.id.feet);
            etInch = findViewById(R.id.inch);
            etWeight = findViewById(R.id.et_weight);
            heightUnitText = findViewById(R.id.tv_heightunit);
            weightUnitText = findViewById(R.id.tv_weightunit);
            searchWhrText = findViewById(R.id.tv_search_whr);
            genderUnitText = findViewById(R.id.tv_genderunit);
            genderText = findViewById(R.id.tv_gender);
            closeIcon = findViewById(R.id.iv_close2);


            // Clearing first keeps each list at exactly two entries, even if this code runs again
            // on the same instance.
            heightUnitOptions.clear();
            heightUnitOptions.add(getString(R.string.cm));
            heightUnitOptions.add(getString(R.string.inch));

            // Adapter for the heightUnitOptions list
            heightUnitAdapter = new ArrayAdapter<>(Waist_Height_Ratio_Calculator.this, R.layout.spinner_item, R.id.text1, heightUnitOptions);

            feetUnitOptions.clear();
            feetUnitOptions.add(getString(R.string.cm));
            feetUnitOptions.add(getString(R.string.feet));
            feetUnitAdapter = new ArrayAdapter<>(Waist_Height_Ratio_Calculator.this, R.layout.spinner_item, R.id.text1, feetUnitOptions);
            genderOptions.clear();
            genderOptions.add(getString(R.string.Male));
            genderOptions.add(getString(R.string.Female));
            genderAdapter = new ArrayAdapter<>(Waist_Height_Ratio_Calculator.this, R.layout.spinner_item, R.id.text1, genderOptions);


            // These starting units affect calculate: because weightUnit starts as the lbs label
            // rather than the cm label, the waist is multiplied by 2.54 until a picker changes it.
            heightUnit = getString(R.string.feet);
            weightUnit = getString(R.string.lbs);


            // The same listener type serves both unit labels and differs only in the boolean flag
            // passed to it.
            heightUnitText.setOnClickListener(new UnitPickerListener(this, true, 2));

            weightUnitText.setOnClickListener(new UnitPickerListener(this, false, 2));
            genderText.setOnClickListener(new ActivityClickListener(this, 3));

            String ADMOB_AD_UNIT_ID = null;
            try {
                ADMOB_AD_UNIT_ID = getString(R.string.calculate_Interstitial);
            } catch (NullPointerException ignored) {
                ADMOB_AD_UNIT_ID = getString(R.string.calculate_Interstitial);
            }
            // The interstitial is requested at creation, with the single unit id read from
            // resources and an AdConfig built from 10.
            AdConfig config = new AdConfig(10);
            new InterstitialAdLoader(this, new String[]{ADMOB_AD_UNIT_ID}, config).load();

            // The display height in pixels decides which native ad container is used below.
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int height = displayMetrics.heightPixels;

            ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            // A null active network counts as offline, so no native ad is requested and both ad
            // containers keep their layout visibility.
            boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();
            if (isConnected) {
                Context appContext = AdManager.context;
                boolean isPremium = AdManager.isPremium();
                if (!isPremium) {

                    // Screens shorter than 1400 pixels get the smaller container and its
                    // placeholder; for example, a 1280-pixel display takes this branch, while a
                    // 2400-pixel one takes the Medium branch.
                    if (height < 1400) {
                        binding.adContainer.setVisibility(View.VISIBLE);

                        NativeAdLoader.load(this, binding.adLoading, binding.adView, binding.adView, "YOUR_NATIVE_AD_UNIT_ID");

                    } else {
                        binding.adContainerMedium.setVisibility(View.VISIBLE);

                        NativeAdLoader.load(this, binding.adLoadingMedium, binding.adViewMedium, binding.adViewMedium, "YOUR_NATIVE_AD_UNIT_ID");
                    }
                }
            }
            // For the fa, ar, ur and iw language codes the back icon is mirrored horizontally with
            // a scale of -1, to suit right-to-left reading.
            if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
                binding.backIcon.setScaleX(-1);
            }

            // The back, search and close views share one listener class and are told apart only by
            // the integer passed to it.
            binding.backButton.setOnClickListener(new ActivityClickListener(this, 0));

            searchWhrText.setOnClickListener(new ActivityClickListener(this, 1));

            closeIcon.setOnClickListener(new ActivityClickListener(this, 2));
            return;
        }
        // Reached only through a break, so it always names a view that is absent from the
        // waist_height_ratio layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context appContext = AdManager.context;
        if (AdManager.isPremium()) {
            binding.adContainer.setVisibility(View.GONE);
            binding.adContainerMedium.setVisibility(View.GONE);
            binding.backButton.setVisibility(View.GONE);
        }
    }

    /**
     * Produces the result from the current fields and the gender label; the only effects are the
     * updated fields, the logs and the started result activity.
     */
    public final void calculate() {
        ratingShown = true;
        Locale locale = new Locale("en");

        Log.d("inserted_waist", "inserted_waist" + this.waistInput);
        Log.d("inserted_height", "inserted_height" + this.heightInput);
        Log.d("height_unit", "height_unit" + this.heightUnit);
        Log.d("weight_unit", "weight_unit" + this.weightUnit);

        // The waist is kept as is when weightUnit matches the cm label; any other unit is treated
        // as inches, so 32 becomes 32 × 2.54 = 81.28 cm.
        if (this.weightUnit.equalsIgnoreCase(this.getString(R.string.cm))) {
            this.waistCm = this.waistInput;
        } else {
            this.waistCm = this.waistInput * 2.54F;
        }

        // Height is used exactly as entered, with no unit conversion.
        this.heightValue = this.heightInput;
        this.gender = this.genderText.getText().toString().trim();

        // Worked example: a waist of 85 cm over a height of 170 gives 85 / 170 × 100 = 50.0.
        this.whrValue = this.waistCm / this.heightValue * 100.0F;
        String body;
        // Gender is matched against the localized Male label ignoring case, and any other text
        // takes the female thresholds. With the 50.0 example, the male table gives Healthy (46 to
        // under 53).
        if (this.gender.equalsIgnoreCase(this.getString(R.string.Male))) {
            if (this.whrValue < 35.0) {
                body = this.getString(R.string.Abnormally_Slim);
            } else if (this.whrValue >= 35.0 && this.whrValue < 43.0) {
                body = this.getString(R.string.Extremely_slim);
            } else if (this.whrValue >= 43.0 && this.whrValue < 46.0) {
                body = this.getString(R.string.Slender);
            } else if (this.whrValue >= 46.0 && this.whrValue < 53.0) {
                body = this.getString(R.string.Healthy);
            } else if (this.whrValue >= 53.0 && this.whrValue < 58.0) {
                body = this.getString(R.string.Overweight);
            } else if (this.whrValue >= 58.0 && this.whrValue < 63.0) {
                body = this.getString(R.string.Extremely_Overweight);
            } else if (this.whrValue >= 63.0) {
                body = this.getString(R.string.Highly_Obese);
            } else {
                // Each range is half-open and together they cover every number, so this branch is
                // reached only when whrValue is NaN, as with a waist and a height that are both
                // zero. A zero height with a nonzero waist gives infinity, which lands in
                // Highly_Obese.
                body = "";
            }
        } else if (this.whrValue < 35.0) {
            body = this.getString(R.string.Abnormally_Slim);
        } else if (this.whrValue >= 35.0 && this.whrValue < 42.0) {
            body = this.getString(R.string.Extremely_slim);
        } else if (this.whrValue >= 42.0 && this.whrValue < 46.0) {
            body = this.getString(R.string.Slender);
        } else if (this.whrValue >= 46.0 && this.whrValue < 49.0) {
            body = this.getString(R.string.Healthy);
        } else if (this.whrValue >= 49.0 && this.whrValue < 54.0) {
            body = this.getString(R.string.Overweight);
        } else if (this.whrValue >= 54.0 && this.whrValue < 58.0) {
            body = this.getString(R.string.Extremely_Overweight);
        } else if (this.whrValue >= 58.0) {
            body = this.getString(R.string.Highly_Obese);
        } else {
            body = "";
        }

        // The English locale fixes the decimal separator as a dot no matter what the device
        // language is.
        Log.d("waist_height_ratio->", "waist_height_ratio->" + String.format(locale, "%.2f", this.whrValue).replace(",", "."));
        Log.d("gender->", "gender->" + this.gender);
        Log.d("Body->", "Body->" + body);
        // The result screen receives the ratio as a two-decimal string, so 50.0 is sent as "50.00"
        // under the key waist_height_ratio. The category label is sent under the key Body, and is
        // empty in the NaN case.
        Intent intent = new Intent(Waist_Height_Ratio_Calculator.this, Waist_Height_Ratio_Result.class);

        // Pass the waist-to-height ratio to the next activity
        intent.putExtra("waist_height_ratio", String.format(locale, "%.2f", whrValue));

        // Pass the body category to the next activity
        intent.putExtra("Body", body);

        // Start the new activity
        startActivity(intent);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        return super.dispatchTouchEvent(event);
    }

    @Override
    public final void onBackPressed() {
        Intent intent = new Intent(Waist_Height_Ratio_Calculator.this, MainActivity.class);
        intent.putExtra("ratingBoolean", ratingShown);
        startActivity(intent);
        finish();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
