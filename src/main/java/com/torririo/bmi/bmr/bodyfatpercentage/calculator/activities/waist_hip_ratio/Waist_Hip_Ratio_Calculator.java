/*
 * Runs the screen where a waist and a hip measurement are entered. onCreate inflates the layout,
 * checks that every required view exists, then assigns the widget fields, fills the two unit lists
 * and attaches click listeners, each built with this activity and an integer. Because the fields
 * and accessors are public and the listeners receive the whole activity, everything they could
 * reach is assigned before onCreate returns. onResume then shows or hides the upgrade container
 * from the purchase state. Both ways out, the hardware back button and the action bar's Up arrow,
 * pass through onBackPressed.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio;

import app.listeners.SharedClickListener;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener;
import app.listeners.ViewClickListener2;

import app.listeners2.ActionClickListener;

import databinding.WaistHipRatioCalculatorBinding;

import ads.AdHelper;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * State lives in public fields that stay null until onCreate gets past the view check, so nothing
 * should read them before that point.
 */
public class Waist_Hip_Ratio_Calculator extends AppCompatActivity {

  // Default value
  public static final int DEFAULT_VALUE = 0;

  // Layout and UI elements
  public WaistHipRatioCalculatorBinding binding;

  /**
   * The language code of the default locale, read once in onCreate and compared only against the
   * four right-to-left codes checked there.
   */
  public String language;

  // Waist and hip text fields
  public EditText waist;
  public EditText hip;

  // Waist and hip text views
  public TextView waistLabel;
  public TextView hipUnit;
  public TextView calculate;
  public TextView hipLabel;
  public TextView unitlabel;

  // Variables for storing values
  public double whr;

  public float waistCm, hipCm;
  // The hip in the unit the calculate step converts it to.
  public float hipInches;

  /**
   * Both unit lists are final and filled in place; onCreate clears each one before adding, so each
   * holds exactly two strings afterwards.
   */
  public final ArrayList<String> listInches = new ArrayList<>();
  public ArrayAdapter<String> listInchesAdapter;
  public final ArrayList<String> listCm = new ArrayList<>();
  public ArrayAdapter<String> listCmAdapter;
  public String unitInches;
  public String unitWaist;
  public float waist_inch_to_cm;
  public float hip_inch_to_cm;
  public ListView waistUnitsListView;
  public PopupWindow waistUnitsPopup;
  public ListView hipUnitsListView;
  public PopupWindow hipUnitsPopup;
  // What the calculate step reads: the two unit labels and the waist and hip as typed.
  public String heightUnitText, weightUnitText;
  public float weightValue;
  public float heightValue;
  // The popups the unit listeners open (gender list and unit list).
  public ListView waistUnitList;
  public PopupWindow waistUnitPopup;
  public ListView hipUnitList;
  public PopupWindow hipUnitPopup;
  public ImageView currentInfoImageView;

