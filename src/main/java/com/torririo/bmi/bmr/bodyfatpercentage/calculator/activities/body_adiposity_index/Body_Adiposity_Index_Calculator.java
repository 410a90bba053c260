/*
 * Runs a body adiposity index screen: it reads the layout's inputs, attaches unit and click
 * listeners, and on request turns two stored measurements into an index value and a category.
 * calculateBai converts heightValue to metres according to heightUnit, divides by bodyHeight in
 * metres raised to 1.5, and starts the result screen with the formatted value, the category and,
 * when a known height unit label is shown, a height string. Ads run on back navigation and before
 * the result screen opens, and the back button's visibility follows the premium purchase check on
 * every resume.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index;

import ads.AdHelper;
import databinding.BodyAdiposityIndexCalculatorBinding;
import app.listeners.ClickHandler;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener2;
import popups.UnitPopupListener;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class Body_Adiposity_Index_Calculator extends AppCompatActivity {

    public EditText heightInchesInput;
    public EditText heightInput, hipInput, weightInput;
    public ImageView imageView;
    public TextView calculateButton, heightUnitView, weightUnitView;

    public BodyAdiposityIndexCalculatorBinding binding;

    public String language;
    public PopupWindow popupWindow;
    public ArrayAdapter<String> unitAdapter, heightAdapter;
    public final ArrayList<String> unitItems = new ArrayList<>();
    public final ArrayList<String> heightUnitItems = new ArrayList<>();
    public final ArrayList<String> genderItems = new ArrayList<>();
    public ListView listView;

    /**
     * calculateBai reads both values: bodyHeight is always taken as centimetres, while heightValue
     * is in centimetres or inches depending on heightUnit.
     */
    public float bodyHeight, heightValue;

    public float heightMeters;
    /**
     * Set to the inch label in onCreate. calculateBai treats any value other than the cm label
     * (compared ignoring case) as inches.
     */
    public String heightUnit;
    /**
     * Only one of these is sent to the result screen, chosen by the label currently shown in
     * heightUnitView.
     */
    public String heightMetric, heightImperial;
    public double bodyAdiposityIndex;
    public String category;
    public static final int DEFAULT_VALUE = 0;

    /**
     * Any touch hides the soft keyboard if some view holds focus, then the event is dispatched
     * normally, so taps still reach their targets.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent motionEvent) {
        //hiding keyboard on outside touch
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);

        if (getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BodyAdiposityIndexCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The two-letter language code is used below to detect right-to-left locales.
        language = Locale.getDefault().getLanguage();

        heightInput = findViewById(R.id.height_ft);
        hipInput = findViewById(R.id.hip);
        weightInput = findViewById(R.id.weight);
        heightInchesInput = findViewById(R.id.height_inch);

        heightUnitView = findViewById(R.id.heightText);
        weightUnitView = findViewById(R.id.weight_Text);

        calculateButton = findViewById(R.id.calculate_button);

        imageView = findViewById(R.id.iconArrow);
        getString(R.string.cm);
        heightUnit = getString(R.string.inch);

        heightUnitView.setOnClickListener(new UnitPopupListener(this, true, 0));
        weightUnitView.setOnClickListener(new UnitPopupListener(this, false, 0));

        // Lists are cleared before filling so that a repeated onCreate does not duplicate entries.
        unitItems.clear();
        unitItems.add(getString(R.string.cm));
        unitItems.add(getString(R.string.inch));
        unitAdapter = new ArrayAdapter<>(this, R.layout.list_background, R.id.text1, unitItems);

        heightUnitItems.clear();
        heightUnitItems.add(getString(R.string.ft_inch));
        heightUnitItems.add(getString(R.string.cm));

        heightAdapter = new ArrayAdapter<>(this, R.layout.list_background, R.id.text1, heightUnitItems);

        genderItems.clear();
        genderItems.add(getString(R.string.male));
        genderItems.add(getString(R.string.female));
        new ArrayAdapter<>(this, R.layout.list_background, R.id.text1, genderItems);


        // For these right-to-left languages the arrow icon is mirrored horizontally so that it
        // points the reading way.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.iconArrow.setScaleX(-1);

        }

        binding.btnBack.setOnClickListener(new ClickHandler(this, 5));
        calculateButton.setOnClickListener(new DispatchingClickListener(this, 4));

        imageView.setOnClickListener(new ViewClickListener2(this, 5));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The back button is hidden while a purchase is active and shown otherwise; doing this in
        // onResume picks up a purchase made while the screen was paused.
        int isPremiumDisabled = com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? View.GONE : View.VISIBLE;
        binding.btnBack.setVisibility(isPremiumDisabled);

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // The toolbar's home button goes through onBackPressed so that it shows the same
            // back-press ad as the system back key.
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onBackPressed() {
        // The ad call is made before super.onBackPressed, which finishes the activity.
        AdHelper.showBackPressAd(Body_Adiposity_Index_Calculator.this);
        super.onBackPressed();
    }


    /**
     * Computes heightMeters * 48.5 / bodyHeightMeters^1.5. For example, heightValue 100 (cm
     * branch) and bodyHeight 169 give 1.0 * 48.5 / (1.69 * 1.3) ≈ 22.08, which is "OverWeight". A
     * zero bodyHeight divides by zero and yields Infinity or NaN, and both end up as "Obese".
     */
    public final void calculateBai() {
        Locale usLocale = new Locale("en");

        double sqrtBodyHeight;
        // In the inch branch, a heightValue of 40 becomes 101.6 cm and then 1.016 m after the
        // division by 100.
        if (heightUnit.equalsIgnoreCase(getString(R.string.cm))) {
            heightMeters = heightValue;
        } else {
            heightMeters = heightValue * 2.54f;
        }
        heightMeters /= 100;

        double bodyHeightMeters = bodyHeight / 100f;
        sqrtBodyHeight = Math.sqrt(bodyHeightMeters);
        bodyAdiposityIndex = (heightMeters * 48.5f) / (sqrtBodyHeight * bodyHeightMeters);

        // The bands are half-open, so exactly 21 is "OverWeight" and exactly 26 is "Obese"; NaN
        // fails every comparison and falls through to "Obese".
        if (bodyAdiposityIndex < 12) {
            category = "UnderWeight";
        } else if (bodyAdiposityIndex >= 12 && bodyAdiposityIndex < 21) {
            category = "Healthy";
        } else if (bodyAdiposityIndex >= 21 && bodyAdiposityIndex < 26) {
            category = "OverWeight";
        } else {
            category = "Obese";
        }

        Intent intent = new Intent(this, Body_Adiposity_Index_Result.class);
        // The value is formatted with a fixed English locale and any comma is replaced by a dot,
        // so 22.084 is always sent as "22.08" whatever the device locale.
        intent.putExtra("bai", String.format(usLocale, "%.2f", bodyAdiposityIndex).replace(",", "."));
        intent.putExtra("value", category);
        // If the label is neither cm nor ft_inch, the intent carries no "height" extra.
        if (heightUnitView.getText().toString().equals(getString(R.string.cm))) {
            intent.putExtra("height", heightMetric);
        } else if (heightUnitView.getText().toString().equals(getString(R.string.ft_inch))) {
            intent.putExtra("height", heightImperial);
        }
        // The interstitial is requested before the result activity starts.
        AdHelper.showInterstitialAd(Body_Adiposity_Index_Calculator.this);
        startActivity(intent);


    }
}
