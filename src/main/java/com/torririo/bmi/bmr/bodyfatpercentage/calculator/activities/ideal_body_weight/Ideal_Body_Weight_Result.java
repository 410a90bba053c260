/*
 * Reads the weight and height extras sent by Ideal_Body_Weight_Calculator, writes two labelled
 * texts from the rounded weight and saves a history row. The row goes through a WeightViewModel
 * built over a ResultRepository, which wraps the database's HistoryDao. All of this happens in
 * onCreate once the layout check passes; onResume only toggles the premium layout.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight;

import listeners.ActivityClickListener;
import app.listeners.ClickHandler;
import app.listeners.ViewClickListener;

import app.listeners2.ActionClickListener;

import clicks.ActivityGroupClickListener;

import repository.ResultRepository;

import databinding.IdealBodyWeightResultBinding;

import app.database.dao.HistoryDao;
import app.database.dao.WeightViewModel;

import ads.AdHelper;

import model.BmiResultItem;

import format.FormatUtils;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

/**
 * Shows the rounded ideal weight and a plus-or-minus 5 range. It stores one history entry on
 * its first creation (not again when it is recreated).
 */
public class Ideal_Body_Weight_Result extends AppCompatActivity {
    public static final int DEFAULT_INT;
    public IdealBodyWeightResultBinding binding;
    /**
     * The Intent extras read in onCreate and used without a null check. The calculator always puts
     * the weight extra, so it always sends a bundle.
     */
    public Bundle extras;
    /**
     * Bundle.getFloat returns 0.0f when the key is absent, so a missing weight shows 0 and the
     * range -5-5.
     */
    public Float finalIdealWeight;
    /**
     * Height label from the calculator, or "" when none was sent. It is saved in the history entry
     * but not displayed.
     */
    public String height;
    /**
     * Built directly in onCreate with new, not through a ViewModelProvider; used only for the
     * single history insert.
     */
    public WeightViewModel historyStore;

    static {
        DEFAULT_INT = 0;
    }

