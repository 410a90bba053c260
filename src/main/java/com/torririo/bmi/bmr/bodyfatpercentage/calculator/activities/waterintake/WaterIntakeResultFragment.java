package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import app.listeners2.ActionClickListener;

/**
 * The result of the weight step: shows the daily amount; start (ActionClickListener 19) opens the tracker. It is a
 * WaterIntakeFragment, so the start click acts on the fragment on screen.
 */
public class WaterIntakeResultFragment extends WaterIntakeFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_intake_result, container, false);
        WaterValues.waterValue = WaterIntakeFragment.waterIntake;
        TextView resultText = view.findViewById(R.id.waterResultText);
        resultText.setText(WaterValues.waterValue + " " + getString(R.string.ml));
        view.findViewById(R.id.waterStartButton).setOnClickListener(new ActionClickListener(this, 19));
        return view;
    }
}
