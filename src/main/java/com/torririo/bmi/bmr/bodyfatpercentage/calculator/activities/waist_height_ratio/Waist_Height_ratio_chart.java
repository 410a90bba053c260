/*
 * Shows the waist-to-height chart layout through view binding, mirrors the back image for
 * right-to-left languages and gives it a click listener that receives this activity and an integer
 * code. The system back key shows an ad before the activity finishes.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio;

import app.listeners.ViewClickListener2;

import databinding.WaistHeightRatioChartBinding;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import ads.AdHelper;

import java.util.Locale;
import java.util.Objects;

public class Waist_Height_ratio_chart extends AppCompatActivity {

    public static final int DEFAULT_VALUE = 0;
    public WaistHeightRatioChartBinding binding;

    @Override
    public final void onBackPressed() {
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WaistHeightRatioChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());



        // The language is read once here, so a locale change only affects the mirroring when the
        // activity is created again.
        String language = Locale.getDefault().getLanguage();

        // Mirror for right-to-left languages
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.back.setScaleX(-1);
        }



        ImageView back = findViewById(R.id.back);

        back.setOnClickListener(new ViewClickListener2(this, 15));
    }
}
