/*
 * Collects gender, age, height and weight for a BMR or weight-loss calorie calculation, computes
 * the figure with the Mifflin–St Jeor equation and opens BMR_Result with it. onCreate checks and
 * binds the layout, sets the title and button text from the "from" extra, fills the gender,
 * height-unit and weight-unit lists and their adapters, and attaches click listeners. calculateBmr
 * reads the public input fields heightCm, weightValue, ageNumber, gender, weightUnit and the
 * height strings, so these must be set before it runs. It forwards both the result and the raw
 * inputs as intent extras. Touches hide the keyboard, and onResume hides the ad container while a
 * purchase is active.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr;

import app.listeners.ClickHandler;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener2;
import app.listeners.SharedClickListener;
import app.listeners.ViewClickListener;

import app.listeners2.ActionClickListener;

import clicks.ActivityGroupClickListener;

import databinding.BmrCalculatorBinding;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import androidx.viewbinding.ViewBindings;
import com.zipoapps.ads.PhShimmerBannerAdView;

import ads.AdHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class bmr_calculator extends AppCompatActivity {
    public BmrCalculatorBinding binding;
    public ImageView backButton;
    public String gender;
    /**
     * bmrResult holds the last computed figure and weightKg the weight after unit conversion.
     * heightValue receives heightCm in calculateBmr, but the formula reads heightCm itself.
     */
    public double bmrResult,weightKg,heightValue;
    /**
     * heightCm must hold centimetres whichever height unit is selected, because calculateBmr uses
     * it directly. weightValue is the number as entered, in weightUnit.
     */
    public float heightCm,weightValue,heightFeet,heightInches;
    public String weightUnit;
    /**
     * Text forms of the entered height for each unit and of the age; calculateBmr forwards one of
     * the height strings and the age string, which end up in the history row.
     */
    public String heightImperial, heightMetric, age;
    public double ageNumber;
    public TextView heightUnitText,ageLabel,genderText,weightUnitText;
    public TextView calculateButton;
    public AppCompatTextView titleText;
    public Bundle bundle;
    public PopupWindow heightUnitPopup;
    public PopupWindow genderPopup;
    public PopupWindow weightUnitPopup;
    /**
     * Filled in onCreate in a fixed order (male, female; cm, feet; kg, lbs), so each list position
     * corresponds to one of these options.
     */
    public final ArrayList<String> genderList = new ArrayList<>();
    public final ArrayList<String> heightList = new ArrayList<>();
    public final ArrayList<String> weightList = new ArrayList<>();
    public ArrayAdapter<String> heightAdapter;
    public ArrayAdapter<String> genderAdapter;
    public ArrayAdapter<String> weightAdapter;

    public ListView genderListView;
    public ListView heightListView;
    public ListView weightListView;
    /** The unit lists the height and weight popups build (ViewClickListener2 4, DispatchingClickListener 3). */
    public ListView heightUnitListView, weightUnitListView;
    public EditText heightFeetEditText,heightCmEditText,heightInchesEditText, weightEditText,ageEditText;
    public static final int DEFAULT_VALUE = 0;


    @SuppressLint({"ClickableViewAccessibility", "SetTextI18n"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This screen inflates the waist_hip_ratio_calculator layout, and the checks below require
        // it to contain every input this screen reads.
        View view = getLayoutInflater().inflate(R.layout.waist_hip_ratio_calculator, null, false);
        // As in BMR_Result, id tracks the view being checked, so the exception names the first one
        // that is missing.
        int id;
        // Every view the layout is required to contain must have been inflated
        missingId: {
            id = R.id.toolbarLayout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.bannerAdView;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ageInput;
            if ((EditText) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.feet;
            if ((EditText) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.weight_et;
            if ((EditText) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.inches;
            if ((EditText) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.cmInput;
            if ((EditText) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.backButtonView;
            AppCompatImageView backButtonView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (backButtonView == null) {
                break missingId;
            }
            id = R.id.animationView;
            if ((LottieAnimationView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.heightLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.weightLayout;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.adContainer;
            RelativeLayout adContainer = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (adContainer == null) {
                break missingId;
            }
            id = R.id.bottomAdContainer;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.title;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.genderText;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.ageUnit;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.heightunit;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.calculateButton;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.weightunit;
            if ((TextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Only the back button and ad container are kept in the binding; the other views are
            // fetched again with findViewById after setContentView.
            binding = new BmrCalculatorBinding((ConstraintLayout) view, backButtonView, adContainer);
        }
        if (binding == null) {
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(view);

        String language = Locale.getDefault().getLanguage();
        // iw is the language code Java reports for Hebrew. For these right-to-left languages the
        // back arrow is flipped horizontally.
        if(Objects.equals(language,"fa")||Objects.equals(language,"ar")||Objects.equals(language,"ur") ||Objects.equals(language,"iw")){
            binding.backButtonView.setScaleX(-1);
        }
        // These lookups run after setContentView, which is what lets findViewById search the
        // inflated view.
        heightFeetEditText=findViewById(R.id.feet);
        heightCmEditText=findViewById(R.id.cmInput);
        heightInchesEditText=findViewById(R.id.inches);

        weightEditText=findViewById(R.id.weight_et);
        ageEditText=findViewById(R.id.ageInput);
        RelativeLayout bottomAdContainer = findViewById(R.id.bottomAdContainer);
        titleText=findViewById(R.id.title);
        heightUnitText=findViewById(R.id.heightunit);
        weightUnitText=findViewById(R.id.weightunit);
        calculateButton=findViewById(R.id.calculateButton);
        ageLabel=findViewById(R.id.ageUnit);
        genderText=findViewById(R.id.genderText);
        backButton=findViewById(R.id.backButtonView);

        bundle=getIntent().getExtras();
        // Without extras the title and button keep their layout text. The "from" default of "bmr"
        // here differs from BMR_Result's empty default.
        if (bundle != null) {
           String from = bundle.getString("from","bmr");
            if (from.equals("bmr")) {
                titleText.setText(getString(R.string.basal_metabolic_rate));
                calculateButton.setText(getString(R.string.calculate_bmr));

            }
            else {
                titleText.setText(getString(R.string.weightloss_calculation));
                calculateButton.setText(getString(R.string.calculate_calories));
            }
        }
        // Weight counts as pounds until weightUnit is changed, and calculateBmr compares it with
        // the localized kg string rather than a fixed constant.
        weightUnit=getString(R.string.lbs);

        heightUnitText.setOnClickListener(new ViewClickListener2(this, 4));
        weightUnitText.setOnClickListener(new DispatchingClickListener(this, 3));

        genderText.setOnClickListener(new ClickHandler(this, 4));

        genderList.clear();
        genderList.add(getString(R.string.male));
        genderList.add(getString(R.string.female));
        // Each adapter renders its items with popup_list_item and writes the text into that
        // layout's list_item_text view.
        genderAdapter = new ArrayAdapter<>(this, R.layout.popup_list_item, R.id.list_item_text, genderList);
        heightList.clear();
        heightList.add(getString(R.string.cm));
        heightList.add(getString(R.string.feet));
        heightAdapter = new ArrayAdapter<>(this, R.layout.popup_list_item, R.id.list_item_text, heightList);

        weightList.clear();
        weightList.add(getString(R.string.kg));
        weightList.add(getString(R.string.lbs));
        weightAdapter = new ArrayAdapter<>(this, R.layout.popup_list_item, R.id.list_item_text, weightList);

        // A view holds only one click listener, so the ViewClickListener set below replaces this
        // one and is the one the back button keeps.
        backButton.setOnClickListener(new SharedClickListener(this, 6));

        calculateButton.setOnClickListener(new ActionClickListener(this,3));
        backButton.setOnClickListener(new ViewClickListener(this, 3));
        binding.adContainer.setOnClickListener(new ActivityGroupClickListener(this, 2));

    }


    @SuppressLint("SetTextI18n")
    public final void calculateBmr() {
        heightValue=heightCm;

        // The case-insensitive match is against the localized kg string, and any other unit value,
        // including lbs, takes the pound branch: 154 lbs / 2.2046 is about 69.85 kg.
        if(weightUnit.equalsIgnoreCase(getString(R.string.kg))){
            weightKg = (weightValue);
        }
        else{
            // pounds to kilograms
            weightKg = (weightValue / 2.2046f);
        }
        // Example: a male of 70 kg, 175 cm and age 30 gives 700 + 1093.75 - 150 + 5 = 1648.75, and
        // a female with the same inputs gives 1482.75. Any gender text other than the male string
        // uses the -161 constant.
        if (gender.equalsIgnoreCase(getString(R.string.male))) {
            bmrResult = (10 * weightKg) + (6.25 * heightCm) - (5 * ageNumber) + 5;
        } else {
            bmrResult = (10 * weightKg) + (6.25 * heightCm) - (5 * ageNumber) - 161;
        }
        // The extras carry the result together with the raw inputs, which BMR_Result uses for its
        // display and for its history row.
        Intent resultIntent = new Intent( this, BMR_Result.class);
        resultIntent.putExtra("bmr", bmrResult);
        resultIntent.putExtra("from", bundle.getString("from","bmr"));
        // The height string is chosen by the unit label's current text. If the text matches
        // neither unit, no height extra is sent and BMR_Result stores an empty height.
        if(heightUnitText.getText().toString().equals(getString(R.string.cm))) {
            resultIntent.putExtra("height", heightMetric);
        }else if(heightUnitText.getText().toString().equals(getString(R.string.feet))){
            resultIntent.putExtra("height", heightImperial);
        }

        // The entered weight is sent unconverted along with its unit, so the result screen shows
        // it in the unit the user chose.
        resultIntent.putExtra("insertedWeight", weightValue);
        resultIntent.putExtra("weightUnit", weightUnit);
        resultIntent.putExtra("age", age);
        resultIntent.putExtra("gender", gender);

        // The ad helper is called before the result activity is started.
        AdHelper.showAd(this);

        startActivity(resultIntent);
    }
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch while a view has focus hides the keyboard. The event still goes to super, so
        // the touched view receives it as well.
        if (getCurrentFocus() != null)
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar home button goes through onBackPressed, so it shows the back ad just as the
        // system back key does.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // GONE, unlike INVISIBLE, also removes the container's space from the layout.
        RelativeLayout adContainer =binding.adContainer;
        // Checked in onResume rather than onCreate, so a change in the purchase state while another screen
        // was on top takes effect when the user returns.
        adContainer.setVisibility(com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? View.GONE : View.VISIBLE);
    }
}
