package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio;

import app.listeners.ClickHandler;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener2;

import app.listeners2.ActionClickListener;

import popups.PopupClickListener;

import databinding.WaistHeightRatioBinding;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import ads.AdHelper;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Collects waist and height, turns them into a waist-to-height percentage, picks a gender-specific
 * band and opens Waist_Height_Ratio_Result with both. Calculate reads waistValue, heightValue and
 * the unit strings from fields and does no parsing of its own.
 */
public class Waist_Height_Ratio_Calculator extends AppCompatActivity {
    public float waistValue;
    public float heightValue;
    public float waistCm;
    public float heightCm;
    public String heightUnit;
    public String weightUnit;
    public TextView heightUnitView;
    public TextView weightUnitView;
    public TextView calculateButton;
    public TextView heightValueView;
    public ArrayAdapter<String> heightUnitAdapter;
    public ArrayAdapter<String> weightUnitAdapter;
    public ImageView chartButton;
    public PopupWindow pickerPopup;
    public PopupWindow unitPopup;
    public String heightInText;
    public String heightCmText;
    public ListView weightUnitList;
    public EditText heightInput;
    public EditText heightCmInput;
    public EditText waistInput;
    public EditText waistCmInput;
    public String language;
    public static final int DEFAULT_VALUE = 0;
    public WaistHeightRatioBinding binding;
    public final ArrayList<String> heightUnitOptions = new ArrayList<>();
    public final ArrayList<String> weightUnitOptions = new ArrayList<>();
    public String gender = "";
    public TextView genderView;
    public final ArrayList<String> genderOptions = new ArrayList<>();
    public ArrayAdapter<String> genderAdapter;
    public ListView genderList;

    @Override
    public final void onBackPressed() {
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }

    @SuppressLint({"SetTextI18n", "MissingInflatedId", "SourceLockedOrientationActivity"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WaistHeightRatioBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        language = Locale.getDefault().getLanguage();

        waistInput = findViewById(R.id.Waist_inch);
        heightCmInput = findViewById(R.id.heightInCm);
        waistCmInput = findViewById(R.id.Waist_cm);
        heightInput = findViewById(R.id.heightInInches);
        heightUnitView = findViewById(R.id.inhight);
        weightUnitView = findViewById(R.id.inweight);
        calculateButton = findViewById(R.id.calculatebtn);
        heightValueView = findViewById(R.id.Hight);
        genderView = findViewById(R.id.genderChange);
        chartButton = findViewById(R.id.chart);



        //-----Lists------
        weightUnitOptions.clear();
        weightUnitOptions.add(getString(R.string.inches));
        weightUnitOptions.add(getString(R.string.cm));
        weightUnitAdapter = new ArrayAdapter<>(this, R.layout.dropdown_text_view, R.id.dropdownTextView, weightUnitOptions);

        heightUnitOptions.clear();
        heightUnitOptions.add(getString(R.string.inches));
        heightUnitOptions.add(getString(R.string.in_cm));
        heightUnitAdapter = new ArrayAdapter<>(this, R.layout.dropdown_text_view, R.id.dropdownTextView, heightUnitOptions);

        genderOptions.clear();
        genderOptions.add(getString(R.string.male));
        genderOptions.add(getString(R.string.female));
        genderAdapter = new ArrayAdapter<>(this, R.layout.dropdown_text_view, R.id.dropdownTextView, genderOptions);

        //-----Default units-----
        heightUnit = getString(R.string.in_cm);
        weightUnit = getString(R.string.kg);

        //-----Open Lists-----
        heightUnitView.setOnClickListener(new PopupClickListener(this, true,2));
        weightUnitView.setOnClickListener(new PopupClickListener(this, false,2));
        genderView.setOnClickListener(new ActionClickListener(this, 13));

        // Mirror for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.root.setScaleX(-1);
        }

        binding.upgradeButton.setOnClickListener(new ClickHandler(this, 14));
        calculateButton.setOnClickListener(new DispatchingClickListener(this, 14));
        chartButton.setOnClickListener(new ViewClickListener2(this, 14));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The toolbar home button goes through onBackPressed, so it gets the same back ad as
            // the system back key.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Any touch closes the soft keyboard while a view has focus. The event is still passed on,
        // so the touched view reacts as usual. Flag 0 asks for no special hide behaviour.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), DEFAULT_VALUE);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is checked on every resume, not only in onCreate, so the upgrade button follows the
        // current result of the check when the user returns to this screen.
        int premiumVisibility = com.zipoapps.premiumhelper.d_2.b() ? View.GONE : View.VISIBLE;
        binding.upgradeButton.setVisibility(premiumVisibility);
    }

