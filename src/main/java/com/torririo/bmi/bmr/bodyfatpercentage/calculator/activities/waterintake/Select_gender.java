package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import app.listeners.ViewClickListener2;

/**
 * The water-intake steps (home grid id 5): the gender step, then the weight step and its result, all shown in
 * R.id.fragContainer. Next (ViewClickListener2 20) goes on once a gender is picked.
 */
public class Select_gender extends AppCompatActivity {
    /** "female" or "male" once picked on GenderSelection; null while nothing is picked. */
    public static String selectedGender;

    public View cardLayout;
    public View nextButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_gender);
        cardLayout = findViewById(R.id.cardLayout);
        nextButton = findViewById(R.id.nextButton);
        if (savedInstanceState == null) {
            // Each visit starts with no gender picked.
            selectedGender = null;
            getSupportFragmentManager().beginTransaction().replace(R.id.fragContainer, new GenderSelection()).commit();
        }
        nextButton.setOnClickListener(new ViewClickListener2(this, 20));
        findViewById(R.id.genderBack).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
    }
}
