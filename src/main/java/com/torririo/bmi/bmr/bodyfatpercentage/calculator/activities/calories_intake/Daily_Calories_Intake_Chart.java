/*
 * Shows a daily calorie intake screen built from a layout inflated by hand. Before use, the layout
 * must contain a fixed list of child views. The root and back button are then wrapped in a
 * binding, the back arrow is mirrored for some right-to-left languages, and typefaces are applied
 * to the labels. Three numbers from the launching intent are written into the result labels. Both
 * the system back key and the toolbar home button go through AdHelper before the default back
 * handling.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake;

import fonts.TypefaceLoader;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import androidx.viewbinding.ViewBindings;
import com.zipoapps.ads.PhShimmerBannerAdView;

import app.listeners.SharedClickListener;
import databinding.DailyCaloriesIntakeChartBinding;
import ads.AdHelper;

import java.util.Locale;
import java.util.Objects;

/**
 * Activity whose fields are all filled in onCreate and then only read there, so none of them holds
 * a value before onCreate runs.
 */
public class Daily_Calories_Intake_Chart extends AppCompatActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Boxed Double filled from getDouble and shown by string concatenation, so a value of 2000
     * appears as "2000.0", while gain and lose appear without a decimal part.
     */
    public Double maintain;
    public int gain, lose;
    public Bundle extras;
    public DailyCaloriesIntakeChartBinding binding;
    public TextView maintainLabel, gainLabel, loseLabel, proteinLabel, fatLabel, carbsLabel, mealLabel, calorieTableLabel,
            fiberLabel, sodiumLabel, calorieHeaderLabel, subtitleLabel, waterLabel, sugarLabel, titleLabel;
    public ImageView helpButton;
    public TypefaceLoader fontLoader;

    /**
     * AdHelper is called before super, so its work happens before the default back behavior
     * finishes the activity.
     */
    @Override
    public final void onBackPressed() {
        AdHelper.handleBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and not attached; the view gets a parent only when
        // setContentView runs below.
        View view = getLayoutInflater().inflate(2131558479, null, false);

        int[] textViewIds = {
                2131362880, 2131362894, 2131362895, 2131362896, 2131362897, 2131362898, 2131362899, 2131362900,
                2131362901, 2131362902, 2131362903, 2131362904, 2131362905, 2131362908, 2131362929, 2131362930,
                2131362931, 2131362932, 2131362933, 2131362934, 2131362935, 2131362936, 2131362937, 2131362938,
                2131362939, 2131362940, 2131363058, 2131363059, 2131363063, 2131363069, 2131363070, 2131363071,
                2131363072, 2131363073, 2131363074, 2131363075, 2131363076, 2131363077, 2131363078, 2131363079,
                2131363080, 2131363081, 2131363082, 2131363083, 2131363084, 2131363085, 2131363086, 2131363087,
                2131363088, 2131363089, 2131363090, 2131363091, 2131363092, 2131363096, 2131363097, 2131363098,
                2131363099, 2131363100, 2131363101, 2131363102, 2131363103, 2131363104, 2131363105, 2131363106,
                2131363107, 2131363114, 2131363115, 2131363116, 2131363117, 2131363118, 2131363119, 2131363120,
                2131363121, 2131363122, 2131363123, 2131363124, 2131363125, 2131363129, 2131363130, 2131363138,
                2131363139, 2131363148, 2131363149, 2131363150, 2131363151, 2131363152, 2131363153, 2131363154,
                2131363155, 2131363156, 2131363157, 2131363158, 2131363159, 2131363160, 2131363161, 2131363164,
                2131363195, 2131363196, 2131363202, 2131363203, 2131363204, 2131363205, 2131363206, 2131363207,
                2131363208, 2131363209, 2131363210, 2131363211, 2131363212, 2131363213
        };

        // Every view of the layout is required; the first missing one is reported
        int viewId = 0;
        // Kept from the check so the binding receives the same back button instance that was
        // found.
        AppCompatImageView backButton = null;
        // Stays false if any break leaves the labeled block early, in which case viewId still
        // holds the ID that failed the lookup.
        boolean complete = false;
        verifyViews:
        {
            // The two text views, the banner, the back button and the relative layout are checked
            // before the long text list, so that order decides which ID is reported when several
            // are missing.
            for (int textViewId : new int[]{2131361866, 2131361897}) {
                viewId = textViewId;
                if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) {
                    break verifyViews;
                }
            }
            viewId = 2131361983;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, viewId) == null) {
                break verifyViews;
            }
            viewId = 2131362349;
            backButton = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
            if (backButton == null) {
                break verifyViews;
            }
            viewId = 2131362645;
            if ((RelativeLayout) ViewBindings.findChildViewById(view, viewId) == null) {
                break verifyViews;
            }
            for (int textViewId : textViewIds) {
                viewId = textViewId;
                if ((TextView) ViewBindings.findChildViewById(view, viewId) == null) {
                    break verifyViews;
                }
            }
            complete = true;
        }
        if (!complete) {
            // Turns the failing ID into its full resource name for the exception message.
            String resourceName = view.getResources().getResourceName(viewId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        // The cast relies on the inflated root being a ConstraintLayout.
        ConstraintLayout layout = (ConstraintLayout) view;
        // The binding holds only the root and the back button; the other views are found by ID
        // below.
        binding = new DailyCaloriesIntakeChartBinding(layout, backButton);
        setContentView(layout);

        // Compared with the exact codes that Locale returns; a language outside these four keeps
        // the back arrow unmirrored.
        String currLang = Locale.getDefault().getLanguage();
        // Check if the current language is Persian, Arabic, Urdu, or Hebrew
        if (Objects.equals(currLang, "fa") || Objects.equals(currLang, "ar") || Objects.equals(currLang, "ur") || Objects.equals(currLang, "iw")) {
            ((AppCompatImageView) binding.tblBackBtn).setScaleX(-1);  // Mirror the image for RTL languages
        }

        // The local and the fontLoader field are the same object, so later calls through either
        // one use the same loader.
        TypefaceLoader typefaceLoader = new TypefaceLoader(getAssets(), this);
        fontLoader = typefaceLoader;
        // Lookups by ID search the content view, so they must come after setContentView; called
        // earlier, they would find nothing.
        TextView textView = (TextView) findViewById(R.id.ResultTextView);
        textView.setTypeface(typefaceLoader.getTypeface(TypefaceLoader.FONT_BODY));
        helpButton = (ImageView) findViewById(R.id.imageViewDailyCalorieIntake);
        maintainLabel = (TextView) findViewById(R.id.finalResultDailyCalorieIntake);
        gainLabel = (TextView) findViewById(R.id.desiredCalorieIntakeGain);
        loseLabel = (TextView) findViewById(R.id.desiredCalorieIntakeLose);
        proteinLabel = (TextView) findViewById(R.id.textViewProteinValue);
        fatLabel = (TextView) findViewById(R.id.textViewFatValue);
        carbsLabel = (TextView) findViewById(R.id.textViewCarbsValue);
        mealLabel = (TextView) findViewById(R.id.textViewMealName);
        calorieTableLabel = (TextView) findViewById(R.id.textViewCalories);
        fiberLabel = (TextView) findViewById(R.id.textViewMasterFiberValue);
        sodiumLabel = (TextView) findViewById(R.id.textViewMasterSodiumValue);
        calorieHeaderLabel = (TextView) findViewById(R.id.textViewCaloriesValue);
        subtitleLabel = (TextView) findViewById(R.id.ritio);
        waterLabel = (TextView) findViewById(R.id.textViewMasterWaterValue);
        sugarLabel = (TextView) findViewById(R.id.textViewMasterSugarValue);
        titleLabel = (TextView) findViewById(R.id.textViewMasterCoverTitle);
        // Only the three result labels use FONT_RESULT; every other label here uses FONT_BODY.
        maintainLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_RESULT));
        gainLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_RESULT));
        loseLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_RESULT));
        proteinLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        fatLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        carbsLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        mealLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        calorieTableLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        fiberLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        sodiumLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        calorieHeaderLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        subtitleLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        waterLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        sugarLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));
        titleLabel.setTypeface(fontLoader.getTypeface(TypefaceLoader.FONT_BODY));

        extras = getIntent().getExtras();
        // Bundle getDouble and getInt return 0 when a key is absent, so a missing value shows as
        // "0.0" or "0" rather than failing.
        maintain = extras.getDouble("maintain");
        gain = extras.getInt("gain");
        lose = extras.getInt("lose");

        // Each line is built as prefix string, space, number, space, per-day string; for example,
        // maintain 2000.0 gives "<maintain text> 2000.0 <per day text>".
        maintainLabel.setText(getString(R.string.maintain_current_weight) + " " + maintain + " " + getString(R.string.calories_per_day));
        // Gain and lose are 500 calories a day more or less than maintaining, about 1 lb a week.
        gainLabel.setText(getString(R.string.to_gain_weight) + " " + gain + " " + getString(R.string.calories_per_day));
        loseLabel.setText(getString(R.string.to_lose_weight) + " " + lose + " " + getString(R.string.calories_per_day));

        // The help icon's tap is handled by the shared listener, given this activity and the value
        // 9.
        helpButton.setOnClickListener(new SharedClickListener(this, 9));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home item is routed through onBackPressed so that the same AdHelper step
        // runs, and true is returned to mark the item as handled; other items fall through to the
        // default handling.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        else {return super.onOptionsItemSelected(item);}
    }
}
