/*
 * Turns the calories figure and tips from the launch intent into the result screen. The number is
 * formatted with two decimals in an English locale and shown in bold inside a label sentence, and
 * the tips go into the suggestion text. saveResult stores a history row through a database, DAO,
 * repository and view model chain, and reuses the weight label and locale that onCreate sets
 * first. System back goes through onBackPressed, which calls AdHelper.show first.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn;

import repository.ResultRepository;

import bindings.CaloriesBurnResultBinding;

import app.database.dao.HistoryDao;

import app.database.dao.WeightViewModel;

import model.BmiResultItem;

import ads.AdHelper;
import app.listeners.ViewClickListener2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;
import androidx.viewbinding.ViewBindings;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the calories result passed in the launch intent and writes one history row on its
 * first creation (not again when it is recreated).
 */
public class Calories_Burn_Result extends AppCompatActivity {
    public CaloriesBurnResultBinding binding;
    public Bundle        extras;
    public float         caloriesBurned;
    public String        tips;
    public Float         insertedWeight;
    public String        weightUnit;
    /**
     * Fixed to English in onCreate, so numbers always print with ASCII digits and a dot whatever
     * the user's language; language keeps the device setting for the arrow check.
     */
    public Locale        locale;
    public String        language;
    public String        weightLabel;
    /**
     * Set only when saveResult runs.
     */
    public WeightViewModel historyRepository;

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        View root = getLayoutInflater().inflate(2131558661, null, false);
        // Every one of these views has to be present in the layout
        requireView(root, 2131361983);
        requireView(root, 2131362245);
        requireView(root, 2131362262);
        AppCompatImageView arrow = (AppCompatImageView) requireView(root, 2131362350);
        requireView(root, 2131362605);
        // The back layout, result text and tips text are kept from the checks because the binding
        // constructor takes them.
        RelativeLayout backLayout = (RelativeLayout) requireView(root, 2131362638);
        TextView resultText = (TextView) requireView(root, 2131362964);
        TextView tipsText = (TextView) requireView(root, 2131363184);
        requireView(root, 2131363274);
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new CaloriesBurnResultBinding(layout, arrow, backLayout, resultText, tipsText);
        setContentView(layout);

        language = Locale.getDefault().getLanguage(); // get users local language.

         locale   = new Locale("en");

        // Fix back arrow icon RTL support
        if (Objects.equals(language, "fa") ||
                Objects.equals(language, "ar") ||
                Objects.equals(language, "ur") ||
                Objects.equals(language, "iw")) {
            binding.arrow.setScaleX(-1);
        }

        // The launch intent must carry extras, since getExtras returns null otherwise and the
        // reads below would throw.
        extras = getIntent().getExtras();

        // getFloat returns 0 for a missing key, so an absent result shows as 0.00 and
        // insertedWeight is never null.
        caloriesBurned = extras.getFloat("caloriesburn");
        tips = extras.getString("tips");
        insertedWeight = extras.getFloat("insertedWeight");
        weightUnit = extras.getString("weightUnit");

        // With %.0f, 70.4 becomes "70", giving "70 kg" when weightUnit is "kg"; a null unit would
        // print as "null".
        weightLabel = String.format(locale, "%.0f", insertedWeight)+" "+weightUnit;

        try {

            // Two decimals with rounding: 123.456 becomes "123.46" and 5 becomes "5.00".
            var EstimatedCal = String.format(locale, "%.02f", caloriesBurned);
            String KCAL = getString(2131886352);

            var CaloriesResult = getString(2131886106) + ":" + EstimatedCal + " " + KCAL;
            SpannableString StringOne = new SpannableString(CaloriesResult);

            // The bold span starts at the first occurrence of the number in the sentence; with an
            // 8-character label the colon sits at index 8, so PointA is 9 and, for "123.46",
            // PointB is 15.
            int PointA = CaloriesResult.indexOf(EstimatedCal);
            int PointB = PointA + EstimatedCal.length();

            // The end index is exclusive, so exactly the number's characters are bolded; flags 0
            // keep the default span behaviour.
            StringOne.setSpan(new StyleSpan(Typeface.BOLD), (PointA), PointB, 0);


            binding.calcResults.setText(StringOne);

            //****************** Setting  Tips Stuff ************************************

            binding.suggestionText.setText(tips);

            //********************* History ****************************

            // Only the first creation saves, so a recreated screen (e.g. after rotation) adds no second row.
            if (savedInstanceState == null) saveResult();

        } catch (Exception e) {
            // Any failure in formatting, display or saving is only logged, so the screen stays
            // open and the listeners below are still attached.
            e.printStackTrace();
        }


        // The chart view opens the chart. The arrow calls super directly, skipping the override,
        // so no ad is shown from it.
        binding.chartButton.setOnClickListener(view -> {
            // A new listener is built on each click from this activity and the code 7, and its
            // onClick handles the tap.
            new ViewClickListener2(this, 7).onClick(view);
        });

        binding.arrow.setOnClickListener(view -> {
            Calories_Burn_Result.super.onBackPressed();
        });


    }

    // Looks up a view of the inflated layout and fails with the view's resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onBackPressed() {
         AdHelper.show( this);

        super.onBackPressed();
    }

    /**
     * Builds the storage chain on each call: the database from getInstance, its history DAO, a
     * repository over it, and a view model kept in historyRepository. It then inserts one
     * BmiResultItem, reading caloriesBurned, weightLabel and locale, so it must run after onCreate
     * has set them.
     */
    public final void saveResult() {

        MyDatabase     database    = MyDatabase.Companion.getInstance(this);
        HistoryDao     historyDao  = database.historyDao();
        ResultRepository repository = new ResultRepository(historyDao);
        historyRepository = new WeightViewModel(repository);

        // Seconds since the epoch, truncated and cast to int, so 1,234,567 ms becomes 1234; two
        // saves within the same second get the same id.
        var    id             = (int) (System.currentTimeMillis() / 1000L);
        // Formatted the same way as the on-screen value, so history and result show the same
        // digits.
        String finalResult    = String.format(locale, "%.02f", caloriesBurned);
        // Unlike the numbers, this uses the device's default locale, so month abbreviations follow
        // the user's language; the pattern gives short month, two-digit day, 12-hour time and an
        // AM/PM marker.
        String currentDate    = new SimpleDateFormat("MMM dd, h:mma").format(new Date());
        var    name           = getResources().getString(2131886105);
        var    notice         = "";
        var    descriptioText = "";
        // Same unit resource that follows the number on screen.
        var    headerTwo      = finalResult + " " + getResources().getString(2131886352);

        // Arguments follow the constructor's order: id, a fixed resource ID, name, the two empty
        // strings, the weight label, the header and the date.
        historyRepository.insert(new BmiResultItem(
                id,
                2131231202,
                name,
                descriptioText,
                notice,
                weightLabel,
                headerTwo,
                currentDate
        ));

       
    }
}
