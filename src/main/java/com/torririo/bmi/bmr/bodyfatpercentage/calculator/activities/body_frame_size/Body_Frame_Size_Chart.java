package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size;

import app.listeners.ClickHandler;

import databinding.BodyFrameSizeChartBinding;

import ads.AdHelper;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Locale;
import java.util.Objects;

/** Static body frame size chart (cut-offs of height / wrist for men and women) with a back arrow. */
public class Body_Frame_Size_Chart extends AppCompatActivity {

    public BodyFrameSizeChartBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BodyFrameSizeChartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String language = Locale.getDefault().getLanguage();
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.backButton.setScaleX(-1);
        }
        binding.backButton.setOnClickListener(new ClickHandler(this, 8));
    }

    @Override
    public final void onBackPressed() {
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }
}
