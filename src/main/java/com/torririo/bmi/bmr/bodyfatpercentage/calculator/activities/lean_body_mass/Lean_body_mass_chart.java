package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass;

import layouts.ChartBinding;

import app.listeners.ViewClickListener;

import ads.AdHelper;

import com.google.android.play.core.appupdate.d_2;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;
import java.util.Objects;

/**
 * Chart screen whose only behaviour is the back button and mirroring of the back arrow for
 * right-to-left languages.
 */
public class Lean_body_mass_chart extends AppCompatActivity {

    public ChartBinding binding;


    @Override
    public final void onBackPressed() {
        // AdHelper runs before super, because super.onBackPressed() finishes this activity by
        // default.
        AdHelper.showBackAd(this);
        super.onBackPressed();

    }



    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(2131558542, null, false);

        // Every required child view is looked up in order; the first missing one is reported
        AppCompatImageView backImage = null;
        int missingId = 0;
        if (d_2.j(2131361983, view) == null) {
            missingId = 2131361983;
        } else if ((backImage = (AppCompatImageView) d_2.j(2131362349, view)) == null) {
            missingId = 2131362349;
        } else if (d_2.j(2131362645, view) == null) {
            missingId = 2131362645;
        } else if (d_2.j(2131362969, view) == null) {
            missingId = 2131362969;
        } else if (d_2.j(2131362970, view) == null) {
            missingId = 2131362970;
        } else if (d_2.j(2131362972, view) == null) {
            missingId = 2131362972;
        } else if (d_2.j(2131362975, view) == null) {
            missingId = 2131362975;
        } else if (d_2.j(2131362976, view) == null) {
            missingId = 2131362976;
        } else if (d_2.j(2131362978, view) == null) {
            missingId = 2131362978;
        } else if (d_2.j(2131362982, view) == null) {
            missingId = 2131362982;
        } else if (d_2.j(2131362984, view) == null) {
            missingId = 2131362984;
        } else if (d_2.j(2131362986, view) == null) {
            missingId = 2131362986;
        } else if (d_2.j(2131362988, view) == null) {
            missingId = 2131362988;
        } else if (d_2.j(2131362990, view) == null) {
            missingId = 2131362990;
        } else if (d_2.j(2131362992, view) == null) {
            missingId = 2131362992;
        } else if (d_2.j(2131362994, view) == null) {
            missingId = 2131362994;
        } else if (d_2.j(2131363003, view) == null) {
            missingId = 2131363003;
        } else if (d_2.j(2131363005, view) == null) {
            missingId = 2131363005;
        } else if (d_2.j(2131363007, view) == null) {
            missingId = 2131363007;
        } else if (d_2.j(2131363011, view) == null) {
            missingId = 2131363011;
        } else if (d_2.j(2131363013, view) == null) {
            missingId = 2131363013;
        } else if (d_2.j(2131363014, view) == null) {
            missingId = 2131363014;
        } else if (d_2.j(2131363016, view) == null) {
            missingId = 2131363016;
        } else if (d_2.j(2131363018, view) == null) {
            missingId = 2131363018;
        } else if (d_2.j(2131363020, view) == null) {
            missingId = 2131363020;
        } else if (d_2.j(2131363022, view) == null) {
            missingId = 2131363022;
        } else if (d_2.j(2131363030, view) == null) {
            missingId = 2131363030;
        } else if (d_2.j(2131363034, view) == null) {
            missingId = 2131363034;
        } else if (d_2.j(2131363036, view) == null) {
            missingId = 2131363036;
        } else if (d_2.j(2131363038, view) == null) {
            missingId = 2131363038;
        } else if (d_2.j(2131363040, view) == null) {
            missingId = 2131363040;
        } else if (d_2.j(2131363042, view) == null) {
            missingId = 2131363042;
        } else if (d_2.j(2131363044, view) == null) {
            missingId = 2131363044;
        } else if (d_2.j(2131363068, view) == null) {
            missingId = 2131363068;
        } else if (d_2.j(2131363141, view) == null) {
            missingId = 2131363141;
        } else if (d_2.j(2131363143, view) == null) {
            missingId = 2131363143;
        } else if (d_2.j(2131363145, view) == null) {
            missingId = 2131363145;
        } else if (d_2.j(2131363178, view) == null) {
            missingId = 2131363178;
        } else if (d_2.j(2131363217, view) == null) {
            missingId = 2131363217;
        } else if (d_2.j(2131363220, view) == null) {
            missingId = 2131363220;
        } else if (d_2.j(2131363222, view) == null) {
            missingId = 2131363222;
        } else if (d_2.j(2131363224, view) == null) {
            missingId = 2131363224;
        } else if (d_2.j(2131363230, view) == null) {
            missingId = 2131363230;
        }
        // Every listed ID must exist in this layout even though only one view is kept. If one is
        // removed from the layout, onCreate throws with that view's resource name.
        if (missingId != 0) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }

        ConstraintLayout root = (ConstraintLayout) view;
        binding = new ChartBinding(root, backImage);
        // The content view is set after validation, so findViewById below searches the checked
        // hierarchy.
        setContentView(root);

        String language = Locale.getDefault().getLanguage();
        // Persian, Arabic, Urdu and Hebrew ("iw") read right to left, so the back arrow is flipped
        // horizontally. Objects.equals tolerates a null language.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            ((AppCompatImageView) binding.backIcon).setScaleX(-1.0F);
        }

        // This is the same ID that was checked and kept as backImage above; it is looked up again
        // from the content view to attach the click listener.
        ImageView ivBack = findViewById(2131362349);
        ivBack.setOnClickListener(new ViewClickListener(this, 14));
    }

}