    @Override
    public final void onBackPressed() {
        AdHelper.onBack(this);
        super.onBackPressed();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent and attached by setContentView only after every required view
        // is found.
        View view = getLayoutInflater().inflate(2131558663, null, false);
        // Verify that every required view exists in the inflated layout; missingId holds the one reported otherwise.
        int missingId = 2131361983;
        // Each check stores its ID in missingId before testing, so any failing check reports its
        // own view in the exception below.
        if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, 2131361983) != null) {
            missingId = 2131362021;
            RelativeLayout reminderLayout = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362021);
            if (reminderLayout != null) {
                missingId = 2131362245;
                if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362245) != null) {
                    missingId = 2131362262;
                    if ((ImageView) ViewBindings.findChildViewById(view, 2131362262) != null) {
                        missingId = 2131362350;
                        AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view,
                                2131362350);
                        if (backIcon != null) {
                            missingId = 2131362347;
                            if ((LottieAnimationView) ViewBindings.findChildViewById(view, 2131362347)
                                    != null) {
                                missingId = 2131362384;
                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362384)
                                        != null) {
                                    missingId = 2131362605;
                                    if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362605)
                                            != null) {
                                        missingId = 2131362627;
                                        RelativeLayout premiumLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                2131362627);
                                        if (premiumLayout != null) {
                                            missingId = 2131362638;
                                            RelativeLayout shareLayout = (RelativeLayout) ViewBindings.findChildViewById(view,
                                                    2131362638);
                                            if (shareLayout != null) {
                                                missingId = 2131362887;
                                                TextView idealWeightResultText = (TextView) ViewBindings.findChildViewById(view,
                                                        2131362887);
                                                if (idealWeightResultText != null) {
                                                    missingId = 2131362888;
                                                    TextView idealWeightRangeText = (TextView) ViewBindings.findChildViewById(view,
                                                            2131362888);
                                                    if (idealWeightRangeText != null) {
                                                        missingId = 2131363274;
                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view,
                                                                2131363274) != null) {
                                                            ConstraintLayout root;
                                                            ConstraintLayout contentView = root = (ConstraintLayout) view;
                                                            // The binding keeps only the views used later: the
                                                            // root, the four clickable areas and the two result
                                                            // texts.
                                                            this.binding = new IdealBodyWeightResultBinding(root, reminderLayout, backIcon, premiumLayout, shareLayout,
                                                                    idealWeightResultText, idealWeightRangeText);
                                                            setContentView(contentView);
                                                            // The language code decides whether the back icon is
                                                            // mirrored for right-to-left languages.
                                                            String language = Locale.getDefault().getLanguage();
                                                            // Mirror the back icon for right-to-left languages.
                                                            if (Objects.equals(language, "fa")
                                                                    || Objects.equals(language, "ar")
                                                                    || Objects.equals(language, "ur")
                                                                    || Objects.equals(language, "iw")) {
                                                                ((AppCompatImageView) this.binding.backIcon).setScaleX(-1.0f);
                                                            }
                                                            this.finalIdealWeight = (this.extras = getIntent().getExtras())
                                                                    .getFloat("ideal_body_weight");
                                                            // The calculator leaves out the height extra when
                                                            // the unit label matched neither option. Null
                                                            // becomes "" so the history entry never holds null.
                                                            if ((this.height = this.extras.getString("height")) == null) {
                                                                this.height = "";
                                                            }
                                                            // Math.round rounds half up to an int: 61.163 gives
                                                            // 61 and 61.5 gives 62. Both texts use the same
                                                            // rounded value.
                                                            String textIdealWeightResult = getString(2131886167) + " "
                                                                    + Math.round(this.finalIdealWeight.floatValue()) + getString(2131886481);
                                                            ((TextView) this.binding.idealWeightResultText).setText(textIdealWeightResult);
                                                            // The sums are in parentheses because string
                                                            // concatenation runs left to right; without them, 61
                                                            // + 5 would become "615". For 61 the range reads
                                                            // "56-66".
                                                            String textIdealWeightRange = getString(2131886168) + " "
                                                                    + (Math.round(this.finalIdealWeight.floatValue()) - 5) + "-"
                                                                    + (Math.round(this.finalIdealWeight.floatValue()) + 5)
                                                                    + getString(2131886481);
                                                            ((TextView) this.binding.idealWeightRangeText).setText(textIdealWeightRange);
                                                            // A new repository and view model are built on every
                                                            // creation of this activity.
                                                            HistoryDao historyDao = MyDatabase.Companion.getInstance(this).historyDao();
                                                            ResultRepository resultRepository = new ResultRepository(historyDao);
                                                            this.historyStore = new WeightViewModel(resultRepository);
                                                            // Seconds since the epoch, narrowed to int, passed
                                                            // as the first BmiResultItem argument.
                                                            int timestamp = (int) (System.currentTimeMillis() / 1000L);
                                                            // Math.round returns an int, which is widened to
                                                            // float here, so the text ends in ".0": 61 becomes
                                                            // "61.0" before the kg suffix is added.
                                                            String weightText = Float.toString(Math.round(this.finalIdealWeight.floatValue()));
                                                            // Uses the default locale and time zone, giving a
                                                            // month abbreviation, day of month, hour, minutes
                                                            // and an am/pm marker.
                                                            String date = new SimpleDateFormat("MMM dd, h:mma")
                                                                    .format(new Date());
                                                            WeightViewModel historyStore = this.historyStore;
                                                            // title, height, weightWithUnit and date fill the
                                                            // BmiResultItem together with a drawable ID, and two
                                                            // fields are left as empty strings.
                                                            String title = getResources().getString(2131886129);
                                                            String height = this.height;
                                                            String weightWithUnit = FormatUtils.withSuffix(weightText, "kg");
                                                            // Inserted on the first creation only, so a recreated
                                                            // activity adds no second entry with the same weight.
                                                            if (savedInstanceState == null) historyStore.insert(new BmiResultItem(timestamp, 2131231200, title, "", height, "", weightWithUnit, date));
                                                            ((AppCompatImageView) this.binding.backIcon)
                                                                    .setOnClickListener(new ActionClickListener(this, 9));
                                                            // The back icon, chart button, premium layout and
                                                            // reminder layout each get a listener object built
                                                            // with this activity and an int code.
                                                            this.binding.chartButton
                                                                    .setOnClickListener(new ViewClickListener(this, 12));
                                                            ((RelativeLayout) this.binding.premiumLayout).setOnClickListener(new ActivityGroupClickListener(this, 10));
                                                            ((RelativeLayout) this.binding.reminderLayout)
                                                                    .setOnClickListener(new ActivityClickListener(this, 13));
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a check fails. The resource name of missingId goes into the message,
        // and the exception leaves onCreate.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /**
     * Runs on every return to this screen. 8 is View.GONE and 0 is View.VISIBLE, so the premium
     * layout hides once hasActivePurchase() returns true.
     */
    @Override
    public final void onResume() {
        super.onResume();
        // Toggle the premium button depending on the premium state.
        int visibility = com.zipoapps.premiumhelper.Premium.hasActivePurchase() ? 8 : 0;
        ((RelativeLayout) this.binding.premiumLayout).setVisibility(visibility);
    }
}