  // Override method to handle touch events
  @Override
  public final boolean dispatchTouchEvent(MotionEvent ev) {
    // Every touch anywhere in the window first closes the soft keyboard of whichever view has
    // focus, then is dispatched as usual. Returning super's result leaves the children's touch
    // handling unchanged. With no focused view there is no window token to pass, so the hide step
    // is skipped.
    View view = getCurrentFocus();
    if (view != null) {
      InputMethodManager imm =
        (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    return super.dispatchTouchEvent(ev);
  }

  // The calculate step reads the two fields as waistInput and hipInput.
  public EditText getWaistInput() {
    return waist;
  }

  /**
   * Like getWaistInput, this returns the field assigned in onCreate, so it is null if called
   * before onCreate has run.
   */
  public EditText getHipInput() {
    return hip;
  }

  // Override method for handling back button press
  @Override
  public final void onBackPressed() {
    // The interstitial is requested before super.onBackPressed, which finishes the activity. The
    // Up arrow in onOptionsItemSelected also calls this method, so both exits share the ad step.
    AdHelper.showInterstitialAd(this);
    super.onBackPressed();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Inflate the layout and check that every required view is present
    View rootView = getLayoutInflater().inflate(2131558715, null, false);
    int missingId = 2131361846;
    if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131361846) != null) {
      missingId = 2131361983;
      if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(rootView, 2131361983) != null) {
        missingId = R.id.waist_edittext;
        if ((EditText) ViewBindings.findChildViewById(rootView, R.id.waist_edittext) != null) {
          // missingId still holds the waist field's ID at this point. If this hip lookup fails,
          // the else branch further down sets missingId to hip_text.
          if ((EditText) ViewBindings.findChildViewById(rootView, R.id.hip_text) != null) {
            missingId = 2131362247;
            if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, 2131362247) != null) {
              missingId = R.id.info_image_view;
              AppCompatImageView infoImageView =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.info_image_view);
              if (infoImageView != null) {
                missingId = 2131362347;
                if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362347) != null) {
                  missingId = 2131362406;
                  if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362406) != null) {
                    missingId = 2131362410;
                    if ((LinearLayout) ViewBindings.findChildViewById(rootView, 2131362410) != null) {
                      missingId = 2131362627;
                      RelativeLayout proContainer =
                        (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131362627);
                      if (proContainer != null) {
                        missingId = R.id.weight_kg_text;
                        if ((TextView) ViewBindings.findChildViewById(rootView, R.id.weight_kg_text) != null) {
                          // The next four lookups do not advance missingId first. Each one's else
                          // branch, or the assignment after the innermost block, records its own
                          // ID on failure. Example: if calculate_text is absent, missingId becomes
                          // calculate_text and the message names it.
                          if ((TextView) ViewBindings.findChildViewById(rootView, R.id.Xhip_label_text) != null) {
                            if ((TextView) ViewBindings.findChildViewById(rootView, R.id.IWaist_label_text) != null) {
                              if ((TextView) ViewBindings.findChildViewById(rootView, R.id.calculate_text) != null) {
                                if ((TextView) ViewBindings.findChildViewById(rootView, R.id.XWHC_cm_inch) != null) {
                                  // The cast requires the layout's top element to be a
                                  // ConstraintLayout. The binding keeps the info image and the
                                  // container found during the check.
                                  ConstraintLayout root = (ConstraintLayout) rootView;
                                  binding =
                                    new WaistHipRatioCalculatorBinding(root, infoImageView, proContainer);
                                  setContentView(root);

                                  // Get the language code
                                  language = Locale.getDefault().getLanguage();

                                  // Assignment of widgets
                                  waist = (EditText) findViewById(R.id.waist_edittext);
                                  // These lookups search the content view set just above. The
                                  // check has already confirmed that a view with each of these IDs
                                  // exists, so none of them returns null.
                                  hip = (EditText) findViewById(R.id.hip_text);
                                  waistLabel = (TextView) findViewById(R.id.IWaist_label_text);
                                  hipUnit = (TextView) findViewById(R.id.XWHC_cm_inch);
                                  calculate = (TextView) findViewById(R.id.calculate_text);
                                  hipLabel = (TextView) findViewById(R.id.Xhip_label_text);
                                  unitlabel = (TextView) findViewById(R.id.weight_kg_text);
                                  currentInfoImageView = (ImageView) findViewById(R.id.info_image_view);

                                  // Fill the unit lists and their adapters
                                  listCm.clear();
                                  listCm.add(getString(2131886365));
                                  listCm.add(getString(2131886472));
                                  // The inch adapter is built over listInches before that list is
                                  // filled. Each row is inflated from txt_lv_item, and its string
                                  // goes into that layout's textView.
                                  listInchesAdapter =
                                    new ArrayAdapter<String>(
                                      this,
                                      R.layout.txt_lv_item,
                                      R.id.textView,
                                      listInches
                                    );
                                  listInches.clear();
                                  listInches.add(getString(2131886135));
                                  listInches.add(getString(2131886122));
                                  listCmAdapter =
                                    new ArrayAdapter<String>(this, R.layout.txt_lv_item, R.id.textView, listCm);

                                  // Assign unit values
                                  unitWaist = getString(2131886438);
                                  unitInches = getString(2131886484);

                                  // Set click listeners for waist and hip unit text views
                                  waistLabel.setOnClickListener(new ViewClickListener(this, 16));
                                  hipUnit.setOnClickListener(new ViewClickListener(this, 16));

                                  // Set click listener for unit text view
                                  unitlabel.setOnClickListener(new ActionClickListener(this, 14));

                                  // Adjusting layout for RTL languages
                                  if (
                                    Objects.equals(language, "fa") ||
                                    Objects.equals(language, "ar") ||
                                    Objects.equals(language, "ur") ||
                                    Objects.equals(language, "iw")
                                  ) {
                                    binding.infoImageView.setScaleX(-1);
                                  }

                                  // Set click listener for pro container
                                  binding.proContainer.setOnClickListener(new DispatchingClickListener(this, 16));

                                  // Set click listener for calculate text
                                  calculate.setOnClickListener(new ViewClickListener2(this, 16));

                                  // Set click listener for info button
                                  currentInfoImageView.setOnClickListener(new SharedClickListener(this, 15));
                                  // Reaching this return means the check passed and every widget
                                  // field above is assigned. Returning here also skips the
                                  // exception at the end of the method.
                                  return;
                                }
                                // This line runs only when the XWHC_cm_inch lookup failed, because
                                // success returns above.
                                missingId = R.id.XWHC_cm_inch;
                              } else {
                                missingId = R.id.calculate_text;
                              }
                            } else {
                              missingId = R.id.IWaist_label_text;
                            }
                          } else {
                            missingId = R.id.Xhip_label_text;
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          } else {
            missingId = R.id.hip_text;
          }
        }
      }
    }
    // getResourceName gives the failing ID in package:type/name form for the message. In this case
    // the activity never gets a content view, and onCreate ends by throwing.
    String resourceName = rootView.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // android.R.id.home is the action bar's Up arrow. It is routed through onBackPressed so it
    // shows the same interstitial as the hardware back button. Any other item gets the default
    // handling.
    switch (item.getItemId()) {
      // Respond to the action bar's Up/Home button
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // This runs on every return to the foreground, so the container follows the purchase state at
    // that moment: GONE with an active purchase, VISIBLE without one. binding is set in onCreate,
    // which the lifecycle runs before onResume.
    int visibility = com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? View.GONE : View.VISIBLE;
    binding.proContainer.setVisibility(visibility);
  }
}
