/*
 * Collects age, height, weight, sex and activity level for a daily calorie estimate and passes the
 * result to Daily_Calories_Intake_Result. onCreate checks the layout, fills the unit and option
 * adapters and attaches listeners that each receive this activity, so they can read and write its
 * public popups, lists, inputs and values. calculateBMR reads heightInput, weightValue,
 * weightUnit, genderValue, age and activityMultiplier, so these must be set before it runs. It
 * then computes the figure and starts the result screen. Ads are requested before leaving and on
 * back, and the upgrade banner shows only while no purchase is active.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake;

import app.listeners.ClickHandler;
import androidx.viewbinding.ViewBindings;
import app.listeners.DispatchingClickListener;

import app.listeners2.ActionClickListener;

import clicks.ActivityGroupClickListener;

import binding.DailyCaloriesIntakeCalculatorBinding;

import radio.ActivityLevelCheckedChangeListener;

import app.listeners.SharedClickListener;
import app.listeners.ViewClickListener;

import ads.AdHelper;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class Daily_Calories_Intake_Calculator extends AppCompatActivity {
    public DailyCaloriesIntakeCalculatorBinding binding;
    public String ageText, activityLevel = "";
    // ListView
    public ListView heightListView, weightListView, genderListView;
    /** The weight-unit list its popup builds (ActionClickListener 6). */
    public ListView activityListView;
    // ArrayList
    public final ArrayList<String> genderArrayList = new ArrayList<>(), heightArrayList = new ArrayList<>(),
            weightArrayList = new ArrayList<>();
    // ArrayAdapter
    public ArrayAdapter<String> heightAdapter, weightAdapter, genderAdapter;
    public EditText heightFeetET, heightCmET, weightET, ageET, heightInchET;
    /**
     * Multiplies the base figure in calculateBMR; if it is left at its default of 0, the passed
     * result is 0.
     */
    public float activityMultiplier;
    public ImageView backBtn;
    public RadioGroup genderRadioGroup;
    public TextView heightTextView, weightTextView, genderTextView, activityTextView;
    /**
     * calculateBMR treats heightInput as centimetres and overwrites heightInches and weightKg on
     * each call.
     */
    public Float heightInput, heightInches, weightValue, weightKg;
    /**
     * heightCm and heightFeet are the display strings sent as the height extra; the height label's
     * text decides which one is sent.
     */
    public String genderValue, weightUnit, heightFeet, heightCm;
    public Double BMR_value;
    public PopupWindow genderPopUpWindow, activityPopUpWindow, unitPopUpWindow;
    /** The weight-unit and height-unit popups (ActionClickListener 6, ViewClickListener 7). */
    public PopupWindow genderPopup, unitPopup;
    public int age;
    public static final int DEFAULT_INT_VALUE = 0;

    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // On any touch while a view has focus, the soft keyboard is hidden before normal dispatch,
        // so tapping outside a field closes it.
        if (getCurrentFocus() != null) {
            InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            //noinspection ConstantConditions
            inputManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131558478, null, false);
        // Views the layout must contain, checked in this order
        int[] requiredViewIds = {2131361846, 2131361983, R.id.heightIBWInch, R.id.weightIBW, R.id.heightIBWcm,
                R.id.ageIBW, R.id.heightIBWFeet, R.id.backButtonImage, 2131362347, 2131362409, 2131362593,
                2131362594, 2131362595, 2131362596, 2131362597, 2131362627, R.id.radioGroupBMI, 2131363054,
                R.id.genderIBW, R.id.heightIBWCross, R.id.activityTextView, R.id.bmrTextView, R.id.weightIBWCross};
        // The first missing ID stops creation with its resource name in the message, rather than a
        // later cast or listener call failing on a null view.
        for (int id : requiredViewIds) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            }
        }
        AppCompatImageView backButtonImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.backButtonImage);
        RelativeLayout proBanner = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362627);
        ConstraintLayout root = (ConstraintLayout) rootView;
        // The binding keeps only the root, back image and banner; every other view is looked up
        // with findViewById below.
        binding = new DailyCaloriesIntakeCalculatorBinding(root, backButtonImage, proBanner);
        setContentView(root);

        // Mirror the back arrow for RTL languages
        String language = Locale.getDefault().getLanguage();
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.backButtonImage.setScaleX(-1f);
        }


        // Views
        backBtn = findViewById(R.id.backButtonImage);
        genderRadioGroup = findViewById(R.id.radioGroupBMI);
        weightET = findViewById(R.id.weightIBW);
        heightCmET = findViewById(R.id.heightIBWcm);
        heightInchET = findViewById(R.id.heightIBWInch);
        ageET = findViewById(R.id.ageIBW);
        heightFeetET = findViewById(R.id.heightIBWFeet);
        heightTextView = findViewById(R.id.heightIBWCross);
        weightTextView = findViewById(R.id.weightIBWCross);
        genderTextView = findViewById(R.id.genderIBW);
        activityTextView = findViewById(R.id.activityTextView);
        TextView activityBMRTextview = findViewById(R.id.bmrTextView);

        // Adding data to height ArrayList & ArrayAdapter
        heightArrayList.clear();
        heightArrayList.add(getString(R.string.Centimeter));
        heightArrayList.add(getString(R.string.feet));
        heightAdapter = new ArrayAdapter<>(this, R.layout.custom_radio_button_item, R.id.text, heightArrayList);

        // Adding data to weight ArrayList & ArrayAdapter
        weightArrayList.clear();
        weightArrayList.add(getString(R.string.Kilo_Gram));
        weightArrayList.add(getString(R.string.Pounds));
        weightAdapter = new ArrayAdapter<>(this, R.layout.custom_radio_button_item, R.id.text, weightArrayList);

        // Adding gender to gender ArrayList & ArrayAdapter
        genderArrayList.clear();
        genderArrayList.add(getString(R.string.male));
        genderArrayList.add(getString(R.string.female));
        genderAdapter = new ArrayAdapter<>(this, R.layout.custom_radio_button_item, R.id.text, genderArrayList);

        // Every listener receives this activity and so reaches the public fields above; the height
        // label's text is later compared against the unit strings in calculateBMR.
        heightTextView.setOnClickListener(new ViewClickListener(this, 7));
        weightTextView.setOnClickListener(new ActionClickListener(this, 6));
        genderTextView.setOnClickListener(new ActivityGroupClickListener(this, 6));
        binding.proBanner.setOnClickListener(new ClickHandler(this, 10));
        backBtn.setOnClickListener(new DispatchingClickListener(this, 8));
        genderRadioGroup.setOnCheckedChangeListener(new ActivityLevelCheckedChangeListener(this));
        activityTextView.setOnClickListener(new SharedClickListener(this, 8));
    }

    /**
     * Computes the estimate from the prepared fields and opens the result screen. Any exception,
     * such as from a null input field, is caught and printed, and the screen then stays where it
     * is.
     */
    public final void calculateBMR() {
        try {
            // Converts centimetres to inches by way of feet: 170 × 0.032808 = 5.577 ft, and × 12 =
            // 66.93 in.
            heightInches = heightInput * 0.032808f;
            heightInches = heightInches * 12;

            // A pounds entry is kept as it is, and any other unit is multiplied by 2.2046, so 70
            // becomes 154.32; the coefficients in both branches then apply to this value.
            if (weightUnit.equals(getString(R.string.Pounds)))
                weightKg = weightValue;
            else
                weightKg = weightValue * 2.2046f;

            // If genderValue matches this string resource, the 655-based formula is used; any
            // other value takes the 66-based formula below.
            if (genderValue.equals(getResources().getString(2131886319))) {
                // Example: weight 154.32, height 66.93 and age 30 give 655 + 671.29 + 314.57 − 141
                // = 1499.86, and a multiplier of 1.2 gives 1799.84.
                BMR_value = 655 + (4.35 * weightKg) + (4.7 * heightInches) - (4.7 * age);
                BMR_value = BMR_value * activityMultiplier;
                Intent intent = new Intent(this, Daily_Calories_Intake_Result.class);
                // intValue truncates, so 1799.84 is sent as 1799; the result screen reads it with
                // getInt.
                intent.putExtra("BMR", BMR_value.intValue());
                intent.putExtra("ActivityLevel", activityLevel);
                intent.putExtra("age", ageText);
                // height is put only when the label matches one of the two unit strings; otherwise
                // no height extra is sent and the result screen falls back to an empty string.
                if (heightTextView.getText().toString().equals(getString(R.string.Centimeter)))
                    intent.putExtra("height", heightCm);
                else if (heightTextView.getText().toString().equals(getString(R.string.feet)))
                    intent.putExtra("height", heightFeet);

                intent.putExtra("insertedWeight", weightValue);
                intent.putExtra("weightUnit", weightUnit);
                // The interstitial is requested before startActivity in both branches.
                AdHelper.showInterstitial(this);
                startActivity(intent);
            } else {
                // Example: the same inputs give 66 + 961.41 + 850.01 − 204 = 1673.42, which
                // becomes 2008.11 with a multiplier of 1.2.
                BMR_value = 66 + (6.23 * weightKg) + (12.7 * heightInches) - (6.8 * age);
                BMR_value = BMR_value * activityMultiplier;
                Log.d("BMR", "BMR" + BMR_value);

                Intent intent = new Intent(this, Daily_Calories_Intake_Result.class);
                intent.putExtra("BMR", BMR_value.intValue());
                intent.putExtra("ActivityLevel", activityLevel);
                intent.putExtra("age", ageText);
                if (heightTextView.getText().toString().equals(getString(R.string.Centimeter)))
                    intent.putExtra("height", heightCm);
                else if (heightTextView.getText().toString().equals(getString(R.string.feet)))
                    intent.putExtra("height", heightFeet);

                intent.putExtra("insertedWeight", weightValue);
                intent.putExtra("weightUnit", weightUnit);
                AdHelper.showInterstitial(this);
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onBackPressed() {
        // The back ad is requested first, then the default back handling finishes the screen.
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button goes through onBackPressed, so it shows the same back ad.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check runs on every resume, so the banner disappears once a purchase is active when
        // the user comes back to this screen.
        boolean isPremium = com.zipoapps.premiumhelper.Premium.hasActivePurchase();
        int visibility = isPremium ? View.GONE : View.VISIBLE;
        binding.proBanner.setVisibility(visibility);
    }
}
