/*
 * Displays one calorie figure on a result screen and records it in the history store. onCreate
 * inflates the result layout, checks that its required child views exist, and builds a
 * ResultBinding from them. It then reads the figure, source tag, weight, unit, height and age from
 * the launching intent, which bmr_calculator.calculateBmr fills in. The "from" extra selects the
 * heading, and the same rounded figure goes into one BmiResultItem together with the inputs and
 * the current time, which is passed to WeightViewModel.insert.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr;

import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener2;

import viewbinding.ResultBinding;

import repository.ResultRepository;

import app.database.dao.HistoryDao;
import app.database.dao.WeightViewModel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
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

import ads.AdHelper;

import model.BmiResultItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the BMR or weight-loss calorie figure passed in the intent extras, and adds one history
 * row on its first creation (not again when it is recreated).
 */
public class BMR_Result extends AppCompatActivity {
    public WeightViewModel viewModel;
    public String language;
    public double bmrValue;
    public static final int DEFAULT_VALUE = 0;
    public String from="";
    public Locale locale;
    public String bmrText;
    public float insertedWeight;
    public Bundle bundle;
    public String weightUnit, height,age,weightText;
    public ResultBinding resultBinding ;

    /**
     * Calls the back ad helper first and only then the default back handling, which closes this
     * screen.
     */
    @Override
    public final void onBackPressed() {
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        View view = getLayoutInflater().inflate(R.layout.result, null, false);
        // id is assigned before each lookup, so when a check fails and breaks out of the block it
        // still holds the ID of the missing view, which the exception below names.
        int id;
        // Every view the layout is required to contain must have been inflated
        missingId: {
            id = R.id.toolbarLayout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.frameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (frameLayout == null) {
                break missingId;
            }
            id = R.id.bannerAdView;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.bannerContainer;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.resultImage;
            if ((ImageView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.backButtonView;
            AppCompatImageView backButtonView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (backButtonView == null) {
                break missingId;
            }
            id = R.id.resultLayout;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            id = R.id.buttonLayout;
            RelativeLayout buttonLayout = (RelativeLayout) ViewBindings.findChildViewById(view, id);
            if (buttonLayout == null) {
                break missingId;
            }
            id = R.id.resultText;
            TextView resultText = (TextView) ViewBindings.findChildViewById(view, id);
            if (resultText == null) {
                break missingId;
            }
            id = R.id.resultTitle;
            if ((AppCompatTextView) ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }
            // Reached only when every lookup succeeded; five of the views are kept in the binding,
            // and the rest are only checked for presence.
            resultBinding = new ResultBinding((ConstraintLayout) view, frameLayout, backButtonView, buttonLayout, resultText);
        }
        // resultBinding is still null only when the block was left through a break, so a layout
        // without a required view fails here with the resource name instead of at a later
        // dereference.
        if (resultBinding == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }

        setContentView(view);
        language = Locale.getDefault().getLanguage();
        // Figures are formatted with an English locale rather than the device locale, so they use
        // Western digits whatever language the UI runs in.
        locale = new Locale("en");

        bundle = getIntent().getExtras();
        // getDouble returns 0.0 when "bmr" is absent, and the screen then shows 0.
        bmrValue=bundle.getDouble("bmr");
        // from keeps its "" default when the extra is missing, which leads to the weight-loss
        // wording below.
        from = bundle.getString("from",from);
        insertedWeight = getIntent().getFloatExtra("insertedWeight",DEFAULT_VALUE);
        weightUnit = getIntent().getStringExtra("weightUnit");
        // %.0f rounds to a whole number: an inserted weight of 154.4 with unit lbs gives "154
        // lbs".
        weightText = String.format(locale,"%.0f",insertedWeight)+" "+weightUnit;
        height = getIntent().getStringExtra("height");
        age = getIntent().getStringExtra("age");
        String gender = getIntent().getStringExtra("gender");
        // A missing height becomes an empty string. bmr_calculator leaves this extra out when its
        // unit label matches neither cm nor feet.
        if (height==null){
            height="";
        }

        // Only the exact value "bmr" selects the BMR heading, and anything else, including the
        // empty default, shows the weight-loss heading; a bmrValue of 1648.75 is shown as 1649.
        if (from.equals("bmr")) {
            resultBinding.resultText.setText((getString(R.string.bmr)+":  \n"+
                    String.format(locale,"%.0f",bmrValue))+" "+ getString(R.string.calories_per_day));
        }else {
            resultBinding.resultText.setText((getString(R.string.calories_needed_to_lose_weight)+" :  \n"+
                    String.format(locale,"%.0f",bmrValue))+" "+
             getString((R.string.calories_per_day)));
        }





        // Mirror the back arrow for right-to-left languages
        if(Objects.equals(language,"fa")||Objects.equals(language,"ar")||Objects.equals(language,"ur") ||Objects.equals(language,"iw")){
            resultBinding.backButtonView.setScaleX(-1);
        }

        HistoryDao dao= MyDatabase.Companion.getInstance(this).historyDao();

        ResultRepository repository=new ResultRepository(dao);
        viewModel= new WeightViewModel(repository);

        // Seconds since the epoch, truncated to int, become the first field of the history item.
        int timeInSeconds = (int) (System.currentTimeMillis() / 1000);
        bmrText = String.format(locale,"%.0f",bmrValue);
        // The pattern gives an abbreviated month, a two-digit day, and 12-hour time with an AM/PM
        // marker and no space. Month names follow the device's default locale, unlike the numbers
        // above.
        SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, h:mma");

// Format the current date as string
        String formattedDate = sdf.format(new Date());
        // Only the first creation saves, so a recreated screen (e.g. after rotation) adds no second
        // row.
        if (savedInstanceState == null) viewModel.insert(new BmiResultItem(timeInSeconds,R.drawable.bmrcalculator ,
                getResources().getString(R.string.basal_metabolic_rate),age,height,weightText,
                bmrText+" "+getResources().getString(R.string.kcal),formattedDate));

        resultBinding.backButtonView.setOnClickListener(new DispatchingClickListener(this, 2));
        resultBinding.buttonLayout.setOnClickListener(new ViewClickListener2(this, 3));

    }
}
