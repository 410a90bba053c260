/*
 * Shows a lean body mass chart screen; the code sets no text or data on its views. onCreate
 * inflates the layout and confirms that each listed child view exists, throwing with the name of
 * the first one missing. It then builds the binding from the root and back image and sets the root
 * as content. It also mirrors the back icon for right-to-left languages and gives the back image a
 * click listener with a case number. Pressing back calls the ad helper before the default
 * handling.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass;

import layouts.LeanBodyMassChartBinding;

import app.listeners.ViewClickListener;

import ads.AdHelper;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;
import java.util.Objects;

/**
 * Holds only the binding; no other state is kept.
 */
public class Lean_body_mass_chart extends AppCompatActivity {

    public LeanBodyMassChartBinding binding;


    @Override
    public final void onBackPressed() {
        // The ad helper runs first; super then performs the default back handling.
        AdHelper.showBackAd(this);
        super.onBackPressed();

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so the root can be checked and bound before it becomes the
        // content view.
        View view = getLayoutInflater().inflate(2131558542, null, false);

        // Every required child view is looked up in order; the first missing one is reported
        AppCompatImageView backImage = null;
        // Stays zero only if every lookup in the chain below succeeds.
        int missingId = 0;
        // Lookups run in a fixed order and stop at the first miss. The back image is captured
        // inside the chain because the binding needs it.
        if (ViewBindings.findChildViewById(view, 2131361983) == null) {
            missingId = 2131361983;
        } else if ((backImage = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362349)) == null) {
            missingId = 2131362349;
        } else if (ViewBindings.findChildViewById(view, 2131362645) == null) {
            missingId = 2131362645;
        } else if (ViewBindings.findChildViewById(view, 2131362969) == null) {
            missingId = 2131362969;
        } else if (ViewBindings.findChildViewById(view, 2131362970) == null) {
            missingId = 2131362970;
        } else if (ViewBindings.findChildViewById(view, 2131362972) == null) {
            missingId = 2131362972;
        } else if (ViewBindings.findChildViewById(view, 2131362975) == null) {
            missingId = 2131362975;
        } else if (ViewBindings.findChildViewById(view, 2131362976) == null) {
            missingId = 2131362976;
        } else if (ViewBindings.findChildViewById(view, 2131362978) == null) {
            missingId = 2131362978;
        } else if (ViewBindings.findChildViewById(view, 2131362982) == null) {
            missingId = 2131362982;
        } else if (ViewBindings.findChildViewById(view, 2131362984) == null) {
            missingId = 2131362984;
        } else if (ViewBindings.findChildViewById(view, 2131362986) == null) {
            missingId = 2131362986;
        } else if (ViewBindings.findChildViewById(view, 2131362988) == null) {
            missingId = 2131362988;
        } else if (ViewBindings.findChildViewById(view, 2131362990) == null) {
            missingId = 2131362990;
        } else if (ViewBindings.findChildViewById(view, 2131362992) == null) {
            missingId = 2131362992;
        } else if (ViewBindings.findChildViewById(view, 2131362994) == null) {
            missingId = 2131362994;
        } else if (ViewBindings.findChildViewById(view, 2131363003) == null) {
            missingId = 2131363003;
        } else if (ViewBindings.findChildViewById(view, 2131363005) == null) {
            missingId = 2131363005;
        } else if (ViewBindings.findChildViewById(view, 2131363007) == null) {
            missingId = 2131363007;
        } else if (ViewBindings.findChildViewById(view, 2131363011) == null) {
            missingId = 2131363011;
        } else if (ViewBindings.findChildViewById(view, 2131363013) == null) {
            missingId = 2131363013;
        } else if (ViewBindings.findChildViewById(view, 2131363014) == null) {
            missingId = 2131363014;
        } else if (ViewBindings.findChildViewById(view, 2131363016) == null) {
            missingId = 2131363016;
        } else if (ViewBindings.findChildViewById(view, 2131363018) == null) {
            missingId = 2131363018;
        } else if (ViewBindings.findChildViewById(view, 2131363020) == null) {
            missingId = 2131363020;
        } else if (ViewBindings.findChildViewById(view, 2131363022) == null) {
            missingId = 2131363022;
        } else if (ViewBindings.findChildViewById(view, 2131363030) == null) {
            missingId = 2131363030;
        } else if (ViewBindings.findChildViewById(view, 2131363034) == null) {
            missingId = 2131363034;
        } else if (ViewBindings.findChildViewById(view, 2131363036) == null) {
            missingId = 2131363036;
        } else if (ViewBindings.findChildViewById(view, 2131363038) == null) {
            missingId = 2131363038;
        } else if (ViewBindings.findChildViewById(view, 2131363040) == null) {
            missingId = 2131363040;
        } else if (ViewBindings.findChildViewById(view, 2131363042) == null) {
            missingId = 2131363042;
        } else if (ViewBindings.findChildViewById(view, 2131363044) == null) {
            missingId = 2131363044;
        } else if (ViewBindings.findChildViewById(view, 2131363068) == null) {
            missingId = 2131363068;
        } else if (ViewBindings.findChildViewById(view, 2131363141) == null) {
            missingId = 2131363141;
        } else if (ViewBindings.findChildViewById(view, 2131363143) == null) {
            missingId = 2131363143;
        } else if (ViewBindings.findChildViewById(view, 2131363145) == null) {
            missingId = 2131363145;
        } else if (ViewBindings.findChildViewById(view, 2131363178) == null) {
            missingId = 2131363178;
        } else if (ViewBindings.findChildViewById(view, 2131363217) == null) {
            missingId = 2131363217;
        } else if (ViewBindings.findChildViewById(view, 2131363220) == null) {
            missingId = 2131363220;
        } else if (ViewBindings.findChildViewById(view, 2131363222) == null) {
            missingId = 2131363222;
        } else if (ViewBindings.findChildViewById(view, 2131363224) == null) {
            missingId = 2131363224;
        } else if (ViewBindings.findChildViewById(view, 2131363230) == null) {
            missingId = 2131363230;
        }
        // The numeric ID is turned into its resource name so the exception message names the
        // missing view.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout root = (ConstraintLayout) view;
        // Only the root and back image are stored; the other checked views are confirmed to exist
        // but are not kept.
        binding = new LeanBodyMassChartBinding(root, backImage);
        setContentView(root);

        // Read on each creation, so a language change applies the next time the screen is created.
        String language = Locale.getDefault().getLanguage();
        // Java's Locale reports Hebrew as iw, so it is checked here with fa, ar and ur.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            ((AppCompatImageView) binding.backIcon).setScaleX(-1.0F);
        }

        // Looks up the same ID that was checked above and passed to the binding as the back image.
        ImageView ivBack = findViewById(2131362349);
        // The listener gets this activity and case number 14.
        ivBack.setOnClickListener(new ViewClickListener(this, 14));
    }

}
