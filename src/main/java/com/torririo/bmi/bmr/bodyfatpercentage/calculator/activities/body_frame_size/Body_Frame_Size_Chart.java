package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size;

import ads.AdHelper;
import app.listeners.ClickHandler;
import databinding.BodyFrameSizeChartBinding;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Body frame size chart, opened from BodyFrame_Result: a static page (the height / wrist cut-offs
 * for men and women are in its layout) whose only control is the back arrow, ClickHandler 8.
 */
public class Body_Frame_Size_Chart extends AppCompatActivity {

    public BodyFrameSizeChartBinding binding;

    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        binding = BodyFrameSizeChartBinding.inflate(getLayoutInflater());
        View page = binding.getRoot();
        setContentView(page);
        // The arrow points the other way where the text runs right to left.
        boolean mirrored = TextUtils.getLayoutDirectionFromLocale(getResources().getConfiguration().getLocales().get(0))
                == View.LAYOUT_DIRECTION_RTL;
        binding.backButton.setScaleX(mirrored ? -1f : 1f);
        binding.backButton.setOnClickListener(new ClickHandler(this, 8));
    }

    /** Leaving the chart shows the back ad first. */
    @Override
    public void onBackPressed() {
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }
}
