/*
 * Shows the calories-burn chart screen. onCreate inflates the layout, checks that each expected
 * view exists, builds the binding and sets the content. It then mirrors the back arrow for
 * right-to-left languages, looks up the text views and applies the header and body typefaces. The
 * toolbar home item and the back arrow both go through onBackPressed, which calls AdHelper.show
 * before the normal back handling.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn;

import fonts.TypefaceLoader;

import layouts.CaloriesBurnChartBinding;

import ads.AdHelper;

import androidx.viewbinding.ViewBindings;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Locale;
import java.util.Objects;

public class Calories_Burn_Chart extends AppCompatActivity {


    /**
     * Looked up by ID after setContentView; headerText and titleText get the header font and every
     * other one gets the body font.
     */
    public TextView titleText, headerText, walkingValue, runningValue, cyclingValue, swimmingValue, yogaValue, hikingValue, rangeLabel, intensityLabel, caloriesLabel, unitLabel, minutesValue, caloriesValue;
    public ImageView backButton;
    public CaloriesBurnChartBinding binding;
    /**
     * Created in onCreate from the app's assets and this activity, and used only by the typeface
     * calls there.
     */
    public TypefaceLoader typefaceProvider;

    @Override
    public final void onCreate(Bundle extras) {
        super.onCreate(extras);

        // Inflated with a null parent and attachToRoot false, so the root is returned detached;
        // the view checks run on this tree before setContentView attaches it.
        View root = getLayoutInflater().inflate(2131558477, null, false);
        // Every one of these views has to be present in the layout
        requireView(root, 2131361846);
        requireView(root, 2131361983);
        // Only the arrow is kept from the checks because it is the one view the binding
        // constructor takes; the other results are discarded.
        AppCompatImageView arrow = (AppCompatImageView) requireView(root, 2131362349);
        requireView(root, 2131362906);
        requireView(root, 2131362907);
        requireView(root, 2131362966);
        requireView(root, 2131363052);
        requireView(root, 2131363053);
        requireView(root, 2131363054);
        requireView(root, 2131363057);
        requireView(root, 2131363066);
        requireView(root, 2131363131);
        requireView(root, 2131363132);
        requireView(root, 2131363136);
        requireView(root, 2131363137);
        requireView(root, 2131363215);
        requireView(root, 2131363216);
        requireView(root, 2131363225);
        requireView(root, 2131363226);
        // The cast assumes the layout's root is a ConstraintLayout; any other root type would
        // throw ClassCastException here.
        ConstraintLayout layout = (ConstraintLayout) root;
        binding = new CaloriesBurnChartBinding(layout, arrow);
        setContentView(layout);

        // Mirror back arrow icon for RTL locales
        String currentLanguage = Locale.getDefault().getLanguage();
        // Objects.equals tolerates a null language; the codes are Persian, Arabic, Urdu and iw,
        // the older code for Hebrew.
        if (Objects.equals(currentLanguage, "fa") ||
                Objects.equals(currentLanguage, "ar") ||
                Objects.equals(currentLanguage, "ur") ||
                Objects.equals(currentLanguage, "iw")) {
            // A scale of -1 flips the arrow horizontally about its pivot, so it points the other
            // way in right-to-left text.
            binding.backButton.setScaleX(-1f);
        }

         typefaceProvider = new TypefaceLoader(getAssets(),this);

        // Uses the same ID as the arrow handed to the binding, which is the view mirrored above.
        backButton = findViewById(2131362349);
        headerText = findViewById(2131363066);
        titleText = findViewById(2131362966);
        caloriesValue = findViewById(2131363225);
        minutesValue = findViewById(2131363226);
        cyclingValue = findViewById(2131363136);
        swimmingValue = findViewById(2131363137);
        yogaValue = findViewById(2131363215);
        hikingValue = findViewById(2131363216);
        rangeLabel = findViewById(2131363052);
        intensityLabel = findViewById(2131363053);
        caloriesLabel = findViewById(2131362906);
        unitLabel = findViewById(2131362907);
        walkingValue = findViewById(2131363131);
        runningValue = findViewById(2131363132);

        // Apply typeface to text elements
        headerText.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_HEADER));
        titleText.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_HEADER));
        caloriesValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        minutesValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        cyclingValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        swimmingValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        yogaValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        hikingValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        rangeLabel.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        intensityLabel.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        caloriesLabel.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        unitLabel.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        walkingValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));
        runningValue.setTypeface(typefaceProvider.load(TypefaceLoader.FONT_BODY));


        // Sends the arrow through the override so AdHelper.show runs, rather than going straight
        // to the framework's back handling.
        backButton.setOnClickListener(view -> onBackPressed());
    }

    // Looks up a view of the inflated layout and fails with the view's resource name when it is missing
    private static View requireView(View root, int id) {
        View found = ViewBindings.findChildViewById(root, id);
        if (found == null) {
            // getResourceName gives the full package:type/name form, so the message names the
            // missing view; it throws Resources.NotFoundException if the ID matches no resource.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return found;
    }

    @Override
    public final void onBackPressed() {
         // Called before super, which then pops or finishes the screen.
         AdHelper.show( this);

        super.onBackPressed();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // android.R.id.home is the toolbar Up button; it is sent through onBackPressed so it
        // behaves like the back arrow, and returning true marks the item as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);

    }

}