    public double Waist_Hight_ratio;

    public final void Calculate() {
        // An English locale keeps "." as the decimal separator in the %.2f output. The result
        // screen parses that extra with Double.valueOf, which rejects a comma.
        Locale locale = new Locale("en");
        Log.d("inserted_waist", "inserted_waist" + waistValue);
        Log.d("inserted_height", "inserted_height" + heightValue);
        Log.d("height_unit", "height_unit" + heightUnit);
        Log.d("weight_unit", "weight_unit" + weightUnit);

        // Waist is converted from inches to centimetres unless entered in the matching unit
        if (weightUnit.equalsIgnoreCase(getString(R.string.inches))) {
            waistCm = waistValue;
        } else {
            waistCm = 2.54f * waistValue;
        }

        heightCm = heightValue;



        // This is a percentage, not a plain ratio: waist 80 cm and height 175 cm give 45.71. The
        // division is float, so a height of 0 gives Infinity (the top band), or NaN when the waist
        // is 0 too. NaN matches no band and leaves Result empty.
        Waist_Hight_ratio = waistCm / heightCm * 100.0f;

        // Any text other than the male label, including an empty one, takes the female bands.
        gender = genderView.getText().toString().trim();

        String Result = "";
        // Each band includes its lower bound and excludes its upper bound. Male cut-offs are 35,
        // 43, 46, 53, 58 and 63; female cut-offs are 35, 42, 46, 49, 54 and 58. A ratio of 50 is
        // chubby for a man but overweight for a woman.
        if (gender.equalsIgnoreCase(getString(R.string.male))) {
            if (Waist_Hight_ratio <  35) {
                Result = getString(R.string.extremely_slender_skin_hugging);
            } else if (Waist_Hight_ratio >= 35 && Waist_Hight_ratio < 43) {
                Result = getString(R.string.lean_and_healthy);
            } else if (Waist_Hight_ratio >= 43 && Waist_Hight_ratio < 46) {
                Result = getString(R.string.optimal_ideal_range);
            } else if (Waist_Hight_ratio >= 46 && Waist_Hight_ratio < 53) {
                Result = getString(R.string.chubby_but_manageable);
            } else if (Waist_Hight_ratio >= 53 && Waist_Hight_ratio < 58) {
                Result = getString(R.string.overweight_health_concerns);
            } else if (Waist_Hight_ratio >= 58 && Waist_Hight_ratio < 63) {
                Result = getString(R.string.seriously_obese_risk);
            } else if (Waist_Hight_ratio >= 63) {
                Result = getString(R.string.critically_high_emergency_zone);
            }
        }else{
            if (Waist_Hight_ratio <35) {
                Result = getString(R.string.extremely_slender_skin_hugging);
            } else if (Waist_Hight_ratio >=35 && Waist_Hight_ratio < 42) {
                Result = getString(R.string.lean_and_healthy);
            } else if (Waist_Hight_ratio >=42 && Waist_Hight_ratio < 46) {
                Result = getString(R.string.optimal_ideal_range);
            } else if (Waist_Hight_ratio >=46 && Waist_Hight_ratio < 49) {
                Result = getString(R.string.chubby_but_manageable);
            } else if (Waist_Hight_ratio >=49 && Waist_Hight_ratio < 54) {
                Result = getString(R.string.overweight_health_concerns);
            } else if (Waist_Hight_ratio >=54 && Waist_Hight_ratio < 58) {
                Result = getString(R.string.seriously_obese_risk);
            } else if (Waist_Hight_ratio >= 58) {
                Result = getString(R.string.critically_high_emergency_zone);
            }
        }


        Log.d("waist_height_ratio->", "waist_height_ratio->" + String.format(locale, "%.2f", Waist_Hight_ratio).replace(",", "."));
        Log.d("gender->", "gender->" + gender);
        Log.d("Body->", "Body->" + Result);

        Intent intent = new Intent(this, Waist_Height_Ratio_Result.class);

        // The ratio is sent as a two-decimal string, e.g. "45.71", not as a double.
        intent.putExtra("waist_height_ratio", String.format(locale, "%.2f", Waist_Hight_ratio));
        intent.putExtra("Body", Result);
        // The height extra is added only when the unit label equals one of the two known strings.
        // Otherwise it is left out and the result screen stores an empty height.
        if (heightUnitView.getText().toString().equals(getString(R.string.in_cm))) {
            intent.putExtra("height", heightCmText);
        } else if (heightUnitView.getText().toString().equals(getString(R.string.inches)))
            intent.putExtra("height", heightInText);

        AdHelper.showAd(Waist_Height_Ratio_Calculator.this);
        startActivity(intent);
    }

}
