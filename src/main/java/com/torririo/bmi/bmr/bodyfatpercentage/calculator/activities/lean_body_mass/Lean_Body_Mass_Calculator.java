/*
 * Collects height, weight, unit and gender choices on a form, computes lean body mass, and passes
 * the result to Lean_Body_Mass_Result. onCreate inflates and checks the layout, caches the input
 * and label views, and fills the three two-item choice lists. It then attaches click listeners,
 * each given this activity and a case number. calculateLeanBodyMass reads only the fields
 * heightInput2, weightInputValue, weightUnit and gender, not the input views, so these fields must
 * be filled before it runs. It converts pounds to kilograms, applies a separate formula for male
 * and for every other gender, and starts the result screen. Every touch hides the soft keyboard,
 * and onResume shows or hides an action layout depending on purchase state.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass;

import bindings.LeanBodyMassCalculatorBinding;

import app.listeners.SharedClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener;
import app.listeners.ViewClickListener2;

import app.listeners2.ActionClickListener;

import clicks.ActivityGroupClickListener;

import ads.AdHelper;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * The screen's state is kept in public fields that code outside the class can read and set;
 * calculateLeanBodyMass works only from these fields.
 */
public class Lean_Body_Mass_Calculator extends AppCompatActivity {
    // Read by the dispatcher cases that act on this screen.
    public static final int DEFAULT_INT = 0;


    public double heightCm;
    public double weightKg;
    /**
     * The last computed lean body mass in kilograms; it keeps its value after the result screen is
     * started.
     */
    public double leanBodyMass;
    public TextView headerText;

    /**
     * Sent unchanged as the height extra when the height unit label reads feet.
     */
    public String heightFtText;
    /**
     * Sent unchanged as the height extra when the height unit label reads cm.
     */
    public String heightCmText;
    /**
     * Starts as the pound label in onCreate. calculateLeanBodyMass treats only a case-insensitive
     * match of the kilogram label as kilograms and every other value as pounds.
     */
    public String weightUnit;
    public TextView weightUnitText;
    public ListView weightUnitList;


    public TextView resultLabel;
    public PopupWindow weightUnitPopup;
    /**
     * The weight as entered, in the unit named by weightUnit; it is sent on unconverted as
     * insertedWeight.
     */
    public float weightInputValue;
    public EditText weightInput;
    public ImageView backButton;

    public EditText heightFeetInput;
    /**
     * The height in centimetres that the formula uses; a value of zero or less stops the
     * calculation before any result is built.
     */
    public float heightInput2;
    public EditText heightInput, heightInchesInput;
    public TextView heightUnitText;
    public LeanBodyMassCalculatorBinding binding;


    public PopupWindow heightUnitPopup;
    public ListView heightUnitList;
    public TextView genderText;
    public ListView genderList;
    public PopupWindow genderPopup;
    public String language;


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public final boolean dispatchTouchEvent(MotionEvent event) {
        // The keyboard is hidden on every touch event (down, move and up) while any view has
        // focus. The focus check keeps getWindowToken from being called on null, and the event is
        // still passed to super so taps reach their target.
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(event);
    }

    /**
     * The three lists are final and refilled in onCreate; each adapter shows its list through the
     * spinner_list layout's text1 view.
     */
    public final ArrayList<String> genderItems = new ArrayList<>();
    public ArrayAdapter<String> genderAdapter;

    public final ArrayList<String> heightUnitItems = new ArrayList<>();
    public ArrayAdapter<String> heightUnitAdapter;

    public final ArrayList<String> weightUnitItems = new ArrayList<>();
    public ArrayAdapter<String> weightUnitAdapter;




