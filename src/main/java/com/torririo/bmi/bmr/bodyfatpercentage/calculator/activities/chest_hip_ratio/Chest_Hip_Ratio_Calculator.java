/*
 * Collects chest and hip measurements, turns them into a chest-to-hip ratio and opens
 * Chest_Hip_Ratio_Result with it. onCreate wires the views, builds two two-entry option adapters
 * and sets the click handlers. The calculate handler validates both fields, converts them to
 * centimetres by the unit text in chestUnit, divides chest by hip, and sends the ratio, a score
 * from Formulas and both centimetre values as extras. The unit pickers share the unitPopup field
 * and the tooltips share infoPopup, so a click while one is open closes it instead of opening
 * another. Back presses and the home arrow request an interstitial first, and any touch hides the
 * soft keyboard.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio;

import databinding.ChestHipCalculatorBinding;

import ads.AdHelper;
import app.listeners.ViewClickListener;
import validation.TextFieldChecks;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class Chest_Hip_Ratio_Calculator extends AppCompatActivity {
    public ChestHipCalculatorBinding binding;

    /**
     * Zero sentinel: a parsed chest or hip value equal to it counts as missing input. The int is
     * promoted to float for the comparison, so both "0" and "-0" match.
     */
    public static final int DEFAULT_VALUE = 0;
    public EditText chestInput;
    public TextView chestUnit, unitLabel, hipUnit, hipLabel, chestLabel;
    public String labelText, hintText;
    public EditText hipInput;
    public ImageView infoIcon;


    public PopupWindow unitPopup,infoPopup;
    public ListView optionList,altOptionList;
    /**
     * chestCm / hipCm. It has no unit, so the same sizes typed in inches or centimetres give the
     * same value.
     */
    public double ratio;
    public double ratioScore;
    /**
     * Labels for the chest unit picker, metric then imperial. The pick handlers rely on position 0
     * meaning metric and position 1 meaning imperial.
     */
    public final ArrayList<String> secondOptions = new ArrayList<>();
    public ArrayAdapter<String> optionAdapter;
    /**
     * cm then inch, in the same index order as secondOptions, so a position read from either list
     * maps to the same unit.
     */
    public final ArrayList<String> firstOptions = new ArrayList<>();
    public ArrayAdapter<String> altOptionAdapter;
    /**
     * Chest and hip in centimetres. They are reset on each calculate click and sent to the result
     * screen as float extras.
     */
    public float chestCm;
    public float hipCm;
    @Override
    public final void onBackPressed() {
        AdHelper.showInterstitialAd(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ChestHipCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());


        String language = Locale.getDefault().getLanguage();
        // Mirror the icon for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") ||Objects.equals(language, "ur") || Objects.equals(language, "iw")){
            binding.infoIcon.setScaleX(-1);
        }
        infoIcon = findViewById(R.id.info_icon);
        chestInput =    (EditText) findViewById(R.id.chest);
        hipInput =      (EditText) findViewById(R.id.hip);

        chestUnit =   (TextView) findViewById(R.id.chest_unit);
        unitLabel =   (TextView) findViewById(R.id.unit_label);
        hipUnit =     (TextView) findViewById(R.id.hip_unit);
        hipLabel =    (TextView) findViewById(R.id.hip_label);
        chestLabel =  (TextView) findViewById(R.id.chest_label);

        // The adapters wrap these lists directly, so the insertion order is the order shown in the
        // popups.
        firstOptions.clear();
        firstOptions.add(getString(R.string.cm));
        firstOptions.add(getString(R.string.inch));
        altOptionAdapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.text1, firstOptions);


        secondOptions.clear();
        secondOptions.add(getString(R.string.metric));
        secondOptions.add(getString(R.string.imperial));
        optionAdapter = new ArrayAdapter<>(this, R.layout.list_item, R.id.text1, secondOptions);

        labelText = getString(R.string.chr_tooltip);
        hintText =  getString(R.string.enter_age_in);

        // Both the unit text and its label open the metric/imperial picker. chestLabel is passed
        // as the hint view that a pick rewrites.
        chestUnit.setOnClickListener(v -> showUnitPopupWindow(v, chestUnit, unitLabel, hintText, chestLabel ));
        unitLabel.setOnClickListener(v -> showUnitPopupWindow(v, chestUnit, unitLabel, hintText, chestLabel ));

        chestLabel.setOnClickListener(v -> showLabelPopupWindow(v,labelText));
        binding.premiumButton.setOnClickListener(new ViewClickListener(this, 9));

        // A rejected input shows a centred toast 200 px down and starts nothing. A valid input
        // computes the ratio and opens the result screen.
        binding.calculateButton.setOnClickListener(view -> {
          AdHelper.showInterstitialAd(this);
            // Cleared on every click so values from an earlier calculation never carry into this
            // one.
            chestCm = 0;
            hipCm = 0;

            // The isEmpty and "." checks come first, so parseFloat only sees a number. Because ||
            // short-circuits, a zero chest value is rejected before the hip text is parsed.
            // Negative values are not rejected here.
            if (chestInput.getText().toString().isEmpty() || hipInput.getText().toString().isEmpty() || TextFieldChecks.textEquals(chestInput, ".") || TextFieldChecks.textEquals(hipInput, ".") || DEFAULT_VALUE == Float.parseFloat(chestInput.getText().toString()) || DEFAULT_VALUE == Float.parseFloat(hipInput.getText().toString())) {
              Toast toast = Toast.makeText(getApplicationContext(), R.string.enter_all_the_fields, Toast.LENGTH_LONG);
              toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, 200);
              toast.show();
            }else {
              // Only chestUnit picks the conversion, and its text must equal the metric or
              // imperial string exactly. hipUnit is not read here, so both inputs use the chest
              // unit.
              String answer = chestUnit.getText().toString();
              if (Objects.equals(answer, getString(R.string.metric))) {
                chestCm = Float.parseFloat(chestInput.getText().toString());
                hipCm = Float.parseFloat(hipInput.getText().toString());
              } else if (Objects.equals(answer, getString(R.string.imperial))) {
                // Inches to centimetres: a 40 in chest and a 38 in hip become 101.6 cm and 96.52
                // cm.
                chestCm = Float.parseFloat(chestInput.getText().toString()) * 2.54f;
                hipCm = Float.parseFloat(hipInput.getText().toString()) * 2.54f;
              }
              // Cast to double before dividing. 101.6 / 96.52 is about 1.0526, the same as 40 /
              // 38.
              ratio = (double) chestCm / hipCm;

              // The string form of this score is what the result screen shows followed by "%".
              ratioScore = new Formulas().chestHipRatio(ratio, getString(R.string.member), getString(R.string.female));

              Intent intent = new Intent(Chest_Hip_Ratio_Calculator.this, Chest_Hip_Ratio_Result.class);

              // Keys and types must match what Chest_Hip_Ratio_Result reads: strings for chr and
              // chr_percentage, floats for insertedWeight and height. A float read there yields 0
              // for a missing or mistyped key.
              intent.putExtra("chr_percentage", String.valueOf(ratioScore));
              intent.putExtra("chr", String.valueOf(ratio));
              intent.putExtra("insertedWeight", chestCm);
              intent.putExtra("height", hipCm);

              startActivity(intent);
            }
        });

        // The hip unit opens the cm/inch picker but still passes chestLabel as the hint view, so
        // picking a hip unit also rewrites the chest hint.
        hipUnit.setOnClickListener(v -> showAlternativeUnitPopupWindow(v, hipUnit, hipLabel, hintText, chestLabel));

        infoIcon.setOnClickListener(view -> {
            showInfoPopupWindow(view, getString(R.string.chr_tooltip));
        });

    }

    /**
     * Toggles a full-width tooltip under anchorView. A click while infoPopup is showing only
     * closes it.
     */
    private void showInfoPopupWindow(View anchorView, String infoMessage) {
      if (infoPopup != null && infoPopup.isShowing()) {
        infoPopup.dismiss(); // Dismiss if already showing
        return;
      }

      LayoutInflater inflater = (LayoutInflater) this
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      assert inflater != null;
      // Inflated with a null parent, so the root's own layout params are dropped and the size
      // comes from the PopupWindow constructor.
      View popupView = inflater.inflate(R.layout.custom_popup_info, null);
      TextView infoText = popupView.findViewById(R.id.info_text);
      infoText.setText(infoMessage);

      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.WRAP_CONTENT;
      boolean focusable = true;

      infoPopup = new PopupWindow(popupView, width, height, focusable);

      // With outside touch on and a background drawable set, a tap outside closes the popup. The
      // transparent drawable keeps the layout's own look.
      infoPopup.setOutsideTouchable(true);

      infoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      // 10 dp in pixels, e.g. 20 px at a density of 2.
      infoPopup.setElevation(10 * Resources.getSystem().getDisplayMetrics().density);

      infoPopup.showAsDropDown(anchorView, 0, 0);
    }

    
    
    /**
     * Same tooltip as showInfoPopupWindow, using the same infoPopup field, so the chest label and
     * the info icon toggle one shared window.
     */
    private void showLabelPopupWindow(View anchorView, String infoMessage) {
      if (infoPopup != null && infoPopup.isShowing()) {
        infoPopup.dismiss();
        return;
      }

      LayoutInflater inflater = (LayoutInflater) this
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
      assert inflater != null;
      View popupView = inflater.inflate(R.layout.custom_popup_info, null);
      TextView infoText = popupView.findViewById(R.id.info_text);
      infoText.setText(infoMessage);

      int width = ViewGroup.LayoutParams.MATCH_PARENT;
      int height = ViewGroup.LayoutParams.WRAP_CONTENT;
      boolean focusable = true;

      infoPopup = new PopupWindow(popupView, width, height, focusable);

      infoPopup.setOutsideTouchable(true);

      infoPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
      infoPopup.setElevation(10 * Resources.getSystem().getDisplayMetrics().density);

      infoPopup.showAsDropDown(anchorView, 0, 0);
    }

    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    private void showUnitPopupWindow(View anchorView, TextView unitText, TextView ageUnitText, String inputAge,TextView hintLabel) {
        if (unitPopup != null && unitPopup.isShowing()) {
            unitPopup.dismiss(); 
            return;
        }

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View popupView = inflater.inflate(R.layout.popup_layout, null);
        LinearLayout unitlayout = popupView.findViewById(R.id.unit_layout);

        optionList = popupView.findViewById(R.id.option_list);
        optionList.setAdapter(optionAdapter);


      // The branch depends on whether ageUnitText reads exactly "cm". Both branches map position 0
      // to metric/cm and position 1 to imperial/inch, and they differ only in which inch string
      // ends up on ageUnitText.
      if (Objects.equals(ageUnitText.getText().toString(), "cm")){
        optionList.setOnItemClickListener((parent, view, position, id) -> {
          String selectedOption = secondOptions.get(position);
          // Overwritten just below, so the final text is always the metric or imperial string.
          unitText.setText(selectedOption);
          if (selectedOption.equals(getString(R.string.metric))){
            hintLabel.setText(getString(R.string.to_the_nearest_cm));
            ageUnitText.setText(R.string.cm);
            unitText.setText(getString(R.string.metric));
          }else {
            hintLabel.setText(getString(R.string.to_the_nearest_inch));
            ageUnitText.setText(R.string.inch);
            unitText.setText(getString(R.string.imperial));
          }
          // Closing the popup here means the next click on a unit view opens a new popup rather
          // than hitting the dismiss-and-return branch.
          unitPopup.dismiss();
        });
      }else {
        optionList.setOnItemClickListener((parent, view, position, id) -> {
          String selectedOption = firstOptions.get(position);
          unitText.setText(selectedOption);
          if (selectedOption.equals(getString(R.string.cm))){
            hintLabel.setText(getString(R.string.to_the_nearest_cm));
            ageUnitText.setText(R.string.cm);
            unitText.setText(getString(R.string.metric));
          }else {
            hintLabel.setText(getString(R.string.to_the_nearest_inch));
            ageUnitText.setText(R.string.in);
            unitText.setText(getString(R.string.imperial));
          }
          unitPopup.dismiss();
        });
      }

        // Fixed size from dimension resources, unlike the full-width tooltips.
        int width = getResources().getDimensionPixelSize(R.dimen.popup_width);
        int height = getResources().getDimensionPixelSize(R.dimen.popup_height);
        boolean focusable = true;
        unitPopup = new PopupWindow(popupView, width, height, focusable);

        unitPopup.setOutsideTouchable(true);


        unitPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        unitPopup.setElevation(10 * Resources.getSystem().getDisplayMetrics().density);
        int paddingEnd = 150;

        // The layout direction of the inflated popup picks the side: a left-aligned drop-down for
        // LTR and a right-aligned one otherwise.
        if (LinearLayout.LAYOUT_DIRECTION_LTR == unitlayout.getLayoutDirection()){
            unitPopup.showAsDropDown(anchorView, 0, 0, Gravity.LEFT);
        }else {
            unitPopup.showAsDropDown(anchorView, 0, 0, Gravity.RIGHT);
            unitPopup.showAtLocation(anchorView, Gravity.END, -paddingEnd, 0);
        }
    }

    @SuppressLint({"SetTextI18n", "RtlHardcoded"})
    private void showAlternativeUnitPopupWindow(View anchorView, TextView unitText, TextView ageUnitText, String inputAge,TextView hintLabel) {
        if (unitPopup != null && unitPopup.isShowing()) {
            unitPopup.dismiss();
            return;
        }

        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        assert inflater != null;
        View popupView = inflater.inflate(R.layout.popup_layout, null);
        LinearLayout unitlayout = popupView.findViewById(R.id.unit_layout);


        altOptionList = popupView.findViewById(R.id.option_list);
        altOptionList.setAdapter(altOptionAdapter);
      // Same exact "cm" test. Since secondOptions and firstOptions share their index order, either
      // branch yields metric for position 0 and imperial for position 1.
      if (Objects.equals(ageUnitText.getText().toString(), "cm")){
        altOptionList.setOnItemClickListener((parent, view, position, id) -> {
          String selectedOption = secondOptions.get(position);
          unitText.setText(selectedOption);
          if (selectedOption.equals(getString(R.string.metric))){
            hintLabel.setText(getString(R.string.to_the_nearest_cm));
            ageUnitText.setText(R.string.cm);
            unitText.setText(getString(R.string.metric));
          }else {
            hintLabel.setText(getString(R.string.to_the_nearest_inch));
            ageUnitText.setText(R.string.inch);
            unitText.setText(getString(R.string.imperial));
          }
          unitPopup.dismiss();
        });
      }else {
        altOptionList.setOnItemClickListener((parent, view, position, id) -> {
            String selectedOption = firstOptions.get(position);
            unitText.setText(selectedOption);
          if (selectedOption.equals(getString(R.string.cm))){
            hintLabel.setText(getString(R.string.to_the_nearest_cm));
            ageUnitText.setText(R.string.cm);
            unitText.setText(getString(R.string.metric));
          }else {
            hintLabel.setText(getString(R.string.to_the_nearest_inch));
            ageUnitText.setText(R.string.in);
            unitText.setText(getString(R.string.imperial));
          }
            unitPopup.dismiss();
        });
      }

        int width = getResources().getDimensionPixelSize(R.dimen.popup_width);
        int height = getResources().getDimensionPixelSize(R.dimen.popup_height);
        boolean focusable = true;
        unitPopup = new PopupWindow(popupView, width, height, focusable);

        unitPopup.setOutsideTouchable(true);

        unitPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        unitPopup.setElevation(10 * Resources.getSystem().getDisplayMetrics().density);
        int paddingEnd = 150;

        if (LinearLayout.LAYOUT_DIRECTION_LTR == unitlayout.getLayoutDirection()){
            unitPopup.showAsDropDown(anchorView, 0, 0, Gravity.LEFT);
        }else {
            unitPopup.showAsDropDown(anchorView, 0, 0, Gravity.RIGHT);
            unitPopup.showAtLocation(anchorView, Gravity.END, -paddingEnd, 0);
        }
    }

  @Override
  public final boolean dispatchTouchEvent(MotionEvent event) {
    if (getCurrentFocus() != null) {
      InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
    }
    return super.dispatchTouchEvent(event);
  }

  @Override
  public final void onResume() {
    // Rechecked on each resume, so the premium button hides as soon as a purchase is active when
    // the screen comes back to the front.
    super.onResume();
    int c ;
    if(com.zipoapps.premiumhelper.Premium.hasActivePurchase()){
        c = View.GONE;
    }else {
        c = View.VISIBLE;
    }
    binding.premiumButton.setVisibility(c);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // The toolbar home arrow goes through onBackPressed, so it also requests the interstitial.
    if(item.getItemId()==android.R.id.home ){
      onBackPressed();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
