/*
 * Shows a static BMI reference chart with three age-group panels, each with a heading and four
 * category label/value pairs, and no code here sets their text. onCreate inflates the layout and
 * checks, one ID at a time, that every expected view exists. Only when all checks pass does it set
 * the content, build the binding, mirror the back arrow for right-to-left languages, look the 27
 * text views up again into public fields and apply FontManager typefaces. If any lookup yields
 * null, control falls out of the nested checks and an exception names the first missing ID. The
 * back arrow and the options-menu home item both call onBackPressed.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.BodyMassIndex;

import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import fonts.FontManager;

import java.util.Locale;
import java.util.Objects;

import databinding.BmiChartBinding;

import util.ViewFinder;

/**
 * A plain Activity, not an AppCompat one, so the toolbar-style header with the back arrow comes
 * from the inflated layout's own views.
 */
public class BMI_Chart extends Activity {

    /**
     * Views of the first age panel: a heading plus label/value pairs for the recommended,
     * overweight, obese and extremely obese rows. They are filled only after every required view
     * has been found.
     */
    public TextView age17Label, age17RecommendedLabel, age17RecommendedValue, age17OverweightLabel;
    public TextView age17OverweightValue, age17ObeseLabel, age17ObeseValue;
    public TextView age17ExtObeseLabel, age17ExtObeseValue;

    /**
     * The second panel's nine views, in the same heading-plus-four-pairs shape as the first. They
     * are assigned and styled in onCreate in that same order.
     */
    public TextView ageGroup35Label, ageGroup35RecommendedLabel, ageGroup35RecommendedValue;
    public TextView ageGroup35OverweightLabel, ageGroup35OverweightValue, ageGroup35ObeseLabel;
    public TextView ageGroup35ObeseValue, ageGroup35ExtObeseLabel, ageGroup35ExtObeseValue;

    /**
     * The third panel's nine views, matching the other two panels, so all 27 text fields follow
     * one naming pattern per group.
     */
    public TextView ageGroup45Label, ageGroup45RecommendedLabel, ageGroup45RecommendedValue;
    public TextView ageGroup45OverweightLabel, ageGroup45OverweightValue, ageGroup45ObeseLabel;
    public TextView ageGroup45ObeseValue, ageGroup45ExtObeseLabel, ageGroup45ExtObeseValue;

    /**
     * Created only when every required view exists. Its ivBack member is what the right-to-left
     * mirroring flips, so it must be built before that step.
     */
    public BmiChartBinding binding;

    /**
     * Looked up from the content view after setContentView, and given the click listener that
     * navigates back.
     */
    public ImageView backButton;
    /**
     * Supplies the body and heading typefaces. It is constructed from the activity's assets and
     * the activity itself once the content view is set.
     */
    public FontManager fontManager;

    public static final int DEFAULT_ZERO = 0;

