/*
 * Shows a body frame size result screen and records it in history. onCreate inflates the layout
 * and checks each required child view. It then builds the binding, titles the screen with the
 * frame size passed in the launching intent, and saves a history item through WeightViewModel,
 * which wraps a ResultRepository over the database's HistoryDao. It finally sets click listeners
 * on the back arrow and another button. Pressing back asks AdHelper to show an ad before the
 * default back handling runs.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size;

import clicks.ActivityGroupClickListener;

import repository.ResultRepository;

import app.database.dao.WeightViewModel;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ViewClickListener;

import ads.AdHelper;

import model.BmiResultItem;

import databinding.BodyFrameResultBinding;

import app.database.dao.HistoryDao;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase;
import androidx.viewbinding.ViewBindings;
import com.zipoapps.ads.PhShimmerBannerAdView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

public class BodyFrame_Result extends AppCompatActivity{

    /**
     * Created in onCreate and used there for the history insert.
     */
    public WeightViewModel presenter;
    public String language;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Frame size text from the "body_frame" extra, shown in the title and stored in history.
     */
    public String bodyframe;
    public BodyFrameResultBinding binding;
    /**
     * Height text from the "height" extra; never left null after onCreate.
     */
    public String height;

    @Override
    public final void onBackPressed() {
        // The ad request comes before super.onBackPressed, so it is made while this activity is
        // still current.
        AdHelper.showAd(this);
        super.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated with no parent and not attached, so setContentView below is what
        // places it on screen.
        View view = getLayoutInflater().inflate(2131558660, null, false);

        // Every required child view is checked in turn; the first missing one is reported below
        int missingId = 2131361846;
        // Only when all nine lookups return a view does control reach the return; the first null
        // drops straight to the throw at the end with missingId naming that view.
        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131361846) != null) {
            missingId = 2131361983;
            if ((PhShimmerBannerAdView) ViewBindings.findChildViewById(view, 2131361983) != null) {
                missingId = 2131362262;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362262) != null) {
                    missingId = 2131362349;
                    AppCompatImageView imgBackArrow = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362349);
                    if (imgBackArrow != null) {
                        missingId = 2131362605;
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, 2131362605) != null) {
                            missingId = 2131362638;
                            RelativeLayout btnHome = (RelativeLayout) ViewBindings.findChildViewById(view, 2131362638);
                            if (btnHome != null) {
                                missingId = 2131362960;
                                TextView txtTitle = (TextView) ViewBindings.findChildViewById(view, 2131362960);
                                if (txtTitle != null) {
                                    missingId = 2131363054;
                                    if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363054) != null) {
                                        missingId = 2131363274;
                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131363274) != null) {
                                            // The cast requires the inflated root to be a
                                            // ConstraintLayout, or a ClassCastException is thrown.
                                            ConstraintLayout root = (ConstraintLayout) view;
                                            // Only three of the checked views are passed to the
                                            // binding; the rest are checked for presence only.
                                            binding = new BodyFrameResultBinding(root, imgBackArrow, btnHome, txtTitle);
                                            setContentView(root);

                                            // A language code from the default locale, compared
                                            // below with the right-to-left codes.
                                            language= Locale.getDefault().getLanguage();

                                            Intent intent = getIntent();
                                            Bundle bundle = intent.getExtras();

                                            // The launching intent must carry an extras bundle;
                                            // the title then reads as the localized label, " : ",
                                            // and this value.
                                            bodyframe = bundle.getString("body_frame");
                                            ((TextView) binding.txtTitle).setText(getString(R.string.body_frame_size) + " : " + bodyframe);
                                            height=getIntent().getStringExtra("height");
                                            // Replacing null with an empty string keeps a null out
                                            // of the stored history item.
                                            if(height==null){
                                                height="";
                                            }

                                            // Only the first run of onCreate saves a history item,
                                            // not a run after the activity is recreated.
                                            HistoryDao historyDao = MyDatabase.Companion.getInstance(this).historyDao();
                                            ResultRepository resultRepository = new ResultRepository(historyDao);
                                            presenter = new WeightViewModel(resultRepository);


                                            // The id is whole seconds since the epoch cast to int,
                                            // for example 1700000000123 ms gives 1700000000, so
                                            // two saves within the same second get the same id.
                                            int id = (int) (System.currentTimeMillis() / 1000);
                                            // No locale is passed, so month names come from the
                                            // default locale.
                                            SimpleDateFormat sdf = new SimpleDateFormat("MMM dd, h:mma");
                                            String date_time = sdf.format(new Date());
                                            // Apart from the icon, label, height and frame size,
                                            // the item's text fields are empty strings.
                                            if (savedInstanceState == null) presenter.insert(
                                                    new BmiResultItem(id, R.drawable.ic_body_frame,getResources().getString(2131886091),"",height,"",bodyframe,date_time)
                                            );

                                            // Mirror the back arrow for right-to-left languages
                                            if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
                                                ((AppCompatImageView) binding.imgBackArrow).setScaleX(-1);
                                            }

                                            ((AppCompatImageView) binding.imgBackArrow).setOnClickListener(new ViewClickListener(this, 5));

                                            // The return keeps a successful setup from reaching
                                            // the exception below.
                                            binding.chartButton.setOnClickListener(new ActivityGroupClickListener(this, 4));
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
        // The resource name makes the exception message name the view that failed the lookup.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
