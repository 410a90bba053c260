/*
 * Fragment for picking a gender with two cards. Each card writes the choice to a static field on
 * the hosting activity class and highlights the picked card with a selected background and a bold
 * typeface. Female goes through a listener class given this fragment, and male through
 * selectMale().
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import app.listeners.ViewClickListener;

/** The gender step of the water screen: female (ViewClickListener 20) or male sets Select_gender.selectedGender. */
public class GenderSelection extends Fragment {
    public View femaleLayout;
    public View maleLayout;
    public TextView femaleText;
    public TextView maleText;
    /**
     * The bold/plain pair that marks the picked and unpicked labels.
     */
    public Typeface selectedTypeface = Typeface.DEFAULT_BOLD;
    public Typeface unselectedTypeface = Typeface.DEFAULT;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gender_selection, container, false);
        femaleLayout = view.findViewById(R.id.femaleLayout);
        maleLayout = view.findViewById(R.id.maleLayout);
        femaleText = view.findViewById(R.id.femaleText);
        maleText = view.findViewById(R.id.maleText);
        femaleLayout.setOnClickListener(new ViewClickListener(this, 20));
        // Male is handled here in the fragment, not by a listener class.
        maleLayout.setOnClickListener(v -> selectMale());
        return view;
    }

    /** The male twin of ViewClickListener 20. */
    public void selectMale() {
        // Stored as a plain lowercase word, not a localized label, so it reads the same in every
        // language.
        Select_gender.selectedGender = "male";
        maleLayout.setBackgroundResource(R.drawable.gender_selected_bg);
        // The other card is reset each time, so only one card looks picked.
        femaleLayout.setBackgroundResource(R.drawable.gender_unselected_bg);
        maleText.setTypeface(selectedTypeface);
        femaleText.setTypeface(unselectedTypeface);
    }
}
