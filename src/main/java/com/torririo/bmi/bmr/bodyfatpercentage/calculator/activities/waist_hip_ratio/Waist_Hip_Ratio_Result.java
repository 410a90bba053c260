/*
 * Displays a ratio and a health-risk word taken from the launching intent's extras, and builds a
 * history record from those extras. onCreate validates the layout's views, builds the binding and
 * calls showResult, passing whether savedInstanceState is null. showResult rounds the ratio to two
 * decimals, fills the two text views, creates a view model over the shared database's history DAO
 * and inserts the record only when that flag is true. The click listeners are attached on every
 * creation, because a recreated activity has new view instances.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio;

import app.listeners.SharedClickListener;
import app.listeners.ViewClickListener2;

import repository.ResultRepository;

import databinding.WaistHipRatioResultBinding;

import app.database.dao.HistoryDao;
import app.database.dao.WeightViewModel;

import model.BmiResultItem;

import format.FormatUtils;

import ads.AdHelper;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;
import androidx.viewbinding.ViewBindings;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows a ratio passed in by the launching intent and saves one history record when the
 * activity is first created (not again when it is recreated).
 */
public class Waist_Hip_Ratio_Result extends AppCompatActivity {

    // Constants
    public static final int DEFAULT_VALUE = 0;
    /**
     * A new instance is built in every showResult call, over a ResultRepository that wraps
     * MyDatabase's history DAO.
     */
    public WeightViewModel weightViewModel;
    /**
     * These hold Bundle.getFloat results, which are 0 rather than null when the key is absent.
     */
    public Float insertedWeight, height;
    public Double whr;
    public Bundle extras;
    public String healthRisk;
    public WaistHipRatioResultBinding binding;

    @Override
    public final void onBackPressed() {
        AdHelper.showInterstitialAd(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflate the layout and check that every required view is present
        View rootView = getLayoutInflater().inflate(2131558717, null, false);
        // missingId is moved to each ID before that lookup, so a null result drops to the end of
        // the method, where the exception message names the absent view.
        int missingId = 2131361846;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131361846) != null) {
            missingId = 2131361983;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, 2131361983) != null) {
                missingId = 2131362247;
                if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362247) != null) {
                    missingId = 2131362262;
                    if ((ImageView) ViewBindings.findChildViewById(rootView, 2131362262) != null) {
                        missingId = R.id.info_image_view;
                        AppCompatImageView backImageView =
                                (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.info_image_view);
                        if (backImageView != null) {
                            missingId = 2131362605;
                            if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362605) != null) {
                                missingId = 2131362638;
                                RelativeLayout shareLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362638);
                                if (shareLayout != null) {
                                    missingId = 2131362889;
                                    TextView healthRiskTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362889);
                                    if (healthRiskTextView != null) {
                                        missingId = 2131362890;
                                        TextView whrTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362890);
                                        if (whrTextView != null) {
                                            missingId = 2131363274;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363274) != null) {
                                                // The cast requires the root element to be a
                                                // ConstraintLayout. The binding keeps the back
                                                // image, the share layout and the two result text
                                                // views.
                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                binding = new WaistHipRatioResultBinding(root, backImageView,
                                                        shareLayout, healthRiskTextView, whrTextView);
                                                setContentView(root);
                                                // savedInstanceState is null only on a fresh launch.
                                                // After a configuration change it is non-null, so
                                                // the views are filled again but no second record is
                                                // inserted.
                                                showResult(savedInstanceState == null);
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String s = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId));
        throw new NullPointerException(s);
    }

    // Shows the result and, on the first creation only (not after a rotation), stores it in the history
    private void showResult(boolean firstCreation) {
        // Adjust layout for specific languages
        Locale current = Locale.getDefault();

        // Get the language code
        String language = current.getLanguage();

        if (
                Objects.equals(language, "fa") ||
                        Objects.equals(language, "ar") ||
                        Objects.equals(language, "ur") ||
                        Objects.equals(language, "iw")
        ) {
            binding.backButton.setScaleX(-1);
        }

        // Retrieve extras passed to the activity
        extras = getIntent().getExtras();

        // Get WHR value from extras and format it
        whr = extras.getDouble("whr");
        // Formatting with the English locale keeps a dot as the decimal separator, which
        // parseDouble needs; a locale that writes a comma would make the parse throw. Example:
        // 0.8567 formats to "0.86" and parses back to 0.86. A missing "whr" key reads as 0.0.
        String pattern = "%.2f";
        whr = Double.parseDouble(String.format(new Locale("en"), pattern, whr));
        // getString returns null for a missing key, and StringBuilder then appends the text
        // "null".
        healthRisk = extras.getString("health_risk");

        // Display WHR value in TextView
        StringBuilder result = new StringBuilder();
        // The rounded double is appended as is, so 0.86 shows as "0.86".
        result.append(getString(R.string.whr)).append(" ").append(whr);
        binding.whrText.setText(result);

        // Display health risk value in TextView
        StringBuilder result1 = new StringBuilder();
        result1.append(getString(R.string.health_risk)).append(" ").append(healthRisk).append(" ")
                .append(getString(R.string.risk));
        binding.healthRiskText.setText(result1);

        // Retrieve inserted weight and height from extras
        insertedWeight = extras.getFloat("insertedWeight");
        height = extras.getFloat("height");

        // Initialize database
        MyDatabase myDatabase = MyDatabase.Companion.getInstance(this);
        HistoryDao historyDao = myDatabase.historyDao();
        ResultRepository resultRepository = new ResultRepository(historyDao);
        weightViewModel = new WeightViewModel(resultRepository);

        // Generate current timestamp in seconds
        int i = (int) (System.currentTimeMillis() / 1000L);

        // Format inserted weight and height
        String insrtdWeight = Integer.toString((int) Math.floor(insertedWeight));
        String insrtdHeight = Integer.toString((int) Math.floor(height));

        // Format WHR value
        String insrtdWHR = Double.toString(whr);
        // The pattern uses the default locale: abbreviated month, two-digit day, and 12-hour time
        // with the AM/PM marker.
        String date = new SimpleDateFormat("MMM dd, h:mma").format(new Date());

        // Manually inserts the record into the database
        WeightViewModel viewModel = weightViewModel;
        // The item is built on every call, even when it will not be inserted. Height goes in the
        // slot before weight, both with the "C" suffix, and the ratio string gets an empty suffix.
        BmiResultItem newWhrResultItem = new BmiResultItem(
                i,
                R.drawable.logo_menu_whr,
                getResources().getString(R.string.waist_hip_ratio),
                "",
                FormatUtils.withSuffix(insrtdHeight, "C"),
                FormatUtils.withSuffix(insrtdWeight, "C"),
                FormatUtils.withSuffix(insrtdWHR, ""),
                date
        );

        // Insert new weight record into the database
        if (firstCreation) viewModel.insert(newWhrResultItem);

        // Set up click listeners
        binding.backButton.setOnClickListener(new ViewClickListener2(this, 17));
        binding.chartButton.setOnClickListener(new SharedClickListener(this, 16));
    }

}
