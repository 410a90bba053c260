package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index;

import repository.ResultRepository;
import androidx.viewbinding.ViewBindings;

import binding.BodyAdiposityIndexResultBinding;

import app.database.dao.HistoryDao;

import app.database.dao.WeightViewModel;

import app.ads.StringUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ClickHandler;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;

import ads.AdHelper;

import model.BmiResultItem;

import clicks.ActivityGroupClickListener;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the body adiposity index passed in by the caller and records it in history. The first onCreate
 * inserts a new row; a recreated activity adds none.
 */
public class Body_Adiposity_Index_Result extends AppCompatActivity {
    public Bundle bundle;
    public String baiText, category;
    public WeightViewModel viewModel;
    public String heightFt;
    public BodyAdiposityIndexResultBinding binding;
    public static final int ZERO = 0;
    @Override
    public final void onBackPressed() {
        AdHelper.showInterstitial(this);
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558465, null, false);

        // Every view of the layout must be present; the first missing one is reported
        int[] requiredIds = {2131361846, 2131361983, 2131362262, R.id.iv_wthr_back, 2131362605,
                2131362638, 2131362884, 2131363054, 2131362889, 2131363274};
        for (int id : requiredIds) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }

        // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException.
        ConstraintLayout root = (ConstraintLayout) view;
        binding = new BodyAdiposityIndexResultBinding(root,
                (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_wthr_back),
                (RelativeLayout) ViewBindings.findChildViewById(view, 2131362638),
                (TextView) ViewBindings.findChildViewById(view, 2131362884),
                (TextView) ViewBindings.findChildViewById(view, 2131362889));
        setContentView(root);

        String string = Locale.getDefault().getLanguage();
        // This is the same right-to-left check as the chart screen. "iw" is how Locale reports
        // Hebrew.
        if (Objects.equals(string, "fa") || Objects.equals(string, "ar") || Objects.equals(string,"ur") || Objects.equals(string,"iw")) {
            binding.backButton.setScaleX(-1);
        }

        // Obtain intent instance and retrieve passed values
        bundle = getIntent().getExtras();
        // The launching intent must carry extras. getExtras() returns null when none were put, and
        // this call would then throw.
        baiText = bundle.getString("bai");
        category = bundle.getString("value");

        //Set header text and result
        binding.resultText.setText(StringUtils.appendSuffix(new StringBuilder().append(getString(R.string.your_body_adiposity_index)).append(" "), baiText, "%"));
        // String concatenation prints "null" here if the intent had no "value" extra.
        binding.zoneText.setText(getString(R.string.zone)+" "+ category);

        heightFt = getIntent().getStringExtra("height");
        // Defaulted to empty so a null never reaches the saved row.
        if (heightFt == null) {
            heightFt = "";
        }

        //get the HistoryDao from the database
        HistoryDao historyDao = MyDatabase.Companion.getInstance(this).historyDao();
        // Wrap the HistoryDao in a repository for the view model
        ResultRepository repository = new ResultRepository(historyDao);
        viewModel = new WeightViewModel(repository);

        //time of the reading --- e.g. Jan 05, 10:00AM
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // Uses the default locale, so month names and AM/PM follow the device language.
        String now = new SimpleDateFormat("MMM dd, h:mma").format(new Date());

        //Save a new reading to the local database, on the first creation only (not after a rotation)
        if (savedInstanceState == null) viewModel.insert(new BmiResultItem(timestamp,R.drawable.ic_bmi_bai , getResources().getString(R.string.body_adiposity_index), "", heightFt, "", StringUtils.appendSuffix(new StringBuilder(), baiText, "%"), now));


        //BackButton
        binding.backButton.setOnClickListener(new ActivityGroupClickListener(this, 3));

        binding.chartButton.setOnClickListener(new ClickHandler(this, 6));

    }

}
