/*
 * Turns a height, given either in centimetres or in feet and inches, plus a gender choice into an
 * ideal weight, then opens Ideal_Body_Weight_Result with it. onCreate checks the inflated layout,
 * keeps references to the input views, fills three option lists with adapters and wires the click
 * listeners. The calculate button runs calculate(), which validates and converts the input into
 * heightCm and a height label. calculate() then calls calculateIdealWeight(), which applies a
 * base-plus-slope formula and sends the weight and label as Intent extras. Both methods compare
 * the current text of the unit and gender labels with the option strings, so whatever updates
 * those labels must write the exact option text.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight;

import listeners.ActivityClickListener;
import app.listeners.ClickHandler;
import listeners.ScreenClickListener;
import app.listeners.ViewClickListener;

import app.listeners2.ActionClickListener;

import clicks.ActivityGroupClickListener;

import databinding.IdealBodyWeightCalculatorBinding;

import ads.AdHelper;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

public class Ideal_Body_Weight_Calculator extends AppCompatActivity {
    public static final int DEFAULT_INT;
    public TextView calculateButton;
    public PopupWindow levelPopup;
    public PopupWindow genderPopup;
    // The level and gender popups as the popup listeners build them.
    public PopupWindow weightPopup, unitPopup;
    public ListView unitListView;
    public PopupWindow heightUnitPopup;
    public String language;
    public IdealBodyWeightCalculatorBinding binding;
    public ArrayAdapter<String> levelAdapter;
    public ArrayAdapter<String> genderAdapter;
    public ArrayAdapter<String> heightUnitAdapter;
    /**
     * Distance of bodyFrameHeight from 60, always stored as a non-negative value. The formula adds
     * it or subtracts it depending on which side of 60 the height falls.
     */
    public float additionalHeight;
    public String gender;
    /**
     * Height label for the feet-and-inches path, e.g. "5'7'' ft". It is sent as the height extra
     * when the first unit option is selected.
     */
    public String heightFeet;
    /**
     * Label for the centimetre path: the trimmed input plus " cm", e.g. "170 cm". It is sent as
     * the height extra for the second unit option.
     */
    public String heightInches;
    /**
     * heightCm times 0.393, roughly the height in inches. It is compared with 60 to pick the
     * formula branch.
     */
    public float bodyFrameHeight;
    public EditText heightInput;
    public EditText heightFeetInput;
    public EditText heightInchesInput;
    /**
     * Result of the last calculateIdealWeight() call, passed on as the "ideal_body_weight" float
     * extra.
     */
    public float idealWeight;
    /**
     * Height in centimetres, set by calculate() from either input mode and read only by
     * calculateIdealWeight().
     */
    public float heightCm;
    public ImageView closeButton;
    public ListView levelListView;
    public ListView genderListView;
    public ListView heightUnitListView;
    public TextView genderText;
    public TextView levelText;
    public TextView heightUnitText;
    /**
     * The order of entries in these lists matters: the code tests for the first and second unit
     * entries and for the second gender entry by exact string comparison.
     */
    public final ArrayList<String> levelOptions = new ArrayList<>();
    public final ArrayList<String> genderOptions = new ArrayList<>();
    public final ArrayList<String> heightUnitOptions = new ArrayList<>();

    static {
        DEFAULT_INT = 0;
    }

    /**
     * Every touch reaching the window hides the soft keyboard while some view has focus
     * ("input_method" is the input method service name). The event is then passed on unchanged, so
     * a tap elsewhere closes the keyboard without being consumed.
     */
    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        if (getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The calculate button: reads the height in the chosen unit (cm, or feet and inches), shows
     * an error on the first empty or unreadable field, else fills heightCm,
     * the height text and gender, and calls calculateIdealWeight().
     */
    public final void calculate() {
        // Feet mode applies only when the unit label equals the first unit option exactly. Any
        // other label, including the second option, reads the single centimetre field.
        boolean feetMode = this.heightUnitText.getText().toString().equals(getString(2131886438));
        EditText[] fields = feetMode ? new EditText[]{this.heightFeetInput, this.heightInchesInput} : new EditText[]{this.heightInput};
        float[] values = new float[fields.length];
        for (int i = 0; i < fields.length; i++) {
            try {
                values[i] = Float.parseFloat(fields[i].getText().toString().trim());
            } catch (NumberFormatException e) {
                // Empty or unreadable text becomes -1, so the range check below rejects it with
                // the same error as a negative number.
                values[i] = -1.0f;
            }
            // The first field must be above zero, while later fields may be zero: 5 ft 0 in passes
            // but 0 ft 7 in does not. The first bad field gets the error and the method returns,
            // so later fields go unchecked and heightCm, the labels and gender keep their previous
            // values.
            if (values[i] < 0.0f || (i == 0 && values[i] == 0.0f)) {
                fields[i].setError(getString(2131886462));
                return;
            }
        }
        if (feetMode) {
            // Example: 5 ft and 7 in give 152.4 + 17.78 = 170.18 cm and the label "5'7'' ft". %.0f
            // rounds half up, so 5.5 ft shows as "6'" while heightCm keeps the exact value.
            this.heightCm = values[0] * 30.48f + values[1] * 2.54f;
            this.heightFeet = String.format(Locale.ENGLISH, "%.0f'%.0f'' ft", values[0], values[1]);
        } else {
            this.heightCm = values[0];
            // Uses the raw trimmed text rather than the parsed float, so the label keeps what was
            // typed: "170" becomes "170 cm", not "170.0 cm".
            this.heightInches = this.heightInput.getText().toString().trim() + " cm";
        }
        this.gender = this.genderText.getText().toString();
        // This call must come after heightCm and gender are set, because calculateIdealWeight()
        // reads these fields instead of taking arguments.
        calculateIdealWeight();
    }

    /**
     * Only the second gender option gets the 45.5 base; any other gender text gets 50.0. In both
     * cases 2.3 is added for each unit of bodyFrameHeight above 60, or subtracted for each unit
     * below 60. The method then starts the result screen with the weight and the matching height
     * label.
     */
    public final void calculateIdealWeight() {
        // Example: heightCm 170 gives 66.81, which is 6.81 over 60, so 45.5 + 15.663 = 61.163, or
        // 65.663 with the 50.0 base. heightCm 150 gives 58.95, which is 1.05 under, so 45.5 -
        // 2.415 = 43.085.
        this.bodyFrameHeight = this.heightCm * 0.393f;
        Log.d("bodyframe_height", "bodyframe_height" + this.bodyFrameHeight);
        // This is an exact match against the second gender option string; a label holding any
        // other text takes the 50.0 branches below.
        if (this.gender.equals(getString(2131886122))) {
            if (this.bodyFrameHeight > 60.0f) {
                this.additionalHeight = this.bodyFrameHeight - 60.0f;
                Log.d("additional_height", "additional_height" + this.additionalHeight);
                this.idealWeight = 45.5f + (this.additionalHeight * 2.3f);
            } else if (this.bodyFrameHeight <= 60.0f) {
                this.additionalHeight = 60.0f - this.bodyFrameHeight;
                Log.d("additional_height", "additional_height" + this.additionalHeight);
                this.idealWeight = 45.5f - (this.additionalHeight * 2.3f);
            }
        } else if (this.bodyFrameHeight > 60.0f) {
            this.additionalHeight = this.bodyFrameHeight - 60.0f;
            this.idealWeight = 50.0f + (this.additionalHeight * 2.3f);
        } else if (this.bodyFrameHeight <= 60.0f) {
            this.additionalHeight = 60.0f - this.bodyFrameHeight;
            this.idealWeight = 50.0f - (this.additionalHeight * 2.3f);
        }
        Intent intent = new Intent(this, Ideal_Body_Weight_Result.class);
        intent.putExtra("ideal_body_weight", this.idealWeight);
        // The height extra is added only when the unit label matches one of the two options.
        // Otherwise the result screen receives none and stores an empty height.
        if (this.heightUnitText.getText().toString().equals(getString(2131886438))) {
            intent.putExtra("height", this.heightFeet);
        } else if (this.heightUnitText.getText().toString().equals(getString(2131886365))) {
            intent.putExtra("height", this.heightInches);
        }
        // AdHelper.onNavigate receives this activity before the result screen is started.
        AdHelper.onNavigate(this);
        startActivity(intent);
    }

    /**
     * AdHelper.onBack runs before super.onBackPressed() finishes the activity. This happens for
     * the back key and also for the toolbar home item, which routes here.
     */
    @Override
    public final void onBackPressed() {
        AdHelper.onBack(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent; the root is attached by setContentView only after every
        // required view has been found.
        View view = getLayoutInflater().inflate(2131558531, null, false);
        // Verify that every required view exists in the inflated layout; missingId holds the one reported otherwise.
        int missingId = 2131361846;
        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131361846) != null) {
            missingId = 2131361983;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, 2131361983) != null) {
                missingId = 2131362181;
                if ((EditText) ViewBindings.findChildViewById(view, 2131362181) != null) {
                    // The feet and inches fields are checked without first updating missingId;
                    // their else branches set it instead, so any new check needs its ID stored on
                    // one path or the other.
                    if ((EditText) ViewBindings.findChildViewById(view, 2131362209) != null) {
                        if ((EditText) ViewBindings.findChildViewById(view, 2131362314) != null) {
                            AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                    2131362350);
                            if (backIcon != null) {
                                missingId = 2131362347;
                                if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362347)
                                        != null) {
                                    missingId = 2131362627;
                                    RelativeLayout premiumLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                            2131362627);
                                    if (premiumLayout != null) {
                                        missingId = 2131363054;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                2131363054) != null) {
                                            missingId = 2131363055;
                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                    2131363055) != null) {
                                                if ((TextView) ViewBindings.findChildViewById(view,
                                                        2131363133) != null) {
                                                    if ((TextView) ViewBindings.findChildViewById(view,
                                                            2131363135) != null) {
                                                        if ((TextView) ViewBindings.findChildViewById(view,
                                                                2131363192) != null) {
                                                            if ((TextView) ViewBindings.findChildViewById(view,
                                                                    2131363198) != null) {
                                                                ConstraintLayout root;
                                                                // Only the back icon and the premium layout go into
                                                                // the binding. The other views are looked up again
                                                                // with findViewById below, which works because root
                                                                // is the content view by then.
                                                                this.binding = new IdealBodyWeightCalculatorBinding(root = (ConstraintLayout) view, backIcon,
                                                                        premiumLayout);
                                                                setContentView(root);
                                                                this.language = Locale.getDefault().getLanguage();
                                                                this.closeButton = (ImageView) findViewById(2131362350);
                                                                this.heightInput = (EditText) findViewById(2131362181);
                                                                this.heightFeetInput = findViewById(2131362209);
                                                                this.heightInchesInput = findViewById(2131362314);
                                                                this.heightUnitText = (TextView) findViewById(2131363135);
                                                                this.levelText = (TextView) findViewById(2131363133);
                                                                this.genderText = (TextView) findViewById(2131363055);
                                                                this.calculateButton = (TextView) findViewById(2131363192);
                                                                TextView titleText = (TextView) findViewById(2131363198);
                                                                // Each list is cleared before it is filled, so it
                                                                // holds only these entries in this order. The first
                                                                // unit entry is the one calculate() treats as feet
                                                                // and inches.
                                                                ArrayList<String> heightUnitOptions = this.heightUnitOptions;
                                                                heightUnitOptions.clear();
                                                                heightUnitOptions.add(getString(2131886438));
                                                                heightUnitOptions.add(getString(2131886365));
                                                                this.heightUnitAdapter = new ArrayAdapter<>(this, 2131558694, 2131362806, heightUnitOptions);
                                                                ArrayList<String> levelOptions = this.levelOptions;
                                                                levelOptions.clear();
                                                                levelOptions.add(getString(2131886132));
                                                                levelOptions.add(getString(2131886136));
                                                                levelOptions.add(getString(2131886126));
                                                                this.levelAdapter = new ArrayAdapter<>(this, 2131558694, 2131362806, levelOptions);
                                                                ArrayList<String> genderOptions = this.genderOptions;
                                                                genderOptions.clear();
                                                                genderOptions.add(getString(2131886135));
                                                                // This second gender entry is the one
                                                                // calculateIdealWeight() gives the 45.5 base.
                                                                genderOptions.add(getString(2131886122));
                                                                this.genderAdapter = new ArrayAdapter<>(this, 2131558694, 2131362806, genderOptions);
                                                                // The picker labels get listener objects built with
                                                                // this activity and an int code. calculate() later
                                                                // reads whatever text those listeners leave in the
                                                                // labels.
                                                                this.heightUnitText.setOnClickListener(new ActivityGroupClickListener(this, 9));
                                                                this.levelText.setOnClickListener(new ActivityClickListener(this, 12));
                                                                this.genderText.setOnClickListener(new ClickHandler(this, 12));
                                                                String language = this.language;
                                                                // Mirror the back icon for right-to-left languages.
                                                                if (Objects.equals(language, "fa") || Objects.equals(language, "ar")
                                                                        || Objects.equals(language, "ur")
                                                                        || Objects.equals(language, "iw")) {
                                                                    this.binding.backIcon.setScaleX(-1.0f);
                                                                }
                                                                this.binding.premiumLayout.setOnClickListener(new ScreenClickListener(this, 10));
                                                                // The button goes through calculate(), so input is
                                                                // always validated before calculateIdealWeight()
                                                                // runs.
                                                                this.calculateButton.setOnClickListener(v -> calculate());
                                                                this.closeButton.setOnClickListener(new ActionClickListener(this, 8));
                                                                return;
                                                            }
                                                            missingId = 2131363198;
                                                        } else {
                                                            missingId = 2131363192;
                                                        }
                                                    } else {
                                                        missingId = 2131363135;
                                                    }
                                                } else {
                                                    missingId = 2131363133;
                                                }
                                            }
                                        }
                                    }
                                }
                            } else {
                                missingId = 2131362350;
                            }
                        } else {
                            missingId = 2131362314;
                        }
                    } else {
                        missingId = 2131362209;
                    }
                }
            }
        }
        // Reached only when a check fails. The resource name of missingId is put in the message,
        // and the exception propagates out of onCreate.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home item is handled here. It goes through onBackPressed(), so the back
        // ad hook runs just as it does for the back key.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Toggle the premium button depending on the premium state.
        int visibility = com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? 8 : 0;
        this.binding.premiumLayout.setVisibility(visibility);
    }
}
