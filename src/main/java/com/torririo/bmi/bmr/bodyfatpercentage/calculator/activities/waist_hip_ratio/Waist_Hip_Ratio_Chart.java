/*
 * Shows a chart of waist-to-hip ratio risk levels for men and women whose text comes from the
 * layout; this code sets only fonts and one click listener. onCreate inflates the layout and
 * checks that every required view is present; if one is missing it throws, naming that view's
 * resource. Otherwise it builds the binding, mirrors the image for four right-to-left languages,
 * loads typefaces through TypefaceLoader for thirteen text views and wires the image view's
 * listener. Leaving by the back button or the Up arrow requests an interstitial first.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio;

import fonts.TypefaceLoader;

import bindings.WaistHipRatioChartBinding;

import app.listeners.DispatchingClickListener;

import ads.AdHelper;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.Locale;
import java.util.Objects;

public class Waist_Hip_Ratio_Chart extends AppCompatActivity {
  // Constant
  public static final int DEFAULT_VALUE = 0;

  /**
   * Created once in onCreate with the asset manager and this activity, then asked for a font once
   * for each of the thirteen text views.
   */
  public TypefaceLoader tfL;

  public TextView maleHeader, femaleHeader;

  /**
   * The names map to layout IDs as follows: lowRiskValue is forward_low_denomin_text,
   * highRiskValue is forward_high_denomin_text, and lowRiskTitle is forward_low_text.
   */
  public TextView lowRiskValue,
    highRiskValue,
    femaleLowRisk,
    femaleModerateRisk,
    femaleHighRisk;
  public TextView maleLowRisk, maleModerateRisk, maleHighRisk;
  public TextView maleUnitLabel, femaleUnitLabel;
  public TextView lowRiskTitle;
  /**
   * This field is bound to info_image_view, the same view the binding holds as imageView.
   */
  public ImageView backButton;
  public WaistHipRatioChartBinding binding;

  @Override
  public final void onBackPressed() {
    // The interstitial request comes before super.onBackPressed finishes the activity.
    // onOptionsItemSelected sends the Up arrow here as well.
    AdHelper.showInterstitialAd(this);
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflate the layout and check that every required view is present
    View rootView = getLayoutInflater().inflate(2131558716, null, false);
    int missingId = 2131361983;
    if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, 2131361983) != null) {
      missingId = R.id.info_image_view;
      AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.info_image_view);
      if (imageView != null) {
        missingId = 2131362645;
        if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362645) != null) {
          missingId = R.id.forward_low_text;
          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.forward_low_text) != null) {
            // missingId still holds forward_low_text while forward_low_denomin_text is checked.
            // The matching else branch below corrects it if this lookup fails.
            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.forward_low_denomin_text) != null) {
              missingId = R.id.forward_high_denomin_text;
              if ((TextView) ViewBindings.findChildViewById(rootView, R.id.forward_high_denomin_text) != null) {
                // The next six lookups run without advancing missingId, which stays at
                // forward_high_denomin_text. Each has its own else branch that records its ID on
                // failure. Example: a missing man3_high_denomin_text sets missingId to that ID and
                // nothing else.
                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.man1_low_denomin_text) != null) {
                  if ((TextView) ViewBindings.findChildViewById(rootView, R.id.man2_moderate_denomin_text) != null) {
                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.woman1_low_denomin_text) != null) {
                      if ((TextView) ViewBindings.findChildViewById(rootView, R.id.man3_high_denomin_text) != null) {
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.woman3_high_denomin_text) != null) {
                          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.woman2_moderate_denomin_text) != null) {
                            missingId = 2131363217;
                            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131363217) != null) {
                              missingId = R.id.man_denomin_unit_text;
                              if ((TextView) ViewBindings.findChildViewById(rootView, R.id.man_denomin_unit_text) != null) {
                                // These two lookups also leave missingId unchanged, and their else
                                // branches name them. The man_header_text check after them sets
                                // its ID first.
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.whr_chart_tab_denomin_text) != null) {
                                  if ((TextView) ViewBindings.findChildViewById(rootView, R.id.whr_chart_woman_header_text) != null) {
                                    missingId = R.id.man_header_text;
                                    if ((TextView) ViewBindings.findChildViewById(rootView, R.id.man_header_text) != null) {
                                      // The cast requires the layout's root element to be a
                                      // ConstraintLayout. The binding holds only the root and the
                                      // image view.
                                      ConstraintLayout root = (ConstraintLayout) rootView;
                                      binding = new WaistHipRatioChartBinding(root, imageView);
                                      setContentView(root);

                                      // Adjust layout for specific languages
                                      Locale current = Locale.getDefault();

                                      // Get the language code
                                      String language = current.getLanguage();

                                      // The four codes are compared as Locale reports them,
                                      // including "iw" for Hebrew. A scaleX of -1 flips the image
                                      // horizontally, and all other languages leave it as drawn.
                                      if (
                                        Objects.equals(language, "fa") ||
                                        Objects.equals(language, "ar") ||
                                        Objects.equals(language, "ur") ||
                                        Objects.equals(language, "iw")
                                      ) {
                                        ((AppCompatImageView) binding.imageView).setScaleX(-1);
                                      }

                                      // Initialize TypefaceLoader
                                      tfL = new TypefaceLoader(getAssets(), this);

                                      // Assign widget
                                      this.backButton = (ImageView) findViewById(R.id.info_image_view);
                                      this.maleLowRisk = (TextView) findViewById(R.id.man1_low_denomin_text);
                                      this.maleModerateRisk = (TextView) findViewById(R.id.man2_moderate_denomin_text);
                                      this.femaleModerateRisk = (TextView) findViewById(R.id.woman2_moderate_denomin_text);
                                      this.maleHeader = (TextView) findViewById(R.id.man_header_text);
                                      this.maleUnitLabel = (TextView) findViewById(R.id.man_denomin_unit_text);
                                      this.femaleLowRisk = (TextView) findViewById(R.id.woman1_low_denomin_text);
                                      this.lowRiskTitle = (TextView) findViewById(R.id.forward_low_text);
                                      this.femaleUnitLabel = (TextView) findViewById(R.id.whr_chart_tab_denomin_text);
                                      this.femaleHeader = (TextView) findViewById(R.id.whr_chart_woman_header_text);
                                      this.maleHighRisk = (TextView) findViewById(R.id.man3_high_denomin_text);
                                      this.femaleHighRisk = (TextView) findViewById(R.id.woman3_high_denomin_text);
                                      this.lowRiskValue = (TextView) findViewById(R.id.forward_low_denomin_text);
                                      this.highRiskValue = (TextView) findViewById(R.id.forward_high_denomin_text);

                                      // Regular typeface
                                      maleLowRisk.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_REGULAR));
                                      maleModerateRisk.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_REGULAR));
                                      femaleModerateRisk.setTypeface(
                                        tfL.loadTypeface(TypefaceLoader.FONT_REGULAR)
                                      );
                                      maleHeader.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_REGULAR));
                                      maleUnitLabel.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_REGULAR));
                                      femaleLowRisk.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_REGULAR));
                                      lowRiskTitle.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_REGULAR));

                                      // Bold typeface
                                      femaleUnitLabel.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_BOLD));
                                      femaleHeader.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_BOLD));
                                      maleHighRisk.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_BOLD));
                                      femaleHighRisk.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_BOLD));
                                      lowRiskValue.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_BOLD));
                                      highRiskValue.setTypeface(tfL.loadTypeface(TypefaceLoader.FONT_BOLD));

                                      // The listener receives this activity and the integer 17,
                                      // and is attached to the image view bound as backButton.
                                      backButton.setOnClickListener(new DispatchingClickListener(this, 17));
                                      // Returning here skips the exception below. It is reached
                                      // only after every lookup in the chain has succeeded.
                                      return;
                                    }
                                  } else {
                                    missingId = R.id.whr_chart_woman_header_text;
                                  }
                                } else {
                                  missingId = R.id.whr_chart_tab_denomin_text;
                                }
                              }
                            }
                          } else {
                            missingId = R.id.woman2_moderate_denomin_text;
                          }
                        } else {
                          missingId = R.id.woman3_high_denomin_text;
                        }
                      } else {
                        missingId = R.id.man3_high_denomin_text;
                      }
                    } else {
                      missingId = R.id.woman1_low_denomin_text;
                    }
                  } else {
                    missingId = R.id.man2_moderate_denomin_text;
                  }
                } else {
                  missingId = R.id.man1_low_denomin_text;
                }
              }
            } else {
              missingId = R.id.forward_low_denomin_text;
            }
          }
        }
      }
    }
    // getResourceName turns the failing ID into package:type/name form. The activity never gets a
    // content view on this path.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The Up arrow goes through onBackPressed, so it gets the same interstitial as the hardware
    // back button. Other items fall to the default handling.
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
