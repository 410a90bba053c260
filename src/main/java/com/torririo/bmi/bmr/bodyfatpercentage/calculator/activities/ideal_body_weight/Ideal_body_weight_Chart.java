package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight;

import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener2;

import binding.ActivityIdealBodyWeightChartBinding;

import ads.AdHelper;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

/**
 * Static chart of ideal body weight by height, opened from Ideal_Body_Weight_Result. Only the back
 * arrow and the premium button react.
 */
public class Ideal_body_weight_Chart extends AppCompatActivity {
    public ActivityIdealBodyWeightChartBinding binding;

    @Override
    public final void onBackPressed() {
        // AdHelper.onBack runs before super finishes the activity.
        AdHelper.onBack(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityIdealBodyWeightChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String language = Locale.getDefault().getLanguage();
        // Mirror the back arrow for right-to-left languages.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur")
                || Objects.equals(language, "iw")) {
            binding.back.setScaleX(-1.0f);
        }
        binding.back.setOnClickListener(new DispatchingClickListener(this, 10));
        binding.pro.setOnClickListener(new ViewClickListener2(this, 11));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The premium button is hidden once premium.
        binding.pro.setVisibility(com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? View.GONE : View.VISIBLE);
    }
}
