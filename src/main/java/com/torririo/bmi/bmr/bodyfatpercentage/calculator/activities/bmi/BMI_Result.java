/*
 * Shows the result of a BMI calculation passed in through the launching Intent and saves it once
 * as a history row. The row goes from the Room HistoryDao through ResultRepository and
 * WeightViewModel. The BMI picks one of four bands: below 18.5, 18.5 to under 25, 25 to under 30,
 * and 30 or more. The band sets the category text, the indicator, the icons and the tips. Numbers
 * are formatted with a fixed English locale. onResume toggles the ad container by premium status,
 * and back shows an interstitial before closing.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi;

import ads.AdHelper;
import app.listeners.ClickHandler;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener2;
import app.database.dao.HistoryDao;
import app.database.dao.WeightViewModel;
import databinding.BmiResultBinding;
import model.BmiResultItem;
import repository.ResultRepository;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;
import com.zipoapps.premiumhelper.Premium;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class BMI_Result extends AppCompatActivity {

    public BmiResultBinding binding;
    public Bundle extras;
    public Float insertedWeight;
    public String ageText, category, height, weightText, weightUnit, bmiText;

    public Float bmi;
    public String language;

    public ImageView bmiIconHigh, bmiIconTop, bmiIconMid, bmiIconLow;

    public TextView bmiValueText, categoryText, tipTextOne, tipTextTwo, tipTextThree;

    public WeightViewModel viewModel;
    public Locale locale;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        language = Locale.getDefault().getLanguage();
        // A fixed English locale keeps "%.02f" on a dot separator whatever the device language, so
        // the shown and stored texts look the same everywhere.
        locale = new Locale("en");

        extras = getIntent().getExtras();

        extras.getInt("age");
        // Bundle.getFloat returns 0 when "bmi" is absent, which lands in the underweight band
        // below.
        bmi = extras.getFloat("bmi");
        weightUnit = getIntent().getStringExtra("weightUnit");
        insertedWeight = getIntent().getFloatExtra("insertedWeight", 0);
        // "%.0f" rounds to a whole number, so 70.6 with unit "kg" becomes "71 kg".
        weightText = String.format(locale, "%.0f", insertedWeight) + " " + weightUnit;
        height = getIntent().getStringExtra("height");
        ageText = getIntent().getStringExtra("ageStr");

        // Nullsafety
        if (height == null) height = "";

        // ROOM DATABASE
        HistoryDao historyDao = MyDatabase.Companion.getInstance(this).historyDao();
        ResultRepository repository = new ResultRepository(historyDao);
        viewModel = new WeightViewModel(repository);

        // Seconds since the epoch, narrowed to int, serve as the row id, so two rows saved within
        // the same second get the same value.
        int id = (int) (System.currentTimeMillis() / 1000L);
        int icon = R.drawable.thumbnail_bmi_filled;
        bmiText = String.format(locale, "%.02f", bmi);
        // No locale is passed here, so the month abbreviation and AM/PM marker follow the device
        // default, unlike the numbers above.
        String date = new SimpleDateFormat("MMM dd, h:mma").format(new Date());
        // The stored entry reuses the texts built above, so height is already non-null here.
        // Only the first creation saves, so a recreated screen (e.g. after rotation) adds no second row.
        if (savedInstanceState == null) viewModel.insert(new BmiResultItem(id, icon, getResources().getString(R.string.bmi_calculator), ageText, height, weightText, (bmiText + " " + getResources().getString(R.string.bmi_unit)), date));

        // Get the Views from the xml
        ImageView tipIconHigh = findViewById(R.id.tipIconHigh);
        ImageView tipIconTop = findViewById(R.id.tipIconTop);
        ImageView tipIconMid = findViewById(R.id.tipIconMid);



        // These fields are looked up by id rather than through binding. The branches below write
        // into them.
        bmiValueText = findViewById(R.id.bmiValueText);
        categoryText = findViewById(R.id.categoryText);
        tipTextOne = findViewById(R.id.tipTextOne);
        tipTextTwo = findViewById(R.id.tipTextTwo);
        tipTextThree = findViewById(R.id.tipTextThree);

        bmiIconLow = findViewById(R.id.bmiIconLow);
        bmiIconTop = findViewById(R.id.bmiIconTop);
        bmiIconMid = findViewById(R.id.bmiIconMid);
        bmiIconHigh = findViewById(R.id.bmiIconHigh);

        // The upper bounds are exclusive, so exactly 18.5 is normal and exactly 25 is overweight.
        // A NaN bmi matches no branch, leaving category null and no indicator visible.
        if (bmi < 18.5f) {  // Underweight

            category = getString(R.string.bmi_category_underweight);

            binding.lowIndicator.setVisibility(View.VISIBLE);

            bmiIconTop.setImageResource(R.drawable.bmi_push_up);

            bmiIconMid.setImageResource(R.drawable.bmi_treadmill);
            bmiIconLow.setImageResource(R.drawable.bmi_workout);

            tipTextOne.setText(R.string.Underweight_list_one);
            tipTextTwo.setText(R.string.Underweight_list_two);
            tipTextThree.setText(R.string.Underweight_list_three);

        } else if (bmi >= 18.5f && bmi < 25f) {     // Normal
            // Only bmiIconLow and the indicator change in this band; the other icons and the tip
            // texts keep what the layout defines.
            category = getString(R.string.bmi_category_normal);

            bmiIconLow.setImageResource(R.drawable.bmi_membership_icon);
            binding.normalIndicator.setVisibility(View.VISIBLE);

        } else if (bmi >= 25f && bmi < 30f) {   // Overweight
            category = getString(R.string.bmi_category_over_weight);

            binding.overweightIndicator.setVisibility(View.VISIBLE);

            bmiIconTop.setImageResource(R.drawable.bmi_apple);
            bmiIconMid.setImageResource(R.drawable.bmi_food);
            bmiIconHigh.setImageResource(R.drawable.bmi_bottle);

            bmiIconLow.setImageResource(R.drawable.bmi_workhard);

            tipTextOne.setText(R.string.Overweight_list_one);
            tipTextTwo.setText(R.string.Overweight_list_two);
            tipTextThree.setText(R.string.Overweight_list_three);

        } else if (bmi >= 30f) { // Obese

            // Obese reuses the overweight food icons and tip strings; only the low icon and the
            // indicator differ.
            category = getString(R.string.bmi_category_obese);

            binding.highIndicator.setVisibility(View.VISIBLE);

            bmiIconTop.setImageResource(R.drawable.bmi_apple);
            bmiIconMid.setImageResource(R.drawable.bmi_food);
            bmiIconHigh.setImageResource(R.drawable.bmi_bottle);
            bmiIconLow.setImageResource(R.drawable.bmi_strong_arm);

            tipTextOne.setText(R.string.Overweight_list_one);
            tipTextTwo.setText(R.string.Overweight_list_two);
            tipTextThree.setText(R.string.Overweight_list_three);
        }

        // Same formatting as bmiText, so 22.857 shows as "22.86", matching the saved row.
        bmiValueText.setText(String.format(locale, "%.02f", bmi));
        categoryText.setText(category);

        // Right to Left Locale Support
        if (           Objects.equals(language, "fa")
                || Objects.equals(language, "ar")
                || Objects.equals(language, "ur")
                || Objects.equals(language, "iw")) {
            // Flips the back arrow horizontally for the same four language codes the info screen
            // checks.
            binding.backButton.setScaleX(-1);
        }

        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });

        binding.editButton.setOnClickListener(v -> {
            new ClickHandler(this, 3).onClick(v);

        });

        binding.adContainer.setOnClickListener(v -> {
            new ViewClickListener2(this, 2).onClick(v);

        });

        binding.infoButton.setOnClickListener(v -> {
            new DispatchingClickListener(this, 1).onClick(v);

        });
    }


    @Override
    public final void onResume() {
        super.onResume();
        // Re-evaluated on every resume, so the container's visibility follows Premium.hasActivePurchase() after
        // returning.
        binding.adContainer.setVisibility(Premium.hasActivePurchase() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // The interstitial call comes before super.onBackPressed, while this activity is still
        // open.
        AdHelper.showInterstitialAd(this);
        super.onBackPressed();
    }
}
