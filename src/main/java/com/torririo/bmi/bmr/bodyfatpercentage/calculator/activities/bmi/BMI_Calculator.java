/*
 * Collects age, height and weight for a BMI calculation and hands the result to BMI_Result.
 * onCreate binds the input views, fills the two unit option lists and their adapters, marks the
 * standard formula as selected, and attaches listener objects that each receive this activity and
 * an integer code. The input, unit and numeric fields are public, so code outside the class can
 * reach them. calculateImperial or calculateMetric then reads inputHeight, inputWeight,
 * weightUnit, age and the stored text fields, computes bmi and starts the result screen. Both the
 * forward and back paths call AdHelper before leaving.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi;

import app.listeners.SharedClickListener;
import app.listeners.ClickHandler;
import app.listeners.ViewClickListener;

import app.listeners2.ActionClickListener;

import listeners.ActivityClickListener;
import clicks.ActivityGroupClickListener;
import bmilisteners.ActivityImageClickListener;

import bindings.CalculatorBinding;

import ads.AdHelper;

import androidx.core.content.ContextCompat;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class BMI_Calculator extends AppCompatActivity {

    public EditText ageEdit;
    public EditText weightEdit;
    public EditText heightFeetEdit;
    public EditText heightInchEdit;
    public TextView heightUnitText;
    public TextView modeText;
    public TextView weightUnitText;
    public final ArrayList<String> heightOptions = new ArrayList<>();
    public final ArrayList<String> weightOptions = new ArrayList<>();
    public ArrayAdapter<String> heightUnitAdapter;
    public ArrayAdapter<String> weightUnitAdapter;
    public PopupWindow heightUnitPopup;
    public PopupWindow weightUnitPopup;
    public ListView heightUnitList;
    public ListView weightUnitList;
    public int age;
    /**
     * Weight as typed, in the unit named by weightUnit; weightValue holds it after conversion to
     * the unit each formula expects.
     */
    public float inputWeight;
    public float weightValue;
    /**
     * Both calculate methods treat this as centimetres; heightValue then holds it as feet
     * (imperial) or metres (metric).
     */
    public float inputHeight;
    public float heightValue;
    /**
     * Starts as "standard" in onCreate, matching the highlighted standard option.
     */
    public String formulaType;
    public float bmi;
    public ImageView infoImage;
    public String ageText;
    /**
     * These two strings are only forwarded as the "height" extra, picked by the label currently
     * shown in heightUnitText.
     */
    public String heightImperialText;
    public String heightMetricText;
    /**
     * Compared case-insensitively with the lb string; any other value is treated as kilograms by
     * both formulas.
     */
    public String weightUnit;
    public EditText heightCmEdit;
    public String language;
    public CalculatorBinding binding;


    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Any touch while a view holds focus closes the soft keyboard; the event is still passed
        // on, so normal touch handling continues.
        if (getCurrentFocus() != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * ** Method to calculate BMI using imperial units
     **/
    public final void calculateImperial() {

        // extract the input height, convert to foot and compute BMI
        heightValue = inputHeight * 0.032808f;

        // extract the weight unit, convert to pound and compute BMI
        if (weightUnit.equalsIgnoreCase(getString(R.string.lb)))
            weightValue = inputWeight;
        else
            weightValue = inputWeight * 2.2046f;


        // Example: 175 cm gives about 5.741 ft, whose square is about 32.96, and 154 lb gives 4.88
        // * 154 / 32.96 ≈ 22.8.
        bmi = (float) ((4.88 * (weightValue)) / (heightValue * heightValue));
        Intent intent = new Intent(BMI_Calculator.this, BMI_Result.class);
        intent.putExtra("age", age);
        intent.putExtra("bmi", bmi);
        intent.putExtra("weightUnit", weightUnit);
        intent.putExtra("insertedWeight", inputWeight);
        intent.putExtra("ageStr", ageText);

        // If the label matches neither option, no "height" extra is added and the result screen
        // gets none.
        if (heightUnitText.getText().toString().equals(getString(R.string.imperial)))
            intent.putExtra("height", heightImperialText);
        else if (heightUnitText.getText().toString().equals(getString(R.string.metric)))
            intent.putExtra("height", heightMetricText);
        // The ad hook runs before the result activity starts, on every calculation.
        AdHelper.onNavigate(this);
        startActivity(intent);

    }

    /**
     * * * * Method to calculate BMI using metric units
     **/
    public final void calculateMetric() {

        // Extract the input height and convert to meters
        heightValue = inputHeight / 100;

        // Extract the weight unit, convert to kg and compute BMI
        if (weightUnit.equalsIgnoreCase(getString(R.string.lb))) {
            // Pounds become kilograms; e.g. 154 lb gives about 69.85 kg, and with 175 cm (1.75 m,
            // whose 2.5 power is about 4.051) the formula below gives 1.3 * 69.85 / 4.051 ≈ 22.4.
            this.weightValue = inputWeight * 0.45359236f;
        } else {
            // Any unit other than lb is taken as kilograms and used unchanged.
            this.weightValue = inputWeight;
        }

        // Calculate BMI based on the modified formula
        bmi = (float) ((1.3 * this.weightValue) / Math.pow(heightValue, 5 / 2.0));

        // Create an intent to pass data to the BMI_Result activity
        Intent intent = new Intent(BMI_Calculator.this, BMI_Result.class);
        // The same extras as the imperial path are sent, so the result screen reads one set of
        // keys for either formula.
        intent.putExtra("age", age);
        intent.putExtra("bmi", bmi);
        intent.putExtra("weightUnit", weightUnit);
        intent.putExtra("insertedWeight", inputWeight);
        intent.putExtra("ageStr", ageText);

        if (heightUnitText.getText().toString().equals(getString(R.string.imperial)))
            intent.putExtra("height", heightImperialText);
        else if (heightUnitText.getText().toString().equals(getString(R.string.metric)))
            intent.putExtra("height", heightMetricText);

        AdHelper.onNavigate(this);

        // Start the BMI_Result activity
        startActivity(intent);
    }


    @Override
    public final void onBackPressed() {
        // The ad hook runs before the default back handling finishes the activity.
        AdHelper.onBack(BMI_Calculator.this);
        super.onBackPressed();

    }
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The toolbar home button goes through onBackPressed, so it also triggers the ad hook.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding root becomes the content view, so the findViewById calls below search this
        // inflated hierarchy.
        binding = CalculatorBinding.inflate(getLayoutInflater());

        setContentView(binding.getRoot());

        language = Locale.getDefault().getLanguage();
        ageEdit = findViewById(R.id.bmiCalcAge);
        heightFeetEdit = findViewById(R.id.bmiCalcHeightFeet);
        heightInchEdit = findViewById(R.id.bmiCalcHeightInch);
        heightCmEdit = findViewById(R.id.bmiCalcHeightCm);
        weightEdit = findViewById(R.id.bmiCalcWeight);

        infoImage = findViewById(R.id.infoImage);
        heightUnitText = findViewById(R.id.bmiCalcHeightUnit);
        modeText = findViewById(R.id.bmiCalcMode);
        weightUnitText = findViewById(R.id.bmiCalcWeightUnit);
        getString(R.string.imperial);
        // The weight unit defaults to pounds until something outside onCreate changes it.
        weightUnit = getString(R.string.lb);

        heightUnitText.setOnClickListener(new ActivityClickListener(this, 0));
        modeText.setOnClickListener(new ActivityImageClickListener(this, 0));

        // Clearing first keeps each list at exactly its two entries, with imperial at index 0 and
        // metric at index 1.
        heightOptions.clear();
        heightOptions.add(getString(R.string.imperial));
        heightOptions.add(getString(R.string.metric));
        heightUnitAdapter = new ArrayAdapter<>(this, R.layout.single_row_layout, R.id.singleRowText, heightOptions);

        weightOptions.clear();
        weightOptions.add(getString(R.string.kg));
        // The weight list order is kilograms first, then pounds.
        weightOptions.add(weightUnit);
        weightUnitAdapter = new ArrayAdapter<>(this, R.layout.single_row_layout, R.id.singleRowText, weightOptions);


        // Mirror the image for right-to-left languages
        if (
                Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")
        ) {
            // A horizontal scale of -1 flips the image; "iw" is included because Java's Locale can
            // report Hebrew under that code.
            binding.infoImage.setScaleX(-1.0f);
        }


        // The highlighted background, the highlight text colour and formulaType are set together,
        // so the standard option starts out selected both visually and in state.
        binding.standardLayout.setBackgroundResource(R.drawable.rounded_button_selected);
        binding.standardText.setTextColor(ContextCompat.getColor(BMI_Calculator.this, R.color.singleSelectedHighlightText));
        formulaType = "standard";
        binding.groupLayout.setOnClickListener(new ActivityGroupClickListener(this, 0));
        binding.premiumLayout.setOnClickListener(new ClickHandler(this, 2));
        weightUnitText.setOnClickListener(new ActivityClickListener(this, 1));

        infoImage.setOnClickListener(new ActivityImageClickListener(this, 1));
        binding.standardLayout.setOnClickListener(new SharedClickListener(this, 3));
        binding.actionLayout.setOnClickListener(new ActionClickListener(this, 1));
        binding.buttonLayout.setOnClickListener(new ViewClickListener(this,1 ));

    }


    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onResume() {
        super.onResume();
        // 8 and 0 are View.GONE and View.VISIBLE; the check runs on every resume, so the premium
        // view hides once a purchase becomes active while away.
        int visibility =  com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? 8 : 0;
        binding.premiumLayout.setVisibility(visibility);
    }

}
