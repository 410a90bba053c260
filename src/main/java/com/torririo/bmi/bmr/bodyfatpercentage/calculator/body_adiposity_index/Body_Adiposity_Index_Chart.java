/*
 * Displays a chart screen made of one inflated layout whose text cells form a general header row,
 * a male header row, and three age rows per sex, each age row holding an age label and four
 * category cells. Everything happens once in onCreate: the layout becomes the content view, the
 * back arrow is mirrored for some right-to-left languages, every text cell is fetched by id and
 * given a typeface, and the back arrow is set to close the screen. The code here sets no text, so
 * what each cell shows comes from the layout itself.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.body_adiposity_index;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import databinding.BodyAdiposityIndexChartBinding;

import fonts.TypefaceProvider;

import java.util.Locale;
import java.util.Objects;

/**
 * Holds one field per view so that each cell can be reached after onCreate; the fields stay null
 * until onCreate has run.
 */
public class Body_Adiposity_Index_Chart extends Activity {
    public static final int DEFAULT_VALUE = 0;
   /**
    * Back arrow, looked up by id; its click listener closes the activity.
    */
   public ImageView backImage;
  /**
   * View binding for the layout, kept so the back arrow can be reached without a lookup when it is
   * mirrored.
   */
  public   BodyAdiposityIndexChartBinding
          binding;
    /**
     * Built in onCreate from the app assets and this activity; it supplies the label typeface for
     * headers and age cells and the value typeface for category cells.
     */
    public TypefaceProvider
            typefaceProvider;
    /**
     * Six cells of the first header row; all of them get the label typeface.
     */
    public TextView calRequireText;
    public TextView ageText;
    public TextView sedentaryText;
    public TextView lowActivityText;
    public TextView activeText;
    public TextView obesedText;
    /**
     * Six cells of the male header row, matching the first row one for one and also drawn in the
     * label typeface.
     */
    public TextView calRequireMaleText;
    public TextView ageMaleText;
    public TextView sedentaryMaleText;
    public TextView lowActivityMaleText;
    public TextView activeMaleText;
    public TextView obesedMaleText;
    /**
     * Male age rows one to three: an age cell in the label typeface followed by underweight,
     * healthy, overweight and obese cells in the value typeface.
     */
    public TextView ageOneMaleText;
    public TextView maleUnderweightOneText;
    public TextView maleHealthyOneText;
    public TextView maleOverweightOneText;
    public TextView maleObeseOneText;
    public TextView ageTwoMaleText;
    public TextView maleUnderweightTwoText;
    public TextView maleHealthyTwoText;
    public TextView maleOverweightTwoText;
    public TextView maleObeseTwoText;
    public TextView ageThreeMaleText;
    public TextView maleUnderweightThreeText;
    public TextView maleHealthyThreeText;
    public TextView maleOverweightThreeText;
    public TextView maleObeseThreeText;
    /**
     * Female age rows, laid out exactly like the male rows so that both sexes render alike.
     */
    public TextView ageOneFemaleText;
    public TextView femaleUnderweightOneText;
    public TextView femaleHealthyOneText;
    public TextView femaleOverweightOneText;
    public TextView femaleObeseOneText;
    public TextView ageTwoFemaleText;
    public TextView femaleUnderweightTwoText;
    public TextView femaleHealthyTwoText;
    public TextView femaleOverweightTwoText;
    public TextView femaleObeseTwoText;
    public TextView ageThreeFemaleText;
    public TextView femaleUnderweightThreeText;
    public TextView femaleHealthyThreeText;
    public TextView femaleOverweightThreeText;
    public TextView femaleObeseThreeText;

