/*
 * Reads the extras written by Waist_Height_Ratio_Calculator.calculate: the ratio string, the
 * body-type text and an optional height. The ratio string is parsed to a Double and shown as a
 * percentage line next to the body-type line. With the height text and a formatted time, it is
 * stored as a BmiResultItem through WeightViewModel, ResultRepository and the database's history
 * DAO. Button clicks go to listener classes given this activity and an integer code.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio;

import app.listeners.ClickHandler;
import app.listeners.DispatchingClickListener;

import repository.ResultRepository;

import databinding.WaistHeightRatioResultBinding;

import app.database.dao.WeightViewModel;

import model.BmiResultItem;

import format.FormatUtils;

import android.annotation.SuppressLint;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import ads.AdHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the ratio and body-type text from the calculator's extras. It saves one history row on
 * its first creation, not when the activity is recreated.
 */
public class Waist_Height_Ratio_Result extends AppCompatActivity {
    public Bundle extras;
    public String bodyType, heightText;
    public Double Waist_Height_ratio;
    public WeightViewModel viewModel;
    public String language;

    public WaistHeightRatioResultBinding binding;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onBackPressed() {
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WaistHeightRatioResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        language = Locale.getDefault().getLanguage();

        extras = getIntent().getExtras();
        // Parsing relies on the dot decimal produced by the calculator's English-locale
        // formatting; a missing extra fails here.
        Waist_Height_ratio = Double.valueOf(extras.getString("waist_height_ratio"));
        bodyType = extras.getString("Body");

        StringBuilder ratioText = new StringBuilder();
        // Appending the Double uses Double.toString, so "48.00" shows as 48.0 while "47.81" stays
        // 47.81.
        ratioText.append(getString(R.string.your_ratio)).append(" ").append(Waist_Height_ratio).append("%");
        binding.ratioView.setText(ratioText);
        String Result = getString(R.string.you_are) + " " + bodyType;
        binding.bodyTypeView.setText(Result);
        // A missing height extra becomes an empty string, which is what the history row then
        // stores.
        if (getIntent().getStringExtra("height") != null)
            heightText = getIntent().getStringExtra("height");
        else
            heightText = "";


        //----Save----//
        viewModel = new WeightViewModel(new ResultRepository(MyDatabase.Companion.getInstance(this).historyDao()));
        // Seconds since the epoch, cast to int, serve as the row id, so two results saved within
        // the same second share an id.
        int id = (int) (System.currentTimeMillis() / 1000);
        String bfpValue = Double.toString(Waist_Height_ratio);
        @SuppressLint("SimpleDateFormat")
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, h:mma");
        // Formatted in the default locale as abbreviated month, day and 12-hour time with an AM/PM
        // marker; the text is stored, not a timestamp.
        String date = formatter.format(new Date());

        //----Save----
        // Only the first creation saves, so a recreated screen (e.g. after rotation) adds no second row.
        if (savedInstanceState == null) viewModel.insert(new BmiResultItem(id, R.drawable.ic_waist_height_ratio, getResources().getString(R.string.waist_hight_ratio),
                "", heightText, "", FormatUtils.withSuffix(bfpValue, "%"), date));

        // Mirror for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.actionButton.setScaleX(-1);
        }

        binding.actionButton.setOnClickListener(new ClickHandler(this, 15));
        binding.chartButton.setOnClickListener(new DispatchingClickListener(this, 15));
    }
}
