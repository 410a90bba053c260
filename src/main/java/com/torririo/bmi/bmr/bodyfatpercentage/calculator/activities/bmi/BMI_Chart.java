/*
 * Shows the BMI chart screen. onCreate inflates the binding, mirrors the info image for
 * right-to-left languages and attaches click listeners to the info image and the premium layout.
 * onResume hides the premium layout whenever a purchase is active, and back presses call AdHelper
 * before the activity finishes.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi;

import app.listeners.SharedClickListener;

import app.listeners2.ActionClickListener;

import bindings.BmiChartBinding;

import ads.AdHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

public class BMI_Chart extends AppCompatActivity {

  public static final int DEFAULT_VALUE = 0;

  public BmiChartBinding binding;


    @Override
    public final void onBackPressed() {
        // The ad hook runs before the default back handling.
        AdHelper.onBack(BMI_Chart.this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BmiChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String language = Locale.getDefault().getLanguage();
        // Mirror the image for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur")|| Objects.equals(language, "iw")
        ) {
            // A horizontal scale of -1 flips the image; "iw" is listed because Java's Locale can
            // report Hebrew under that code.
            binding.infoImage.setScaleX(-1.0f);
        }


        binding.infoImage.setOnClickListener(new SharedClickListener(this,4));

        binding.premiumLayout.setOnClickListener(new ActionClickListener(this,2));


    }

    @Override
    public final void onResume() {
        super.onResume();
        // 8 is View.GONE and 0 is View.VISIBLE; the check repeats on each resume, so a purchase
        // made elsewhere hides the layout when the user returns.
        int visibility =  com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? 8 : 0;
        binding.premiumLayout.setVisibility(visibility);
    }



}
