/*
 * Collects height (centimetres, or feet plus inches), wrist circumference (centimetres or inches)
 * and gender, and classifies the body frame from the height/wrist ratio. Its public fields are the
 * state it shares with the listener classes given this activity. The height-unit toggle keeps "0"
 * in the hidden cm field as a mode marker, and the result step checks that marker again to choose
 * which height text to send. Resuming hides the premium button when a purchase is active, and
 * leaving through back shows an ad first.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size;

import app.listeners.ClickHandler;
import app.listeners.DispatchingClickListener;
import app.listeners.ViewClickListener2;

import app.listeners2.ActionClickListener;

import databinding.BodyFrameSizeCalculatorBinding;

import ads.AdHelper;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/**
 * Body frame size from height, wrist circumference and gender. The calculate listener
 * (DispatchingClickListener 5) fills heightCm / wristCm and the height texts, then calls
 * calculateBodyFrameSize(), which opens BodyFrame_Result with "body_frame" and "height".
 */
public class Body_Frame_Size_Calculator extends AppCompatActivity {

    public static final int DEFAULT_INT = 0;

    public BodyFrameSizeCalculatorBinding binding;
    public EditText heightCmInput, wristInput, heightFeetInput, heightInchesInput;
    public TextView heightUnitView, wristUnitView;
    /**
     * heightDisplay is the text sent to the result in feet-and-inches mode and heightCmText the
     * one sent in cm mode; wristUnitLabel decides whether wristCm is converted.
     */
    public String heightDisplay, heightUnitLabel, wristUnitLabel, heightCmText;
    /**
     * wristCm is in the unit named by wristUnitLabel, while heightCm is always in centimetres.
     */
    public float heightCm, wristCm;
    /**
     * Holds the picked label text; only an exact match with the female string selects the women's
     * cut-offs.
     */
    public String gender;
    public PopupWindow popupWindow;
    public ListView listView;
    /**
     * Wraps genderItems directly, so both hold the same two labels in the order male, female.
     */
    public ArrayAdapter<String> adapter;
    public View anchorView;
    public final ArrayList<String> genderItems = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BodyFrameSizeCalculatorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        heightCmInput = binding.heightCmInput;
        wristInput = binding.wristInput;
        heightFeetInput = binding.heightFeetInput;
        heightInchesInput = binding.heightInchesInput;
        heightUnitView = binding.heightUnitView;
        wristUnitView = binding.wristUnitView;
        // The gender row, kept as a field so code that receives this activity can reach it.
        anchorView = binding.genderView;
        // Male until something else is picked.
        gender = getString(R.string.male);

        genderItems.clear();
        genderItems.add(getString(R.string.male));
        genderItems.add(getString(R.string.female));
        adapter = new ArrayAdapter<>(this, R.layout.list_row_text, R.id.row_text, genderItems);

        String language = Locale.getDefault().getLanguage();
        // "iw" is the code Java's Locale reports for Hebrew; these four right-to-left languages
        // get a mirrored back arrow.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.backArrow.setScaleX(-1);
        }
        // The screen starts in cm mode with an empty cm field.
        showHeightUnit(true);

        // Height unit: cm, or ft + in. In ft + in mode the cm field holds "0", which is how the
        // calculate listener tells the two modes apart.
        heightUnitView.setOnClickListener(v -> showHeightUnit(!heightUnitView.getText().toString().equals(getString(R.string.cm))));
        // Wrist unit: cm or inch.
        wristUnitView.setOnClickListener(v -> wristUnitView.setText(
                wristUnitView.getText().toString().equals(getString(R.string.cm)) ? R.string.inch : R.string.cm));

        // Each control hands this activity and a kind number to a shared listener class, and what
        // the number does is decided there.
        binding.genderView.setOnClickListener(new ActionClickListener(this, 4));
        binding.calculateButton.setOnClickListener(new DispatchingClickListener(this, 5));
        binding.backArrow.setOnClickListener(new ViewClickListener2(this, 6));
        binding.premiumButton.setOnClickListener(new ClickHandler(this, 7));
    }

    private void showHeightUnit(boolean metric) {
        heightUnitView.setText(metric ? R.string.cm : R.string.feet);
        // Clearing the field on the way back to cm removes the "0" marker, so the user starts from
        // an empty field.
        heightCmInput.setText(metric ? "" : "0");
        heightCmInput.setVisibility(metric ? View.VISIBLE : View.GONE);
        heightFeetInput.setVisibility(metric ? View.GONE : View.VISIBLE);
        heightInchesInput.setVisibility(metric ? View.GONE : View.VISIBLE);
    }

    /**
     * Frame from r = height / wrist (both cm): men small above 10.4, medium 9.6 to 10.4, large
     * below 9.6; women small above 11.0, medium 10.1 to 11.0, large below 10.1.
     */
    public final void calculateBodyFrameSize() {
        // Inches are turned into cm, for example 6.5 in × 2.54 = 16.51 cm; a wristUnitLabel that
        // is still null matches nothing and is read as cm.
        float wrist = getString(R.string.inch).equals(wristUnitLabel) ? wristCm * 2.54f : wristCm;
        // The error lands on the wrist field even when it is the height that is 0 or less, and
        // nothing opens.
        if (heightCm <= 0 || wrist <= 0) {
            wristInput.setError(getString(R.string.enter_wrist_size));
            return;
        }
        // For example, a man 175 cm tall with a 17 cm wrist gives 10.29, between 9.6 and 10.4, so
        // medium; a woman 160 cm tall with a 16 cm wrist gives 10.0, below 10.1, so large.
        float ratio = heightCm / wrist;
        boolean female = getString(R.string.female).equals(gender);
        float small = female ? 11.0f : 10.4f;
        float large = female ? 10.1f : 9.6f;
        String frame;
        // The boundaries count as medium: exactly 10.4 for a man is not above the small cut-off.
        if (ratio > small) {
            frame = getString(R.string.small_frame);
        } else if (ratio >= large) {
            frame = getString(R.string.medium_frame);
        } else {
            frame = getString(R.string.large_frame);
        }
        Intent intent = new Intent(this, BodyFrame_Result.class);
        intent.putExtra("body_frame", frame);
        // The "0" marker in the cm field picks the feet-and-inches text, and any other content
        // sends the cm text.
        intent.putExtra("height", heightCmInput.getText().toString().equals("0") ? heightDisplay : heightCmText);
        // The interstitial call comes before the result activity starts.
        AdHelper.showInterstitialAd(this);
        startActivity(intent);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check runs on every resume, so the button disappears when the user comes back after
        // buying.
        binding.premiumButton.setVisibility(com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? View.GONE : View.VISIBLE);
    }

    @Override
    public final void onBackPressed() {
        // The ad helper runs before super.onBackPressed() finishes the screen.
        AdHelper.showBackAd(this);
        super.onBackPressed();
    }
}
