package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import app.listeners.DispatchingClickListener;

/**
 * The weight step: the weight in kg becomes the daily amount in ml (DispatchingClickListener's water case), which
 * then shows WaterIntakeResultFragment.
 */
public class WaterIntakeFragment extends Fragment {
    /** The daily amount in ml, as text, set by the calculate click. */
    public static String waterIntake;

    public EditText weightInput;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_water_intake, container, false);
        weightInput = view.findViewById(R.id.waterWeightInput);
        DispatchingClickListener calculate = new DispatchingClickListener(this, 20);
        view.findViewById(R.id.waterCalculateButton).setOnClickListener(v -> {
            if (getWeight() <= 0) {
                Toast.makeText(requireContext(), R.string.water_weight_title, Toast.LENGTH_SHORT).show();
            } else {
                calculate.onClick(v);
            }
        });
        return view;
    }

    /** The entered weight in kg; 0 when the field is empty or not a number. */
    public double getWeight() {
        try {
            return Double.parseDouble(weightInput.getText().toString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The daily amount in ml that the start click stores; the same source as the "watervalue" extra. */
    public int getAmount() {
        return Integer.parseInt(WaterValues.waterValue);
    }
}
