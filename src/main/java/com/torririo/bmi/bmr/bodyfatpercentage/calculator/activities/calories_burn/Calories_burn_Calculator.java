package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn;

import app.listeners.ClickHandler;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener;
import app.listeners.ViewClickListener2;

import app.listeners2.ActionClickListener;

import clicks.ActivityGroupClickListener;

import bindings.BmiInfoBinding;

import ads.AdHelper;

import com.google.android.play.core.appupdate.d_2;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Input screen for the calories-burn calculation. It fills the option lists and hands clicks to
 * listener classes, each selected by a number.
 */
public class Calories_burn_Calculator extends AppCompatActivity {


    public float           heightValue, weightValue, bodyFatValue, ageValue, burnedCalories;
    public TextView        unitValue, genderValue, activityValue, goalValue, resultValue;
    public EditText        weightInput, heightInput;
    public String          selectedGender, selectedUnit, selectedUnitText, selectedActivity, language;
    public final ArrayList <String> genderOptions = new ArrayList<>();
    public final ArrayList <String>   activityOptions = new ArrayList<>();
    public final ArrayList <String>   goalOptions     = new ArrayList<>();

    public ListView genderList, activityList, goalList;
    public PopupWindow genderPopup, activityPopup, goalPopup;

    public BmiInfoBinding binding;

    public ArrayAdapter <String> goalAdapter;
    public ArrayAdapter <String> genderAdapter;
    public ArrayAdapter <String> activityAdapter;
    public ImageView backButton;



    @Override
    public final void onCreate(Bundle extras) {

        super.onCreate(extras);

        // The cast below needs the layout root to be a ConstraintLayout. The lookups fail early if
        // any listed id is gone.
        View root = getLayoutInflater().inflate(2131558476, null, false);
        // Every one of these views has to be present in the layout
        requireView(root, 2131361846);
        requireView(root, 2131361983);
        requireView(root, 2131362180);
        requireView(root, 2131362182);
        AppCompatImageView arrow = (AppCompatImageView) requireView(root, 2131362349);
        requireView(root, 2131362347);
        requireView(root, 2131362408);
        // Kept in the binding so onResume can show or hide it.
        RelativeLayout premiumButton = (RelativeLayout) requireView(root, 2131362627);
        requireView(root, 2131363054);
        requireView(root, 2131363065);
        requireView(root, 2131363185);
        requireView(root, 2131363186);
        requireView(root, 2131363190);
        requireView(root, 2131363227);
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new BmiInfoBinding(layout, arrow, premiumButton);
        setContentView(layout);

        language = Locale.getDefault().getLanguage();
        backButton = findViewById(2131362349);

        // Initialize EditText fields
        weightInput = findViewById(2131362182);
        heightInput = findViewById(2131362180);

        // Initialize TextViews
        genderValue = findViewById(2131363185);
        unitValue = findViewById(2131363227);
        resultValue = findViewById(2131363065);
        activityValue = findViewById(2131363186);
        goalValue = findViewById(2131363190);

        // Initialize activity, goal, and gender options
        goalOptions.clear();
        goalOptions.add(getString(2131886481));
        goalOptions.add(getString(2131886484));
        // The row layout must contain the text view id given here, or the adapter throws when it
        // creates a row.
        goalAdapter = new ArrayAdapter<>(this, 2131558694, 2131362806, goalOptions);

        genderOptions.clear();
        genderOptions.add(getString(2131886543));
        genderOptions.add(getString(2131886482));
        genderAdapter = new ArrayAdapter<>(this, 2131558694, 2131362806, genderOptions);

        activityOptions.clear();
        activityOptions.add(getString(2131886145));
        activityOptions.add(getString(2131886159));
        activityAdapter = new ArrayAdapter<>(this, 2131558694, 2131362806, activityOptions);


        if (Objects.equals(language, "fa") ||
                Objects.equals(language, "ar") ||
                Objects.equals(language, "ur") ||
                Objects.equals(language, "iw")) {
            binding.backArrow.setScaleX(-1);
        }

        // Each listener receives this activity and an action number. Keep each number paired with
        // its view when moving listeners.
        binding.premiumButton.setOnClickListener(new ActionClickListener(this, 5));

        goalValue.setOnClickListener(new ClickHandler(this, 6));

        // The back arrow goes through a listener rather than calling onBackPressed directly.
        backButton.setOnClickListener(new ActivityGroupClickListener(this, 5));
        unitValue.setOnClickListener(new DispatchingClickListener(this, 7));
        resultValue.setOnClickListener(new ViewClickListener(this, 9));

        activityValue.setOnClickListener(new ViewClickListener2(this, 8));



    }

    // Looks up a view of the inflated layout and fails with the view's resource name when it is missing
    private static View requireView(View root, int id) {
        View found = d_2.j(id, root);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Checked on every resume, so the button hides as soon as the status changes and the user
        // returns here.
        boolean isPremiumUser = com.zipoapps.premiumhelper.d_2.b();
        binding.premiumButton.setVisibility(isPremiumUser ? View.GONE : View.VISIBLE);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Hides the keyboard on every touch while a view has focus

        if (getCurrentFocus() != null) {
            // The event is still passed on below, so the touched view receives it after the
            // keyboard is hidden.
            InputMethodManager imm = (InputMethodManager) getSystemService(this.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onBackPressed() {
         // Runs before super, which finishes the activity; the Up button reaches this path too.
         AdHelper.show( this);

        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);

    }
}
