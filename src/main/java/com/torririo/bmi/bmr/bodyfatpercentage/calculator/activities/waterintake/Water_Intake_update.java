/*
 * Runs the screen that tracks water drunk in a day against a goal passed in by the launching
 * intent. onCreate checks that every required child view exists, builds the binding, loads an ad
 * when online and not premium, then restores the wave progress, cup size and remaining amount from
 * the "data" preferences. When the saved "cdate" differs from today's formatted date, it deletes
 * every row of the Room table, clears the stored totals and empties the history list.
 * refreshHistory and onIntakeSaved each open "room_db", use it and close it again. Views and
 * counters are static, so the nested animator listener can reach the view it hides.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake;

import premium.AdManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;

import androidx.appcompat.app.AppCompatActivity;

import databinding.ActivityMainWaterIntakeBinding;

import intake.CupSizeClickListener;

import intake.WaterIntakeAdapter;
import intake.WaterIntakeClickListener;
import intake.WaterIntakeListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import nativeads.NativeAdLoader;

public class Water_Intake_update extends AppCompatActivity implements WaterIntakeListener {
    /**
     * Static views hold whatever the most recent onCreate assigned. Each new instance overwrites
     * them.
     */
    public static TextView intakeText;
    public static TextView consumedView;
    public static WaterWaveView progressBar;
    public ImageView addWaterButton;
    public ImageView drinkButton;
    /**
     * Cup size used when no "water" value is stored. It is also shown in the quantity text before
     * any saved state is restored. Of the seven slots in updateTotalAmount, only the first changes
     * it.
     */
    public int defaultAmount = 100;
    public RecyclerView recyclerView;
    public WaterIntakeAdapter adapter;
    public static TextView remainingText;
    public static TextView statusText;
    public static TextView totalAmountView;
    public String currentDate, previousDate;
    public static SharedPreferences preferences;
    /**
     * selectedAmount is the cup size loaded from the "water" key. dailyGoal is the integer form of
     * totalWater.
     */
    public static int selectedAmount, unusedInt, dailyGoal;
    /**
     * Comes from the "watervalue" extra and must be an integer string, because it is passed to
     * Integer.parseInt when dailyGoal is set.
     */
    public static String  totalWater;
    public static int progressPercent;
    /**
     * Restored from "idata" only when the "data" progress is nonzero, and reset to 0 on a new day.
     */
    public static int consumedAmount;
    public static TextView titleView;
    /**
     * lastDrinkTime and lastAddedAmount are not assigned in this class, but onIntakeSaved writes
     * them into the new row, so they must be set before that call.
     */
    public String lastDrinkTime;
    public int lastAddedAmount;
    /**
     * Restored from the "count" key. Stored values of 3 or more restart it at 0.
     */
    public int drinkCount = 0;
    public static LottieAnimationView celebrationAnimation;
    public int count,pendingCount;
    public ActivityMainWaterIntakeBinding binding;
    public String language;

    /**
     * onCreate has a required order: the binding is built first, then setContentView, then the
     * findViewById lookups, and only after that the saved state and the date check, which may
     * overwrite the restored texts.
     */
    @Override
    @SuppressLint("SetTextI18n")
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent. The root is later cast to RelativeLayout for the binding.
        View rootView = getLayoutInflater().inflate(R.layout.activity_main_water_intake, null, false);
        int id;
        // Before each lookup, id is set to the view being looked up. A missing view breaks out of
        // missingId with id still naming it, and that falls through to the throw. When every view
        // is found, break bound skips the throw.
        bound:
        {
            missingId:
            {
                id = R.id.ad_view_container;
                FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
                if (adViewContainer == null) break missingId;
                id = R.id.addWaterLevel;
                ImageView addWaterLevel = ViewBindings.findChildViewById(rootView, id);
                if (addWaterLevel == null) break missingId;
                id = R.id.ads;
                RelativeLayout ads = ViewBindings.findChildViewById(rootView, id);
                if (ads == null) break missingId;
                id = R.id.button;
                ImageView button = ViewBindings.findChildViewById(rootView, id);
                if (button == null) break missingId;
                id = R.id.consumed;
                TextView consumed = ViewBindings.findChildViewById(rootView, id);
                if (consumed == null) break missingId;
                id = R.id.fl_adplaceholder;
                TemplateView flAdplaceholder = ViewBindings.findChildViewById(rootView, id);
                if (flAdplaceholder == null) break missingId;
                id = R.id.header;
                RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
                if (header == null) break missingId;
                id = R.id.ic_Crown;
                LottieAnimationView icCrown = ViewBindings.findChildViewById(rootView, id);
                if (icCrown == null) break missingId;
                id = R.id.iv_close2;
                AppCompatImageView ivClose2 = ViewBindings.findChildViewById(rootView, id);
                if (ivClose2 == null) break missingId;
                id = R.id.letsdrink;
                TextView letsdrink = ViewBindings.findChildViewById(rootView, id);
                if (letsdrink == null) break missingId;
                id = R.id.loadingtext;
                TextView loadingtext = ViewBindings.findChildViewById(rootView, id);
                if (loadingtext == null) break missingId;
                id = R.id.prog3;
                ImageView prog3 = ViewBindings.findChildViewById(rootView, id);
                if (prog3 == null) break missingId;
                id = R.id.quantitytext;
                TextView quantitytext = ViewBindings.findChildViewById(rootView, id);
                if (quantitytext == null) break missingId;
                id = R.id.rcview;
                RecyclerView rcview = ViewBindings.findChildViewById(rootView, id);
                if (rcview == null) break missingId;
                id = R.id.remaining;
                TextView remaining = ViewBindings.findChildViewById(rootView, id);
                if (remaining == null) break missingId;
                id = R.id.result;
                TextView result = ViewBindings.findChildViewById(rootView, id);
                if (result == null) break missingId;
                id = R.id.saa;
                LottieAnimationView saa = ViewBindings.findChildViewById(rootView, id);
                if (saa == null) break missingId;
                id = R.id.slash;
                TextView slash = ViewBindings.findChildViewById(rootView, id);
                if (slash == null) break missingId;
                id = R.id.textviewcontainer;
                ConstraintLayout textviewcontainer = ViewBindings.findChildViewById(rootView, id);
                if (textviewcontainer == null) break missingId;
                id = R.id.topcontainer;
                RelativeLayout topcontainer = ViewBindings.findChildViewById(rootView, id);
                if (topcontainer == null) break missingId;
                id = R.id.totalamount;
                TextView totalamount = ViewBindings.findChildViewById(rootView, id);
                if (totalamount == null) break missingId;
                id = R.id.waterWaveView;
                WaterWaveView waveView = ViewBindings.findChildViewById(rootView, id);
                if (waveView == null) break missingId;
                // Reached only when all 22 child views were found, so every binding field is
                // non-null.
                binding = new ActivityMainWaterIntakeBinding((RelativeLayout) rootView, adViewContainer, addWaterLevel,
                        ads, button, consumed, flAdplaceholder, header, icCrown, ivClose2, letsdrink, loadingtext,
                        prog3, quantitytext, rcview, remaining, result, saa, slash, textviewcontainer, topcontainer,
                        totalamount, waveView);
                break bound;
            }
            // For example, if R.id.prog3 were absent, id would still hold that value and the
            // message would end with its resource name.
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        setContentView(binding.getRoot());
        titleView = binding.result;
        // Language code of the default locale, used below to mirror the close icon.
        language = Locale.getDefault().getLanguage(); // Get current language

        ((LottieAnimationView)binding.icCrown).setOnClickListener(new WaterIntakeClickListener(this,0));

        ConnectivityManager cm = (ConnectivityManager) this.getSystemService(CONNECTIVITY_SERVICE);

        // getActiveNetworkInfo returns null when there is no active network, which counts as not
        // connected. In that case no ad is loaded and the ad container keeps its layout
        // visibility.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        if(isConnected){
            Context adContext = AdManager.context;
            if(!AdManager.isPremium()) {
                binding.ads.setVisibility(View.VISIBLE);

                NativeAdLoader.load(this, binding.loadingtext, binding.flAdplaceholder, binding.flAdplaceholder, "YOUR_NATIVE_AD_UNIT_ID");
            }
        }

        // fa, ar, ur and iw (Java's code for Hebrew) are right-to-left languages. A scaleX of -1
        // flips the close icon horizontally to match.
        if (Objects.equals(language, "fa") || Objects.equals(language, "ar") || Objects.equals(language, "ur") || Objects.equals(language, "iw")) {
            binding.ivClose2.setScaleX(-1);

        }

        // The launching intent must carry extras holding "watervalue". Without any extras,
        // getExtras() returns null and this line fails.
        totalWater = this.getIntent().getExtras().getString("watervalue");

        // Refers to the same view as binding.saa. The static field lets
        // GoalReachedAnimatorListener hide it.
        celebrationAnimation = (LottieAnimationView) findViewById(R.id.saa);
        ImageView ivClose2 = (ImageView) findViewById(R.id.iv_close2);
        ivClose2.setOnClickListener(new WaterIntakeClickListener(this,1));
        // This handle is replaced by the "data" file below before any key is read, so every value
        // onCreate reads comes from "data".
        preferences = getSharedPreferences("userdata", 0);


        intakeText = (TextView) findViewById(R.id.quantitytext);
        consumedView = (TextView) findViewById(R.id.consumed);
        progressBar = (WaterWaveView) findViewById(R.id.waterWaveView);
        addWaterButton = (ImageView) findViewById(R.id.addWaterLevel);
        drinkButton = findViewById(R.id.button);
        remainingText = findViewById(R.id.remaining);
        statusText = findViewById(R.id.letsdrink);
        totalAmountView = findViewById(R.id.totalamount);
        // Fills the list from the database before the date check. If the day has changed, the list
        // is refreshed again after the rows are deleted.
        refreshHistory();

        intakeText.setText(defaultAmount + "");
        Date c = Calendar.getInstance().getTime();
        System.out.println("Current time => " + c);

        // Day, abbreviated month and year in the default locale. It is compared with the saved
        // "cdate" string, so both must use this pattern and locale.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        currentDate = df.format(c);
        progressBar.setFrontWaveColor(Color.parseColor("#34D090"));
        progressBar.setBehindWaveColor(Color.parseColor("#18BC79"));
        progressBar.setTextColor(getResources().getColor(R.color.white));
        progressBar.setBorderColor(getResources().getColor(android.R.color.transparent));
        // Throws NumberFormatException if the extra is not a plain integer.
        dailyGoal = Integer.parseInt(totalWater);
        consumedView.setText(totalWater);
        intakeText.setText(defaultAmount + "");
        // Progress starts at 0 and is raised below only if a nonzero value was stored.
        progressBar.setProgress(0);


        preferences = getApplicationContext().getSharedPreferences("data", MODE_PRIVATE);
        // 00 is an octal literal equal to 0. "data" holds the wave progress, "remainingdata" holds
        // the ml still to drink and "count" holds the drink counter.
        int data = preferences.getInt("data", 00);
        int remainingdata = preferences.getInt("remainingdata", 00);
        count = preferences.getInt("count", 00);

        // For example, a stored count of 3 gives drinkCount 0, while a stored 2 keeps drinkCount
        // at 2.
        if (count >= 3){
            Log.d("count", "onCreate: " +count);
            drinkCount = 0;
        }
        else {
            drinkCount = count;
            Log.d("count", "onCreate:C " + drinkCount);
        }
        // Zero here means both "not stored" and "nothing left", so the full goal is shown first.
        // The contains check below tells the two cases apart.
        if (remainingdata != 0) {
            remainingText.setText(getResources().getString(R.string.remaining) + " :" + remainingdata + " " + getResources().getString(R.string.ml));
        } else {
            remainingText.setText(getResources().getString(R.string.remaining) + " :" + totalWater + " " + getResources().getString(R.string.ml));
        }
        // A saved remainder of zero or below means the target was met. This overrides both texts set
        // just above.
        if (remainingdata <= 0 && preferences.contains("remainingdata")) {
            statusText.setText(getResources().getString(R.string.congratulations));
            remainingText.setText(getResources().getString(R.string.target_complete));
        }
        // "idata" holds the consumed amount shown in the quantity text when progress is restored.
        int datas = preferences.getInt("idata", 00);

        selectedAmount = preferences.getInt("water", 00);
        preferences.getString("twater", "");

        //Check if its equal to zero or not
        String previousDate = preferences.getString("cdate", "");
        // Shows the stored cup size, or 100 ml when "water" is 0 or absent.
        if (selectedAmount != 0) {

            totalAmountView.setText("" + selectedAmount + " " + getResources().getString(R.string.ml));
        } else {
            totalAmountView.setText("" + defaultAmount + " " + getResources().getString(R.string.ml));
        }


        // For example, stored "data" 40 and "idata" 800 give a wave at 40 and a quantity text of
        // 800.
        if (data != 00) {

            progressBar.setProgress(data);
            intakeText.setText(datas + "");
            consumedAmount = datas;
        }


        // A missing "cdate" reads as the empty string, which never equals a formatted date, so the
        // first run also takes this reset path.
        if (!previousDate.equals(currentDate)) {
            progressBar.setProgress(0);
            intakeText.setText(0 + "");
            // allowMainThreadQueries lets the read and delete below run on the UI thread.
            AppDatabase dbb = Room.databaseBuilder(this.getApplicationContext(),  AppDatabase.class, "room_db")
                    .allowMainThreadQueries()
                    .build();
            WaterIntakeDaoImpl udi = dbb.waterIntakeDao();

            ArrayList entries = udi.getAll();

            // This adapter is only notified after its list is cleared. The list on screen is the
            // one refreshHistory attaches.
            adapter = new WaterIntakeAdapter(this.getApplicationContext(), entries);

            // Clear the stored entries of the previous day
            SupportSQLiteStatement statement = ((SharedSQLiteStatement) udi.deleteAllStatement).acquire();
            ((RoomDatabase) udi.database).beginTransaction();
            // setTransactionSuccessful is reached only if the delete returns, so a throwing delete
            // rolls back. The finally block still ends the transaction and releases the statement
            // acquired above.
            try {
                statement.executeUpdateDelete();
                ((RoomDatabase) udi.database).setTransactionSuccessful();
            } finally {
                ((RoomDatabase) udi.database).endTransaction();
                ((SharedSQLiteStatement) udi.deleteAllStatement).release(statement);
            }
            dbb.close();
            // The day's totals start again: the texts and the stored values of yesterday are cleared.
            remainingText.setText(getResources().getString(R.string.remaining) + " :" + totalWater + " " + getResources().getString(R.string.ml));
            statusText.setText(getResources().getString(R.string.lets_drink));
            consumedAmount = 0;
            // Only the day's totals are removed. "count", "water" and "cdate" stay as they were.
            preferences.edit().remove("data").remove("idata").remove("remainingdata").apply();
            entries.clear();
            adapter.notifyDataSetChanged();
            // The table is now empty, so refreshHistory hides the list.
            refreshHistory();

        }
        // Snapshot of the progress after any restore or reset.
        progressPercent = progressBar.getProgress();

        addWaterButton.setOnClickListener(new CupSizeClickListener(2,this));

        drinkButton.setOnClickListener(new WaterIntakeClickListener(this,2));
    }

    @Override
    public final void onResume() {
        super.onResume();
        Context adContext = AdManager.context;
        // Checked on each resume, so a premium state that is already set when this screen returns
        // hides the ad area and the crown.
        if(AdManager.isPremium()) {
            binding.ads.setVisibility(View.GONE);
            binding.icCrown.setVisibility(View.GONE);
        }
    }

    @SuppressLint({"SetTextI18n", "CutPasteId"})
    public final void refreshHistory() {

        // Builds a fresh database object on every call and closes it as soon as the rows are read.
        AppDatabase db = Room.databaseBuilder(this.getApplicationContext(),  AppDatabase.class, "room_db")
                .allowMainThreadQueries()
                .build();
        WaterIntakeDaoImpl udi = db.waterIntakeDao();

        recyclerView = (RecyclerView) findViewById(R.id.rcview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ArrayList entries = udi.getAll();
        db.close();
        // An empty history hides the list instead of showing an empty area.
        if (entries.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
        }

        // The rows are reversed in place after the adapter is created and before it is attached
        // and notified, so the last row returned by getAll appears first.
        WaterIntakeAdapter historyAdapter = new WaterIntakeAdapter(this, entries);
        Collections.reverse(entries);
        recyclerView.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();

    }

    /**
     * Seven cup-size slots. A branch is taken only when exactly one argument is not the "1" string
     * and the other six are; that argument becomes the cup size. If none or several differ,
     * nothing changes. For example, ("1", "250", "1", "1", "1", "1", "1") sets selectedAmount to
     * 250 and the label to "250 ml".
     */
    public final void updateTotalAmount(String amount1, String amount2, String amount3, String amount4, String amount5, String amount6, String amount7) {

        if (amount1 != "1" && amount2 == "1" && amount3 == "1" && amount4 == "1" && amount5 == "1" && amount6 == "1" && amount7 == "1") {
            // Only this first slot also sets defaultAmount. A non-numeric value throws
            // NumberFormatException.
            selectedAmount = Integer.parseInt(amount1);
            defaultAmount = selectedAmount;
            totalAmountView.setText("" + selectedAmount + " ml");

        } else if (amount1 == "1" && amount2 != "1" && amount3 == "1" && amount4 == "1" && amount5 == "1" && amount6 == "1" && amount7 == "1") {
            selectedAmount = Integer.parseInt(amount2);
            totalAmountView.setText("" + selectedAmount + " ml");
        } else if (amount1 == "1" && amount2 == "1" && amount3 != "1" && amount4 == "1" && amount5 == "1" && amount6 == "1" && amount7 == "1") {
            selectedAmount = Integer.parseInt(amount3);
            totalAmountView.setText("" + selectedAmount + " ml");
        } else if (amount1 == "1" && amount2 == "1" && amount3 == "1" && amount4 != "1" && amount5 == "1" && amount6 == "1" && amount7 == "1") {
            selectedAmount = Integer.parseInt(amount4);
            totalAmountView.setText("" + selectedAmount + " ml");
        } else if (amount1 == "1" && amount2 == "1" && amount3 == "1" && amount4 == "1" && amount5 != "1" && amount6 == "1" && amount7 == "1") {
            selectedAmount = Integer.parseInt(amount5);
            totalAmountView.setText("" + selectedAmount + " ml");
        } else if (amount1 == "1" && amount2 == "1" && amount3 == "1" && amount4 == "1" && amount5 == "1" && amount6 != "1" && amount7 == "1") {
            selectedAmount = Integer.parseInt(amount6);
            totalAmountView.setText("" + selectedAmount + " ml");
        } else if (amount1 == "1" && amount2 == "1" && amount3 == "1" && amount4 == "1" && amount5 == "1" && amount6 == "1" && amount7 != "1") {
            selectedAmount = Integer.parseInt("" + amount7);
            totalAmountView.setText("" + selectedAmount + " ml");
        }

    }
    /** Called by the drink click once the preferences are queued: stores the drink in "room_db" and lists it. */
    public final void onIntakeSaved() {
        // Opens its own database because refreshHistory closes the one it builds.
        AppDatabase db = Room.databaseBuilder(this.getApplicationContext(),  AppDatabase.class, "room_db")
                .allowMainThreadQueries()
                .build();
        // The row takes the time and amount fields as they are at this moment, then the database
        // is closed before the list is rebuilt.
        db.waterIntakeDao().insert(new WaterIntakeEntry(lastDrinkTime, lastAddedAmount));
        db.close();
        refreshHistory();
    }

    /** Hides the celebration once it has played. */
    public static final class GoalReachedAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationEnd(Animator animation) {
            // Works through the static field, so it hides the view assigned by the latest
            // onCreate.
            celebrationAnimation.setVisibility(View.GONE);
        }
    }

    /**
     * This opens MainActivity with ratingBoolean set to true, in place of this activity, so a
     * screen is not left behind on each back press.
     */
    @Override
    public final void onBackPressed() {
        // super.onBackPressed is not called, so the default back handling does not run. finish()
        // closes this activity after MainActivity is started.
        Intent intent = new Intent(Water_Intake_update.this, MainActivity.class);
        intent.putExtra("ratingBoolean", true);
        startActivity(intent);
        finish();

    }


}
