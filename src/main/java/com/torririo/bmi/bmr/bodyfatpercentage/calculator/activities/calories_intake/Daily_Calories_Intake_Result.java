/*
 * Displays the calorie figure and activity level passed by Daily_Calories_Intake_Calculator and
 * saves a history row for them. onCreate verifies the layout and reads the intent extras. It
 * formats the weight, fills the two text views, then builds a database, repository and view model
 * chain to insert a BmiResultItem. The back image and chart button get listeners that receive this
 * activity and reach its public fields.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake;

import app.listeners2.ActionClickListener;
import androidx.viewbinding.ViewBindings;

import resultbinding.ActivityCaloriesIntakeResultBinding;

import repository.ResultRepository;

import app.database.dao.WeightViewModel;

import app.listeners.ViewClickListener;

import model.BmiResultItem;

import ads.AdHelper;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the value computed by the calculator and stores one history entry on its first creation
 * (not again when it is recreated).
 */
public class Daily_Calories_Intake_Result extends AppCompatActivity {

    /**
     * Used as the float default for the weight extra, which gives 0 when the extra is missing.
     */
    public static final int DEFAULT_INT_VALUE = 0;

    public ActivityCaloriesIntakeResultBinding binding;
    public Double unusedDouble;
    public int bmr, unusedIntA, unusedIntB;
    /** The chart's maintain / gain / lose figures (ViewClickListener 8). */
    public double maintainWeight;
    public int gainWeight, loseWeight;
    public String weightText, height, activityLevel, age, weightUnit;
    public Float weight;
    public Bundle extras;
    /**
     * A view model over a repository over the history DAO, built in onCreate.
     */
    public WeightViewModel resultViewModel;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View rootView = getLayoutInflater().inflate(2131558662, null, false);
        // Views the layout must contain, checked in this order
        int[] requiredViewIds = {2131361983, 2131362245, 2131362262, 2131362350, 2131362605, 2131362638,
                2131362882, 2131362886, 2131363274};
        // The first missing ID stops creation with its resource name in the message.
        for (int id : requiredViewIds) {
            if (ViewBindings.findChildViewById(rootView, id) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(rootView.getResources().getResourceName(id)));
            }
        }
        AppCompatImageView backButtonImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 2131362350);
        RelativeLayout actionLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362638);
        TextView activityLevelText = (TextView) ViewBindings.findChildViewById(rootView, 2131362882);
        TextView bmrText = (TextView) ViewBindings.findChildViewById(rootView, 2131362886);
        ConstraintLayout root = (ConstraintLayout) rootView;
        // The binding wraps the four looked-up views, which the code below casts back to their
        // concrete types.
        binding = new ActivityCaloriesIntakeResultBinding(root, backButtonImage, actionLayout, activityLevelText, bmrText);
        setContentView(root);

        // Mirror the back arrow for RTL languages
        String language = Locale.getDefault().getLanguage();
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            ((AppCompatImageView) binding.backButtonImage).setScaleX(-1f);
        }

        // Getting data from Daily Calorie Intake Calculator
        extras = getIntent().getExtras();
        // getInt yields 0 if the BMR extra is absent; extras itself must be non-null, and the
        // calculator always starts this screen with extras.
        bmr = extras.getInt("BMR");
        activityLevel = extras.getString("ActivityLevel");
        // The calculator always puts ActivityLevel, so there is a string to trim; the trimmed text
        // comes before the number, as in level, 1799, then the kcal2 string.
        activityLevel = activityLevel.trim();
        ((TextView) binding.bmrText).setText(getString(R.string.Your_BMR_value_is) + (" \n") + bmr + (" ") + getString(R.string.kcal));
        ((TextView) binding.activityLevelText).setText(activityLevel + " " + bmr + " " + getString(R.string.kcal2));

        // An English locale keeps the formatted digits independent of the device language; %.0f
        // rounds, so 72.6 becomes "73" followed by the unit string.
        Locale l = new Locale("en");
        weightUnit = getIntent().getStringExtra("weightUnit");
        weight = getIntent().getFloatExtra("insertedWeight", DEFAULT_INT_VALUE);
        weightText = String.format(l, "%.0f", weight) + " " + weightUnit;
        height = getIntent().getStringExtra("height");
        age = getIntent().getStringExtra("age");

        if (height == null)
            height = "";

        // Save this result to the history
        MyDatabase db = MyDatabase.Companion.getInstance(this);
        ResultRepository repository = new ResultRepository(db.historyDao());
        resultViewModel = new WeightViewModel(repository);

        // Seconds since the epoch, narrowed to int and stored as the row's first field.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        String bmrString = Integer.toString(bmr);
        // The pattern gives a month abbreviation, the day, and a 12-hour time with an AM/PM
        // marker, formatted in the default locale.
        String date = new SimpleDateFormat("MMM dd, h:mma").format(new Date());

        // Only the first creation saves, so a recreated screen (e.g. after rotation) adds no second row.
        if (savedInstanceState == null) resultViewModel.insert(new BmiResultItem(timestamp, R.drawable.female_young_adult, getResources().getString(R.string.BMR), age, height, weightText, bmrString + " " + getResources().getString(R.string.kcal), date));

        ((AppCompatImageView) binding.backButtonImage).setOnClickListener(new ActionClickListener(this, 7));
        // The chart button gets a listener that receives this activity, so it can read the public
        // fields above.
        binding.chartButton.setOnClickListener(new ViewClickListener(this, 8));
    }

    @Override
    public final void onBackPressed() {
        // As on the calculator screen, the back ad is requested before the default back handling.
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }
}