    /**
     * Runs the whole screen setup in one pass. It either returns normally with every field
     * assigned and styled, or throws before setContentView when a required view is absent, so no
     * field is ever half-initialised on a successful return.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Activity requires the super call. Leaving it out makes the framework throw
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        // The tree is inflated detached, with a null parent and no attach, so it can be inspected
        // before it becomes the content view. The same object is later cast to RelativeLayout for
        // both the binding and setContentView.
        View view  = getLayoutInflater().inflate(R.layout.bmi_chart,null,false);
        // Every view of the layout must be present; otherwise the missing ID is reported below
        int id = R.id.action_Bar;
        // The result is cast before the null test. A view with this ID that is not a
        // RelativeLayout would throw ClassCastException here instead of reaching the missing-view
        // report.
        if (((RelativeLayout)ViewFinder.findChildViewById(view,id))!=null){
            id=R.id.iv_back;
            // This reference is kept, unlike the text views below, because it is handed to the
            // binding constructor once all checks pass.
            AppCompatImageView appCompatImageView=(AppCompatImageView)ViewFinder.findChildViewById(view,id);
        if (appCompatImageView!=null){
            // Start of the first panel's nine checks. textView is reused for each one, because
            // only whether the lookup returned null matters and the references themselves are
            // discarded.
            id=R.id.tv_age_17;
            TextView textView=(TextView)ViewFinder.findChildViewById(view,id);
            if (textView!=null){
                // Within each panel the checks run heading first, then extremely obese, obese,
                // overweight and recommended. That order decides which ID is reported when several
                // are missing at once.
                id= R.id.tv_age_17ext_obese;
                textView=(TextView)ViewFinder.findChildViewById(view,id);
                if (textView!=null){
                    id= R.id.tv_age_17ext_obese_val;
                    textView=(TextView)ViewFinder.findChildViewById(view,id);
                    if (textView!=null){
                        id= R.id.tv_age_17obese;
                        textView=(TextView)ViewFinder.findChildViewById(view,id);
                        if (textView!=null){
                            id= R.id.tv_age_17obese_val;
                            textView=(TextView)ViewFinder.findChildViewById(view,id);
                            if (textView!=null){
                                id= R.id.tv_age_17overweight;
                                textView=(TextView)ViewFinder.findChildViewById(view,id);
                                if (textView!=null){
                                    id= R.id.tv_age_17overweight_val;
                                    textView=(TextView)ViewFinder.findChildViewById(view,id);
                                    if (textView!=null){
                                        id= R.id.tv_age_17recomonded;
                                        textView=(TextView)ViewFinder.findChildViewById(view,id);
                                        if (textView!=null){
                                            id= R.id.tv_age_17recomonded_val;
                                            textView=(TextView)ViewFinder.findChildViewById(view,id);
                                            if (textView!=null){
                                                // Start of the second panel's checks, in the same
                                                // order as the first panel. A missing view here is
                                                // reported only if everything in the first panel was
                                                // found.
                                                id= R.id.tv_agegroup35;
                                                textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                if (textView!=null){
                                                    id= R.id.tv_agegroup35_ext_obese;
                                                    textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                    if (textView!=null){
                                                        id= R.id.tv_agegroup35_ext_obese_val;
                                                        textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                        if (textView!=null){
                                                            id= R.id.tv_agegroup35_obese;
                                                            textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                            if (textView!=null){
                                                                id= R.id.tv_agegroup35_obese_val;
                                                                textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                if (textView!=null){
                                                                    id= R.id.tv_agegroup35_overweight;
                                                                    textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                    if (textView!=null){
                                                                        id= R.id.tv_agegroup35_overweight_val;
                                                                        textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                        if (textView!=null){
                                                                            id= R.id.tv_agegroup35_recommended;
                                                                            textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                            if (textView!=null){
                                                                                id= R.id.tv_agegroup35_recommended_val;
                                                                                textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                if (textView!=null){
                                                                                    // Start of the third panel's checks. Because checks
                                                                                    // stop at the first failure, a layout missing both
                                                                                    // tv_agegroup45 and tv_bmr reports tv_agegroup45.
                                                                                    id= R.id.tv_agegroup45;
                                                                                    textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                    if (textView!=null){
                                                                                        id= R.id.tv_agegroup45_ext_obese;
                                                                                        textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                        if (textView!=null){
                                                                                            id= R.id.tv_agegroup45_ext_obese_val;
                                                                                            textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                            if (textView!=null){
                                                                                                id= R.id.tv_agegroup45_obese;
                                                                                                textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                                if (textView!=null){
                                                                                                    id= R.id.tv_agegroup45_obese_val;
                                                                                                    textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                                    if (textView!=null){
                                                                                                        id= R.id.tv_agegroup45_overweight;
                                                                                                        textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                                        if (textView!=null){
                                                                                                            id= R.id.tv_agegroup45_overweight_val;
                                                                                                            textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                                            if (textView!=null){
                                                                                                                id= R.id.tv_agegroup45_recommended;
                                                                                                                textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                                                if (textView!=null){
                                                                                                                    id= R.id.tv_agegroup45_recommended_val;
                                                                                                                    textView=(TextView)ViewFinder.findChildViewById(view,id);
                                                                                                                    if (textView!=null){
                                                                                                                        // The last required view, looked up as an
                                                                                                                        // AppCompatTextView. Only its presence is tested,
                                                                                                                        // and no field keeps it.
                                                                                                                        id=R.id.tv_bmr;
                                                                                                                        AppCompatTextView appCompatTextView=(AppCompatTextView) ViewFinder.findChildViewById(view,id);
                                                                                                                        if (appCompatTextView!=null){
                                                                                                                            // Built only inside the innermost branch, which is
                                                                                                                            // reached when all 28 lookups above returned
                                                                                                                            // non-null. It wraps the root and the back-arrow
                                                                                                                            // view found earlier.
                                                                                                                            binding =new BmiChartBinding((RelativeLayout)view,appCompatImageView);
                                                                                                                            // Must come before the findViewById calls below,
                                                                                                                            // because those search the activity's content view.
                                                                                                                            // Before this call they would find nothing.
                                                                                                                            setContentView((RelativeLayout) view);
                                                                                                                            // getLanguage returns only the language part of the
                                                                                                                            // locale, so a region does not affect the match. For
                                                                                                                            // example, Arabic in any region still yields "ar".
                                                                                                                            String language = Locale.getDefault().getLanguage();
                                                                                                                            // Mirror the back arrow for right-to-left languages
                                                                                                                            if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
                                                                                                                                // A horizontal scale of -1 flips the arrow around
                                                                                                                                // its pivot so that it points right. Other languages
                                                                                                                                // keep the default scale of 1.
                                                                                                                                binding.ivBack.setScaleX(-1);
                                                                                                                            }
                                                                                                                            // Created after setContentView, and each setTypeface
                                                                                                                            // call below fetches its typeface from this
                                                                                                                            // instance.
                                                                                                                            fontManager = new FontManager(getAssets(), this);

                                                                                                                            // The same ID was checked earlier on the detached
                                                                                                                            // tree. Here it is resolved again through the
                                                                                                                            // activity, now that the tree is the content view.
                                                                                                                            backButton = findViewById(R.id.iv_back);

                                                                                                                            // Every ID assigned in these three blocks passed the
                                                                                                                            // null checks above. The fields are therefore
                                                                                                                            // non-null for the setTypeface calls that follow.
                                                                                                                            age17Label = findViewById(R.id.tv_age_17);
                                                                                                                            age17RecommendedLabel = findViewById(R.id.tv_age_17recomonded);
                                                                                                                            age17RecommendedValue = findViewById(R.id.tv_age_17recomonded_val);
                                                                                                                            age17OverweightLabel = findViewById(R.id.tv_age_17overweight);
                                                                                                                            age17OverweightValue = findViewById(R.id.tv_age_17overweight_val);
                                                                                                                            age17ObeseLabel = findViewById(R.id.tv_age_17obese);
                                                                                                                            age17ObeseValue = findViewById(R.id.tv_age_17obese_val);
                                                                                                                            age17ExtObeseLabel = findViewById(R.id.tv_age_17ext_obese);
                                                                                                                            age17ExtObeseValue = findViewById(R.id.tv_age_17ext_obese_val);

                                                                                                                            // The second panel's fields are assigned in the same
                                                                                                                            // heading, recommended, overweight, obese, extremely
                                                                                                                            // obese order used for the first.
                                                                                                                            ageGroup35Label = findViewById(R.id.tv_agegroup35);
                                                                                                                            ageGroup35RecommendedLabel = findViewById(R.id.tv_agegroup35_recommended);
                                                                                                                            ageGroup35RecommendedValue = findViewById(R.id.tv_agegroup35_recommended_val);
                                                                                                                            ageGroup35OverweightLabel = findViewById(R.id.tv_agegroup35_overweight);
                                                                                                                            ageGroup35OverweightValue = findViewById(R.id.tv_agegroup35_overweight_val);
                                                                                                                            ageGroup35ObeseLabel = findViewById(R.id.tv_agegroup35_obese);
                                                                                                                            ageGroup35ObeseValue = findViewById(R.id.tv_agegroup35_obese_val);
                                                                                                                            ageGroup35ExtObeseLabel = findViewById(R.id.tv_agegroup35_ext_obese);
                                                                                                                            ageGroup35ExtObeseValue = findViewById(R.id.tv_agegroup35_ext_obese_val);

                                                                                                                            // The third panel's fields finish the 27 text views
                                                                                                                            // that the typeface blocks below style.
                                                                                                                            ageGroup45Label = findViewById(R.id.tv_agegroup45);
                                                                                                                            ageGroup45RecommendedLabel = findViewById(R.id.tv_agegroup45_recommended);
                                                                                                                            ageGroup45RecommendedValue = findViewById(R.id.tv_agegroup45_recommended_val);
                                                                                                                            ageGroup45OverweightLabel = findViewById(R.id.tv_agegroup45_overweight);
                                                                                                                            ageGroup45OverweightValue = findViewById(R.id.tv_agegroup45_overweight_val);
                                                                                                                            ageGroup45ObeseLabel = findViewById(R.id.tv_agegroup45_obese);
                                                                                                                            ageGroup45ObeseValue = findViewById(R.id.tv_agegroup45_obese_val);
                                                                                                                            ageGroup45ExtObeseLabel = findViewById(R.id.tv_agegroup45_ext_obese);
                                                                                                                            ageGroup45ExtObeseValue = findViewById(R.id.tv_agegroup45_ext_obese_val);


                                                                                                                            // All 27 views, headings included, get the text
                                                                                                                            // typeface first. The three heading calls further
                                                                                                                            // down must stay after these blocks, or the headings
                                                                                                                            // would be left in the text face.
                                                                                                                            age17Label.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17RecommendedLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17RecommendedValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17OverweightLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17OverweightValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17ObeseLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17ObeseValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17ExtObeseLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            age17ExtObeseValue.setTypeface(fontManager.getTextTypeface());


                                                                                                                            // The calls are ordered differently from the first
                                                                                                                            // block, but all nine views of this panel are still
                                                                                                                            // covered.
                                                                                                                            ageGroup35Label.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35ExtObeseLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35RecommendedLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35RecommendedValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35OverweightLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35OverweightValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35ObeseLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35ObeseValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup35ExtObeseValue.setTypeface(fontManager.getTextTypeface());

                                                                                                                            // The third panel's nine views receive the same text
                                                                                                                            // typeface, which completes the first pass over all
                                                                                                                            // 27.
                                                                                                                            ageGroup45Label.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45RecommendedLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45RecommendedValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45OverweightLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45OverweightValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45ObeseLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45ObeseValue.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45ExtObeseLabel.setTypeface(fontManager.getTextTypeface());
                                                                                                                            ageGroup45ExtObeseValue.setTypeface(fontManager.getTextTypeface());

                                                                                                                            // Age group headings use the heading typeface
                                                                                                                            age17Label.setTypeface(fontManager.getHeadingTypeface());
                                                                                                                            // Each later setTypeface replaces the earlier one on
                                                                                                                            // the same view, so the three headings end up using
                                                                                                                            // the heading typeface.
                                                                                                                            ageGroup35Label.setTypeface(fontManager.getHeadingTypeface());
                                                                                                                            ageGroup45Label.setTypeface(fontManager.getHeadingTypeface());

                                                                                                                            // Tapping the back arrow follows the same path as
                                                                                                                            // the menu home item, so both leave the screen
                                                                                                                            // through onBackPressed.
                                                                                                                            backButton.setOnClickListener(new View.OnClickListener() {
                                                                                                                                @Override
                                                                                                                                public void onClick(View view) {
                                                                                                                                    onBackPressed();
                                                                                                                                }
                                                                                                                            });

                                                                                                                            // Returning here is the only way out of onCreate
                                                                                                                            // without an exception. Every path that does not
                                                                                                                            // reach it falls through to the throw.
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
        // Reached only when a lookup returned null, with id holding that lookup's ID.
        // getResourceName gives the package:type/entry form, for example a string ending in
        // id/tv_bmr.
        String resourceName = view.getResources().getResourceName(id);
        // The exception propagates out of onCreate before setContentView has run, so the activity
        // fails to start instead of showing a partial chart.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Handles the options-menu selections this activity receives, and is declared final like
     * onCreate.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the platform ID for the home/up item. Selecting it behaves like
        // tapping the back arrow.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            // Returning true marks the selection as handled, so no further handling runs for it.
            return true;
        }
        // Any other item is left to the base Activity implementation, and its result is returned
        // unchanged.
        return super.onOptionsItemSelected(item);
    }
}
