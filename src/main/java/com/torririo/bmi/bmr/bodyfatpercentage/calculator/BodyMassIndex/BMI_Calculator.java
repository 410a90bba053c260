/*
 * Collects height (centimetres, or feet plus inches), weight (kilograms or pounds) and age, then
 * computes a BMI and opens BMI_Result with the age and BMI as extras. Unit choices come from
 * drop-down popups over the two unit labels: the chosen height unit lives only in its label's
 * text, while the weight unit is also kept in a field that calculateBmi() reads. The calculate
 * handler validates the inputs, converts height to centimetres and calls calculateBmi(), which
 * converts to feet and pounds. Ads load in onCreate() depending on network, premium status and
 * screen height, and onResume() hides them for premium users.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.BodyMassIndex;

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
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adconfig.AdConfig;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

import databinding.BmiCalculatorBinding;

import interstitial.InterstitialAdLoader;

import premium.AdManager;

public class BMI_Calculator extends Activity {



    public static final int INITIAL_VALUE = 0;
    /**
     * heightFeet is reused: the feet path fills it with feet plus inches, then calculateBmi()
     * overwrites it with the height derived from heightCm.
     */
    public float heightFeet, heightCm, weightLbs;

    /**
     * Raw weight as typed, in whatever unit weightUnit names.
     */
    public float weight;
    public int age;
    public String language;
    public float bmi;
    public TextView tvHeightUnit, tvWeightUnit, tvSearchBmi;
    public ImageView ivBack;
    public EditText etHeight, etFeet, etInch, etWeight, etAge;
    /**
     * Set to true by calculateBmi() and passed to MainActivity as the "ratingBoolean" extra when
     * leaving this screen.
     */
    public boolean ratingShown;
    /**
     * Screen height in pixels, used to choose between the small and medium native ad containers.
     */
    public int screenHeight;
    public PopupWindow heightUnitPopup, weightUnitPopup;
    public ListView heightUnitList, weightUnitList;
    public ArrayAdapter heightUnitAdapter, weightUnitAdapter;
    /**
     * Starts as the pounds label and changes only when a weight-unit popup item is picked.
     */
    public String weightUnit;
    /**
     * Item order sets the popup positions: height has feet at 0 and cm at 1, and weight has kg at
     * 0 and lbs at 1.
     */
    public final ArrayList heightUnitItems = new ArrayList();
    public final ArrayList weightUnitItems = new ArrayList();
    public BmiCalculatorBinding binding;



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BmiCalculatorBinding.inflate(getLayoutInflater());
        RelativeLayout rootLayout= binding.getRoot();
        setContentView(rootLayout);

        language = Locale.getDefault().getLanguage();
        etHeight = findViewById(R.id.et_height);
        etFeet = findViewById(R.id.feet);

        etInch = findViewById(R.id.inch);
        etWeight = findViewById(R.id.et_weight);
        etAge = findViewById(R.id.et_age);
        ivBack = findViewById(R.id.iv_back);
        tvHeightUnit = findViewById(R.id.tv_heightunit);
        tvWeightUnit = findViewById(R.id.tv_weightunit);
        tvSearchBmi = findViewById(R.id.tv_search_bmi);
        getString(R.string.feet);
        weightUnit = getString(R.string.lbs);



        // Each click builds a new list and popup. The adapter field is read at click time, so its
        // assignment later in onCreate() is already done when the user clicks.
        tvHeightUnit.setOnClickListener(v -> {

            heightUnitList = new ListView(this);
            heightUnitList.setAdapter(heightUnitAdapter);
            heightUnitPopup = new PopupWindow(heightUnitList, tvHeightUnit.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            heightUnitList.setOnItemClickListener((parent, itemView, position, itemId) -> {
                // Only the label changes here; the calculate handler decides the height unit by
                // comparing this text with the cm string.
                tvHeightUnit.setText((CharSequence) heightUnitItems.get(position));
                heightUnitPopup.dismiss();
            });
            heightUnitPopup.showAsDropDown(tvHeightUnit);

        });

        tvWeightUnit.setOnClickListener(v -> {

            weightUnitList = new ListView(this);
            weightUnitList.setAdapter(weightUnitAdapter);
            weightUnitPopup = new PopupWindow(weightUnitList, tvWeightUnit.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            weightUnitList.setOnItemClickListener((parent, itemView, position, itemId) -> {
                // The field is updated as well as the label because calculateBmi() reads the
                // field, not the label.
                weightUnit = (String) weightUnitItems.get(position);
                tvWeightUnit.setText(weightUnit);
                weightUnitPopup.dismiss();
            });
            weightUnitPopup.showAsDropDown(tvWeightUnit);

        });

        heightUnitItems.clear();

        heightUnitItems.add(getString(R.string.feet));

        heightUnitItems.add(getString(R.string.cm));

        heightUnitAdapter=new ArrayAdapter(this, R.layout.spinner_item, R.id.text1, heightUnitItems);

        weightUnitItems.clear();

        weightUnitItems.add(getString(R.string.kg));

        weightUnitItems.add(getString(R.string.lbs));

        weightUnitAdapter=new ArrayAdapter(this, R.layout.spinner_item, R.id.text1, weightUnitItems);

        String[] interstitialIds = new String[1];
        try {
            interstitialIds[0] = getString(R.string.calculate_Interstitial);
        } catch (NullPointerException e) {
            interstitialIds[0] = getString(R.string.calculate_Interstitial);
        }
        AdConfig adConfig = new AdConfig(1);
        new InterstitialAdLoader(this, interstitialIds, adConfig).load();

        // The display height in pixels decides the ad layout below.
        DisplayMetrics displayMetrics=new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        screenHeight=displayMetrics.heightPixels;

        // For these right-to-left languages, the back arrow is mirrored horizontally.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")){
            binding.ivBack.setScaleX(-1);
        }

        // A native ad loads only when a network is connected or connecting and the user is not
        // premium. Screens under 1400 px use the small container, taller ones the medium one.
        ConnectivityManager connec = (ConnectivityManager) this.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connec.getActiveNetworkInfo();
        if (network != null && network.isConnectedOrConnecting()) {

            if(!AdManager.isPremium()){

                if (screenHeight<1400) {
                    binding.ads.setVisibility(View.VISIBLE);
                    NativeAdLoader.load(this, binding.loadingText, binding.flAdplaceholder,binding.flAdplaceholder, "YOUR_NATIVE_AD_UNIT_ID");



                }else {
                    binding.adsMedium.setVisibility(View.VISIBLE);
                    NativeAdLoader.load(this, binding.loadingTextMedium, binding.flAdplaceholderMedium,binding.flAdplaceholderMedium, "YOUR_NATIVE_AD_UNIT_ID");



                }
            }
        }



        // Opens the result screen with no age or BMI extras.
        binding.icCrown.setOnClickListener(view -> {


            Intent intent = new Intent(BMI_Calculator.this, BMI_Result.class);
            startActivity(intent);
        });

        tvSearchBmi.setOnClickListener(v -> {

            // The height is read from the centimetre field, or from the feet field (with the inch
            // field) for any other unit label.
            EditText heightField = tvHeightUnit.getText().toString().equals(getString(R.string.cm)) ? etHeight : etFeet;
            // Checks run in order (height, weight, age). Only the first empty field gets an error,
            // and nothing is computed.
            if (heightField.getText().toString().trim().isEmpty()) {

                heightField.setError(getString(R.string.invalid_height));

            }
            else if (etWeight.getText().toString().trim().isEmpty()) {

                etWeight.setError(getString(R.string.invalid_weight));

            }

            else if (etAge.getText().toString().trim().isEmpty()) {

                etAge.setError(getString(R.string.invalid_age));

            }
            else {

                // Age is parsed as a float and truncated, so "2.9" becomes 2. Anything below 2 is
                // rejected.
                age = (int) Float.parseFloat(etAge.getText().toString());
                if (age < 2) {
                    etAge.setError(getString(R.string.invalid_age));
                } else {
                    // In the centimetre path, a non-zero height keeps the BMI division away from
                    // zero; the feet path checks its total below.
                    if (heightField == etFeet || Double.parseDouble(etHeight.getText().toString()) != 0) {

                        weight = Float.parseFloat(etWeight.getText().toString());

                        if (tvHeightUnit.getText().toString().equals(getString(R.string.cm))) {
                            heightCm = Float.parseFloat(etHeight.getText().toString());

                            calculateBmi();
                        } else {
                            heightFeet = Float.parseFloat(etFeet.getText().toString());
                            // An empty inch field counts as 0 inches.
                            float heightInch = etInch.getText().toString().trim().isEmpty() ? 0 : Float.parseFloat(etInch.getText().toString());
                            // 0.08333 is about 1/12 foot per inch. For example, 5 ft 6 in gives 5
                            // + 0.5 = 5.5 ft, which then becomes 5.5 / 0.032808 ≈ 167.6 cm.
                            heightFeet += 0.08333F * heightInch;
                            // calculateBmi() expects the height in centimetres
                            heightCm = heightFeet / 0.032808F;
                            // A zero height would make the BMI infinite.
                            if (heightCm == 0) etFeet.setError(getString(R.string.invalid_height));
                            else calculateBmi();


                        }
                    }
                }
            }

        });

        ivBack.setOnClickListener(view -> {


            Intent i=new Intent(this, MainActivity.class);
            // Returning to MainActivity tells it whether a BMI was calculated during this visit.
            i.putExtra("ratingBoolean", ratingShown);
            startActivity(i);
            finish();
        });

    }

    /**
     * Converts heightCm to feet (0.032808 ft per cm) and the weight to pounds (2.2046 lb per kg
     * unless the unit is pounds). The BMI is then pounds × 4.88 / feet², since 4.88 ≈ 703/144
     * turns the inch-based formula into a feet-based one. For example, 70 kg and 175 cm give
     * 5.7414 ft and 154.32 lb, so BMI = 753.1 / 32.96 ≈ 22.85.
     */
    public final void calculateBmi() {
        ratingShown = true;
        heightFeet = heightCm * 0.032808F;

        // Any weight unit other than the pounds label, case-insensitively, is treated as
        // kilograms.
        if (weightUnit.equalsIgnoreCase(getString(R.string.lbs))) {
            weightLbs = weight;

        } else {
            weightLbs = weight * 2.2046F;
        }

        // Callers reject a zero height before reaching here, so the divisor is never zero.
        bmi = (float) (weightLbs * 4.88 / (heightFeet * heightFeet));



        // BMI_Result receives the age as an int extra and the BMI as a float extra.
        Intent intent = new Intent(BMI_Calculator.this, BMI_Result.class);
        intent.putExtra("age", age);
        intent.putExtra("bmi", bmi);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs on each return to the screen, so ads and the premium crown disappear after the user
        // becomes premium.
        if(AdManager.isPremium()) {
            binding.ads.setVisibility(View.GONE);
            binding.adsMedium.setVisibility(View.GONE);
            binding.icCrown.setVisibility((View.GONE));
        }

    }
    /**
     * Any touch while a view has focus hides the soft keyboard, including a touch on another
     * field. The event is then dispatched as usual.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {


        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }
    /**
     * Instead of the default back behaviour, starts MainActivity with the rating flag and finishes
     * this activity.
     */
    @Override
    public final void onBackPressed() {
        Intent i=new Intent(BMI_Calculator.this, MainActivity.class);
        i.putExtra("ratingBoolean", ratingShown);
        startActivity(i);
        finish();

    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar home button follows the same path as the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

}
