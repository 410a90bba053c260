/*
 * Displays the chest-to-hip ratio and score sent by the calculator and records the measurement in
 * the history database. onCreate reads the string extras for the two labels and floors the chest
 * and hip centimetre floats for the history row. It builds the DAO, repository and WeightViewModel
 * chain that performs the insert. Both the info icon and the recalculate button go back to the
 * previous screen.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio;

import repository.ResultRepository;

import app.database.dao.HistoryDao;
import app.database.dao.WeightViewModel;

import databinding.ChestHipResultBinding;

import ads.AdHelper;

import model.BmiResultItem;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the ratio from the calculator and inserts one history row on its first creation,
 * not on re-creation.
 */
public class Chest_Hip_Ratio_Result extends AppCompatActivity {
    public ChestHipResultBinding binding;
    public Bundle extras;
    public WeightViewModel historyRepository;
    public static final int DEFAULT_VALUE = 0;
    public String language;
    public String ratioName;
    public  Float weight ;
    public Float height ;
    public String ratioPercentage;
    public String heightText;

  @Override
  public final void onBackPressed() {

    AdHelper.showInterstitialAd(this);

    super.onBackPressed();
  }

  @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChestHipResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        language = Locale.getDefault().getLanguage();


        extras = getIntent().getExtras();
        // Both values are String.valueOf results of doubles, shown as received with all their
        // digits.
        ratioName = extras.getString("chr");
        ratioPercentage = extras.getString("chr_percentage");

        String title = getString(R.string.chr) +" "+ratioName;
        binding.chrText.setText(title);
        String percentage = getString(R.string.percentile)+" "+ratioPercentage+"%";
        binding.percentileText.setText(percentage);



        // getFloat returns 0 for a missing key, and the result is auto-boxed into the Float
        // fields.
        weight = extras.getFloat("insertedWeight");
        height = extras.getFloat("height");
        MyDatabase appDatabase = MyDatabase.Companion.getInstance(this);
        final HistoryDao historyDao = appDatabase.historyDao();
        final ResultRepository repository = new ResultRepository(historyDao);
        historyRepository = new WeightViewModel(repository);
        Date currentDate = new Date();
        // Default-locale pattern: abbreviated month, day, and 12-hour time with an AM/PM marker.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd, h:mma");
        String dateString = dateFormat.format(currentDate);
        // Seconds since the epoch, cast to int, used as the row's first value.
        int designID = (int)(System.currentTimeMillis() / 1000);
        // Floored to whole centimetres and suffixed with "C" in the row, e.g. 101.6 becomes
        // "101C". The hip text goes before the chest text.
        String weightDouble = Integer.toString((int) Math.floor(weight));
        heightText = Integer.toString(((int) Math.floor(height)));

        // Only the first creation saves, so a recreated screen (e.g. after rotation) adds no second row.
        if (savedInstanceState == null) historyRepository.insert(new BmiResultItem(designID,2131231203,getResources().getString(R.string.chest_hip_ratio),"", heightText +"C", weightDouble +"C", ratioName, dateString));

        // Mirror the icon for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") ||Objects.equals(language, "ur") || Objects.equals(language, "iw")){
            binding.infoIcon.setScaleX(-1);
        }


        // onBackPressed requests the interstitial itself.
        binding.infoIcon.setOnClickListener(view -> {
        onBackPressed();
        });

        binding.recalculateButton.setOnClickListener(view -> {
          Bundle extras = getIntent().getExtras();
          // The calculator sends no activity_flag, so when opened from there the flag is null and
          // only the back dispatch runs. finish() is called only when the flag equals
          // "results_activity".
          String activityFlag = extras.getString("activity_flag");

          getOnBackPressedDispatcher().onBackPressed();

          if (activityFlag != null && activityFlag.equals("results_activity")) {
            finish();
          }
        });
    }
}