    /**
     * Order matters here: views can only be found after setContentView, and typefaces can only be
     * applied once the fields are filled.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates with no parent and without attaching; setContentView below supplies the window
        // as the parent.
        BodyAdiposityIndexChartBinding
                inflate = BodyAdiposityIndexChartBinding
                .inflate(getLayoutInflater(), (ViewGroup) null, false);
        this.binding = inflate;
        // Without this call every findViewById below would return null and the setTypeface calls
        // would throw.
        setContentView(inflate.getRoot());

      // Only the language part of the default locale is compared, so any region variant of these
      // languages matches.
      String language = Locale.getDefault().getLanguage();
        // Mirror the back arrow for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar")
                || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            // Negative horizontal scale flips the arrow so it points the other way;
            // Locale.getLanguage can report Hebrew as iw, which is why that code is tested instead
            // of he.
            this.binding.ivBack.setScaleX(-1.0f);
        }
        // Needs the asset manager, so it is created after the activity is set up and before any
        // typeface is applied.
        typefaceProvider = new TypefaceProvider(getAssets(), this);

        // Each id must exist in the inflated layout; a missing id leaves its field null and makes
        // the matching setTypeface call below throw.
        backImage = findViewById(R.id.iv_back);
        calRequireText = findViewById(R.id.tv_cal_require);
        ageText = findViewById(R.id.tv_age);
        sedentaryText = findViewById(R.id.tv_sedentary);
        lowActivityText = findViewById(R.id.tv_lowactivity);
        activeText = findViewById(R.id.tv_Active);
        obesedText = findViewById(R.id.tv_obesed);


        calRequireMaleText = findViewById(R.id.tv_cal_require_male);
        ageMaleText = findViewById(R.id.tv_age_male);
        sedentaryMaleText = findViewById(R.id.tv_sedentary_male);
        lowActivityMaleText = findViewById(R.id.tv_lowactivity_male);
        activeMaleText = findViewById(R.id.tv_Active_male);
        obesedMaleText = findViewById(R.id.tv_obesed_male);


        // Rows are fetched in the same age-row order as the fields are declared, which keeps the
        // row-one, row-two and row-three cells grouped together.
        ageOneMaleText = findViewById(R.id.tv_age1_male);
        maleUnderweightOneText = findViewById(R.id.tv_male_underweight1);
        maleHealthyOneText = findViewById(R.id.tv_male_healthy1);
        maleOverweightOneText = findViewById(R.id.tv_male_overweight1);
        maleObeseOneText = findViewById(R.id.tv_male_obese1);


        ageTwoMaleText = findViewById(R.id.tv_age2_male);
        maleUnderweightTwoText = findViewById(R.id.tv_male_underweight2);
        maleHealthyTwoText = findViewById(R.id.tv_male_healthy2);
        maleOverweightTwoText = findViewById(R.id.tv_male_overweight2);
        maleObeseTwoText = findViewById(R.id.tv_male_obese2);


        ageThreeMaleText = findViewById(R.id.tv_age3_male);
        maleUnderweightThreeText = findViewById(R.id.tv_male_underweight3);
        maleHealthyThreeText = findViewById(R.id.tv_male_healthy3);
        maleOverweightThreeText = findViewById(R.id.tv_male_overweight3);
        maleObeseThreeText = findViewById(R.id.tv_male_obese3);


        // Female rows use ids that mirror the male ones, with female in place of male.
        ageOneFemaleText = findViewById(R.id.tv_age1_female);
        femaleUnderweightOneText = findViewById(R.id.tv_female_underweight1);
        femaleHealthyOneText = findViewById(R.id.tv_female_healthy1);
        femaleOverweightOneText = findViewById(R.id.tv_female_overweight1);
        femaleObeseOneText = findViewById(R.id.tv_female_obese1);


        ageTwoFemaleText = findViewById(R.id.tv_age2_female);
        femaleUnderweightTwoText = findViewById(R.id.tv_female_underweight2);
        femaleHealthyTwoText = findViewById(R.id.tv_female_healthy2);
        femaleOverweightTwoText = findViewById(R.id.tv_female_overweight2);
        femaleObeseTwoText = findViewById(R.id.tv_female_obese2);


        ageThreeFemaleText = findViewById(R.id.tv_age3_female);
        femaleUnderweightThreeText = findViewById(R.id.tv_female_underweight3);
        femaleHealthyThreeText = findViewById(R.id.tv_female_healthy3);
        femaleOverweightThreeText = findViewById(R.id.tv_female_overweight3);
        femaleObeseThreeText = findViewById(R.id.tv_female_obese3);


        // Header cells in both header rows use only the label typeface.
        calRequireText.setTypeface(typefaceProvider.getLabelTypeface());
        ageText.setTypeface(typefaceProvider.getLabelTypeface());
        sedentaryText.setTypeface(typefaceProvider.getLabelTypeface());
        lowActivityText.setTypeface(typefaceProvider.getLabelTypeface());
        activeText.setTypeface(typefaceProvider.getLabelTypeface());
        obesedText.setTypeface(typefaceProvider.getLabelTypeface());


        calRequireMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        ageMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        sedentaryMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        lowActivityMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        activeMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        obesedMaleText.setTypeface(typefaceProvider.getLabelTypeface());


        // In each age row the first cell takes the label typeface and the four category cells take
        // the value typeface, so the numbers stand apart from their row heading.
        ageOneMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        maleUnderweightOneText.setTypeface(typefaceProvider.getValueTypeface());
        maleHealthyOneText.setTypeface(typefaceProvider.getValueTypeface());
        maleOverweightOneText.setTypeface(typefaceProvider.getValueTypeface());
        maleObeseOneText.setTypeface(typefaceProvider.getValueTypeface());


        ageTwoMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        maleUnderweightTwoText.setTypeface(typefaceProvider.getValueTypeface());
        maleHealthyTwoText.setTypeface(typefaceProvider.getValueTypeface());
        maleOverweightTwoText.setTypeface(typefaceProvider.getValueTypeface());
        maleObeseTwoText.setTypeface(typefaceProvider.getValueTypeface());


        ageThreeMaleText.setTypeface(typefaceProvider.getLabelTypeface());
        maleUnderweightThreeText.setTypeface(typefaceProvider.getValueTypeface());
        maleHealthyThreeText.setTypeface(typefaceProvider.getValueTypeface());
        maleOverweightThreeText.setTypeface(typefaceProvider.getValueTypeface());
        maleObeseThreeText.setTypeface(typefaceProvider.getValueTypeface());


        // Female rows repeat the male typeface pattern cell for cell; a new age row must follow
        // the same split to match.
        ageOneFemaleText.setTypeface(typefaceProvider.getLabelTypeface());
        femaleUnderweightOneText.setTypeface(typefaceProvider.getValueTypeface());
        femaleHealthyOneText.setTypeface(typefaceProvider.getValueTypeface());
        femaleOverweightOneText.setTypeface(typefaceProvider.getValueTypeface());
        femaleObeseOneText.setTypeface(typefaceProvider.getValueTypeface());


        ageTwoFemaleText.setTypeface(typefaceProvider.getLabelTypeface());
        femaleUnderweightTwoText.setTypeface(typefaceProvider.getValueTypeface());
        femaleHealthyTwoText.setTypeface(typefaceProvider.getValueTypeface());
        femaleOverweightTwoText.setTypeface(typefaceProvider.getValueTypeface());
        femaleObeseTwoText.setTypeface(typefaceProvider.getValueTypeface());


        ageThreeFemaleText.setTypeface(typefaceProvider.getLabelTypeface());
        femaleUnderweightThreeText.setTypeface(typefaceProvider.getValueTypeface());
        femaleHealthyThreeText.setTypeface(typefaceProvider.getValueTypeface());
        femaleOverweightThreeText.setTypeface(typefaceProvider.getValueTypeface());
        femaleObeseThreeText.setTypeface(typefaceProvider.getValueTypeface());

        // Calling finish closes this screen and returns to whatever activity opened it; no result
        // is sent back.
        backImage.setOnClickListener(view -> Body_Adiposity_Index_Chart.this.finish());
    }
}