    /**
     * Computes the mass and starts the result screen; it returns early, with an error on a field,
     * when no positive height is set.
     */
    public final void calculateLeanBodyMass() {


        // A height of 0 (a field left unread) would give a meaningless mass: ask for the height.
        if (heightInput2 <= 0) {
            (heightUnitText.getText().toString().equals(getString(R.string.feet)) ? weightInput : heightFeetInput).setError(getString(R.string.enter_height));
            return;
        }
        // The height is used as centimetres with no conversion here.
        heightCm = heightInput2;

        if (weightUnit.equalsIgnoreCase(getString(R.string.Kg))) {
            weightKg = weightInputValue;
        } else {
            // Pounds to kilograms, for example 154 lb / 2.2046 ≈ 69.85 kg. The division is done in
            // float and then widened to double.
            weightKg = weightInputValue / 2.2046F;
        }

        // Lean body mass estimate from weight (kg) and height (cm)
        if (gender.equalsIgnoreCase(getString(R.string.male))) {
            // For example, 70 kg and 175 cm give 28.49 + 46.725 - 19.2 = 56.015 kg.
            leanBodyMass = (0.407 * weightKg) + (0.267 * heightCm) - 19.2;
        } else {
            // This branch is used for every value that isn't the male label, including the empty
            // starting value. For example, 60 kg and 165 cm give 15.12 + 78.045 - 48.3 = 44.865
            // kg.
            leanBodyMass = (0.252 * weightKg) + (0.473 * heightCm) - 48.3;
        }

        Intent intent = new Intent(Lean_Body_Mass_Calculator.this, Lean_Body_Mass_Result.class);
        // The result screen reads this key with getDouble, so it must stay a double.
        intent.putExtra("lean_body_mass", leanBodyMass);


        // The height text sent depends on the unit label's current text. If the label matches
        // neither choice, no height extra is sent and the result screen falls back to an empty
        // string.
        if (heightUnitText.getText().toString().equals(getString(R.string.cm))) {
            intent.putExtra("height", heightCmText);
        } else if (heightUnitText.getText().toString().equals(getString(R.string.feet))) {
            intent.putExtra("height", heightFtText);
        }

        intent.putExtra("weightUnit", weightUnit);
        // Sent as a float in the entered unit; the result screen reads it with getFloat, so the
        // types must match.
        intent.putExtra("insertedWeight", weightInputValue);
        // The ad helper is called before startActivity, so it runs ahead of the result screen.
        AdHelper.showInterstitial(this);


        startActivity(intent);
    }

    @Override
    public final void onBackPressed() {
        // The ad helper runs first; super then performs the default back handling.
        AdHelper.showBackAd(this);
        super.onBackPressed();

    }


    /**
     * Empty until a gender is chosen; an empty value selects the non-male formula.
     */
    public String gender = "";

    @SuppressLint({"ResourceType", "ClickableViewAccessibility"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is inflated with no parent so its root can be checked and bound before it
        // becomes the content view.
        View view = getLayoutInflater().inflate(2131558541, null, false);

        // Every required child view is looked up in order; the first missing one is reported
        AppCompatImageView backImage = null;
        RelativeLayout relativeLayout = null;
        int missingId = 0;
        // The chain stops at the first missing ID, so at most one missing view is reported.
        // backImage and relativeLayout are captured inside the chain because the binding needs
        // them.
        if (ViewBindings.findChildViewById(view, 2131361846) == null) {
            missingId = 2131361846;
        } else if (ViewBindings.findChildViewById(view, 2131361983) == null) {
            missingId = 2131361983;
        } else if (ViewBindings.findChildViewById(view, R.id.height1) == null) {
            missingId = R.id.height1;
        } else if (ViewBindings.findChildViewById(view, R.id.height2) == null) {
            missingId = R.id.height2;
        } else if (ViewBindings.findChildViewById(view, R.id.weight) == null) {
            missingId = R.id.weight;
        } else if (ViewBindings.findChildViewById(view, R.id.height) == null) {
            missingId = R.id.height;
        } else if ((backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back)) == null) {
            missingId = R.id.back;
        } else if (ViewBindings.findChildViewById(view, 2131362347) == null) {
            missingId = 2131362347;
        } else if (ViewBindings.findChildViewById(view, 2131362407) == null) {
            missingId = 2131362407;
        } else if (ViewBindings.findChildViewById(view, 2131362410) == null) {
            missingId = 2131362410;
        } else if ((relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362627)) == null) {
            missingId = 2131362627;
        } else if (ViewBindings.findChildViewById(view, 2131363054) == null) {
            missingId = 2131363054;
        } else if (ViewBindings.findChildViewById(view, R.id.title) == null) {
            missingId = R.id.title;
        } else if (ViewBindings.findChildViewById(view, R.id.calculate) == null) {
            missingId = R.id.calculate;
        } else if (ViewBindings.findChildViewById(view, R.id.heightunit) == null) {
            missingId = R.id.heightunit;
        } else if (ViewBindings.findChildViewById(view, R.id.gender) == null) {
            missingId = R.id.gender;
        } else if (ViewBindings.findChildViewById(view, R.id.weightunit) == null) {
            missingId = R.id.weightunit;
        }
        // A zero ID means every lookup in the chain succeeded.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout root = (ConstraintLayout) view;
        // The binding keeps the root, the back image and the relative layout found above.
        binding = new LeanBodyMassCalculatorBinding(root, backImage, relativeLayout);
        setContentView(root);

