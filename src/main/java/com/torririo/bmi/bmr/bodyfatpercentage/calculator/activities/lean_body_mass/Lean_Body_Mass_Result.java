/*
 * Displays the lean body mass sent by the calculator and saves it to the history store. onCreate
 * inflates and checks the layout, then reads the extras lean_body_mass, weightUnit, insertedWeight
 * and height. It formats the numbers with English conventions, shows the mass, and inserts a
 * history item through a view model. The view model is backed by a repository built on the
 * database's history DAO. The back icon and the chart button each get a click listener with a case
 * number.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass;

import app.listeners.SharedClickListener;

import app.listeners2.ActionClickListener;

import app.database.dao.HistoryDao;
import app.database.dao.WeightViewModel;

import repository.ResultRepository;
import databinding.LeanBodyMassResultBinding;

import ads.AdHelper;

import model.BmiResultItem;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import androidx.viewbinding.ViewBindings;

import android.annotation.SuppressLint;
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
 * Shows the lean body mass passed from the calculator and records one history entry when the
 * activity is first created (not again when it is recreated).
 */
public class Lean_Body_Mass_Result extends AppCompatActivity {
    // Read by the dispatcher cases that act on this screen.
    public static final int DEFAULT_INT = 0;
    public float insertedWeight;
    public Bundle extras;
    public double leanBodyMass;
    public String language;
    /**
     * The entered weight rounded to a whole number plus its unit; for example, 154.6 with lb gives
     * "155 lb".
     */
    public String weightSummary;
    public String weightUnit;
    public String height;
    /**
     * Created in onCreate and used only for the history insert.
     */
    public WeightViewModel resultPresenter;
    public Locale locale;


    public LeanBodyMassResultBinding binding;

    @Override
    public final void onBackPressed() {
        // The ad helper runs before the default back handling.
        AdHelper.showBackAd(this);
        super.onBackPressed();

    }
    @SuppressLint({"SetTextI18n", "WrongViewCast"})
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can be checked and bound before it becomes the
        // content view.
        View view = getLayoutInflater().inflate(2131558664, null, false);

        // Every required child view is looked up in order; the first missing one is reported
        AppCompatImageView backImage = null;
        RelativeLayout relativeLayout = null;
        TextView resultView = null;
        int missingId = 0;
        // Lookups stop at the first missing ID. The back image, relative layout and result text
        // view are captured along the way for the binding.
        if (ViewBindings.findChildViewById(view, 2131361983) == null) {
            missingId = 2131361983;
        } else if (ViewBindings.findChildViewById(view, 2131362245) == null) {
            missingId = 2131362245;
        } else if (ViewBindings.findChildViewById(view, 2131362248) == null) {
            missingId = 2131362248;
        } else if (ViewBindings.findChildViewById(view, 2131362262) == null) {
            missingId = 2131362262;
        } else if ((backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.back)) == null) {
            missingId = R.id.back;
        } else if (ViewBindings.findChildViewById(view, 2131362605) == null) {
            missingId = 2131362605;
        } else if ((relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362637)) == null) {
            missingId = 2131362637;
        } else if ((resultView = (TextView) ViewBindings.findChildViewById(view, 2131362961)) == null) {
            missingId = 2131362961;
        } else if (ViewBindings.findChildViewById(view, 2131363274) == null) {
            missingId = 2131363274;
        }
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout root = (ConstraintLayout) view;
        // The binding keeps the root, back image, relative layout and result text view.
        binding = new LeanBodyMassResultBinding(root, backImage, relativeLayout, resultView);
        setContentView(root);


        language = Locale.getDefault().getLanguage();
        locale = new Locale("en"); // Numbers are always formatted with English conventions
        // The extras bundle must be present, because lean_body_mass and insertedWeight are read
        // from it directly.
        extras = getIntent().getExtras();


        String gender;
        leanBodyMass = extras.getDouble("lean_body_mass");
        weightUnit = getIntent().getStringExtra("weightUnit");
        // Read as a float, matching the type the calculator puts.
        insertedWeight = extras.getFloat("insertedWeight");
        weightSummary = String.format(locale, "%.0f", insertedWeight) + " " + weightUnit;
        height = getIntent().getStringExtra("height");
        // The calculator sends no height when its unit label matches neither choice. An empty
        // string keeps null out of the history entry.
        if (height == null) height = "";




        // With leanBodyMass at 56.4, the text shows the LBM label, a line break, then "56.40" and
        // the kilogram label.
        String result = getString(R.string.LBM) + " : \n" + String.format(locale, "%.2f", leanBodyMass) + " " +
                getString(R.string.Kg);


            // The icon and gender label are the same for every entry this screen saves.
            int icon = R.drawable.round_monitor_weight_24;
            gender = getResources().getString(2131886486);


        ((TextView) binding.resultText).setText(result);

        // The insert goes from the view model to the repository and then to the DAO obtained here.
        MyDatabase db = MyDatabase.Companion.getInstance(Lean_Body_Mass_Result.this);
        HistoryDao dao = db.historyDao();
        ResultRepository repository = new ResultRepository(dao);
        resultPresenter = new WeightViewModel(repository);

        // The pattern gives the abbreviated month, a two-digit day and 12-hour time with an AM/PM
        // marker, in the default locale.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, h:mma");
        String currentDateTime = sdf.format(new Date());
        // Seconds since the epoch, narrowed to int for the history item.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // Only the first creation saves, so recreating the activity (for example on rotation) adds
        // no second history entry. The stored mass has no space before "kg", unlike the
        // displayed text.
        if (savedInstanceState == null) resultPresenter.insert(new BmiResultItem(timestamp, icon, gender, "", height, weightSummary, String.format(locale, "%.2f", leanBodyMass).concat("kg"), currentDateTime));



        // Mirrors the back icon for right-to-left languages.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            ((AppCompatImageView) binding.backIcon).setScaleX(-1.0F);
        }



        ((AppCompatImageView) binding.backIcon).setOnClickListener(new SharedClickListener(this, 12));


        // The chart button gets this activity and case number 11.
        binding.lbmChartButton.setOnClickListener(new ActionClickListener(this, 11));

    }
}
