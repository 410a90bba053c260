/*
 * Shows a static BMI information screen, laid out from the binding inflated in onCreate. For the
 * languages fa, ar, ur and iw it mirrors the back button. onResume hides the ad container whenever
 * Premium.hasActivePurchase() is true. Leaving by any route that calls onBackPressed runs
 * AdHelper.showInterstitialAd first.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi;

import ads.AdHelper;
import app.listeners.ViewClickListener;
import databinding.BmiInfoBinding;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.zipoapps.premiumhelper.Premium;

import java.util.Locale;
import java.util.Objects;

public class BMI_Info extends AppCompatActivity {

    public BmiInfoBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = BmiInfoBinding.inflate(getLayoutInflater());
        // The binding must be inflated and set as content before onCreate or onResume touch any of
        // its views.
        setContentView(binding.getRoot());

        // Right to Left Locale Support
        String locale = Locale.getDefault().getLanguage();

        if (           Objects.equals(locale, "fa")
                || Objects.equals(locale, "ar")
                || Objects.equals(locale, "ur")
                || Objects.equals(locale, "iw")) {
            // A horizontal scale of -1 flips the back arrow so it points the other way for
            // right-to-left reading.
            binding.backButton.setScaleX(-1);
        }

        binding.adContainer.setOnClickListener(v -> {
            new ViewClickListener(this, 2).onClick(v);

        });
        binding.backButton.setOnClickListener(v -> {
            onBackPressed();
        });
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Checked on every resume, not once in onCreate, so the container follows Premium.hasActivePurchase() again
        // each time the screen returns.
        binding.adContainer.setVisibility(Premium.hasActivePurchase() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // Called before super.onBackPressed, so it runs while this activity is still open.
        AdHelper.showInterstitialAd(this);
        super.onBackPressed();
    }
}