        // The language code is read once per creation; fa, ar, ur and iw below get a mirrored back
        // icon.
        language = Locale.getDefault().getLanguage();


        // These lookups use IDs that the check above has already confirmed exist.
        backButton = findViewById(R.id.back);
        heightFeetInput = findViewById(R.id.height1);
        weightInput = findViewById(R.id.weight);
        heightInput = findViewById(R.id.height);
        heightInchesInput = findViewById(R.id.height2);

        heightUnitText = findViewById(R.id.heightunit);
        weightUnitText = findViewById(R.id.weightunit);
        genderText = findViewById(R.id.gender);

        resultLabel = findViewById(R.id.calculate);
        headerText = findViewById(R.id.title);

        getString(R.string.cm);
        // Pounds is the starting weight unit until a listener changes weightUnit.
        weightUnit = getString(R.string.lb);






        // Each listener gets this activity and a case number that selects what it does.
        Lean_Body_Mass_Calculator.this.heightUnitText.setOnClickListener(new ViewClickListener(this, 13));

        weightUnitText.setOnClickListener(new ActionClickListener(this, 10));

        headerText.setOnClickListener(new ActivityGroupClickListener(this, 11));
        // Each list is cleared first so it holds exactly the two labels added below, in the order
        // shown.
        genderItems.clear();
        genderItems.add(getString(R.string.male));
        genderItems.add(getString(R.string.female));
        genderAdapter = new ArrayAdapter<>(this, R.layout.spinner_list, R.id.text1, genderItems);



        heightUnitItems.clear();
        heightUnitItems.add(getString(R.string.cm));
        heightUnitItems.add(getString(R.string.feet));
        heightUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_list, R.id.text1, heightUnitItems);




        weightUnitItems.clear();
        weightUnitItems.add(getString(R.string.Kg));
        weightUnitItems.add(getString(R.string.lb));
        weightUnitAdapter = new ArrayAdapter<>(this, R.layout.spinner_list, R.id.text1, weightUnitItems);




        // Mirrors the back icon horizontally for right-to-left languages; Java's Locale reports
        // Hebrew as iw.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {

           ((AppCompatImageView) binding.backIcon).setScaleX(-1.0F);
        }

        ((RelativeLayout) binding.actionLayout).setOnClickListener(new DispatchingClickListener(this, 11));


        genderText.setOnClickListener(new ViewClickListener2(this, 12));

        backButton.setOnClickListener(new SharedClickListener(this, 11));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked again on every resume, so the layout is hidden while a purchase is active and
        // shown otherwise, even after returning from another screen.
        int visibility = com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? View.GONE : View.VISIBLE;
        ((RelativeLayout) binding.actionLayout).setVisibility(visibility);
    }

}
