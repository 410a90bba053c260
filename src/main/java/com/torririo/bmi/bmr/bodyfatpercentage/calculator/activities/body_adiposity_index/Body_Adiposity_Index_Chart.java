/*
 * Builds a static reference chart screen for the body adiposity index and shows an interstitial ad
 * when the user leaves with the system back. onCreate inflates the layout and checks every
 * required child view before anything else. It then wraps the root in a binding and mirrors the
 * back arrow for right-to-left languages. Next it looks up the chart's value and label text views
 * and gives each one of two typefaces from TypefaceLoader. Last, it wires the back arrow to a
 * click listener. setContentView and the creation of typefaceHelper must both run before the
 * lookups and typeface calls that depend on them.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index;

import fonts.TypefaceLoader;
import androidx.viewbinding.ViewBindings;

import viewbinding.BodyAdiposityIndexChartBinding;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.listeners.ViewClickListener;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;

import ads.AdHelper;

import java.util.Locale;
import java.util.Objects;

public class Body_Adiposity_Index_Chart extends AppCompatActivity {

    /**
     * Holds the root layout, the FrameLayout and the back image view passed in onCreate; it stays
     * null until onCreate has built it.
     */
    public BodyAdiposityIndexChartBinding binding;

    /**
     * Created in onCreate from the app's assets and this activity; every setTypeface call below
     * reads from it, so it must exist first.
     */
    public TypefaceLoader typefaceHelper;

    /**
     * Found with findViewById on the same id as the image view handed to the binding; the click
     * listener is set on this reference.
     */
    public ImageView backButton;

    /**
     * Each chart field holds the view whose id has the same letter; values exist only for E to Z
     * and labels only for A to T.
     */
    public TextView chartValueE, chartValueF, chartValueI, chartValueK, chartValueM, chartValueH, chartValueO, chartValueG, chartValueP, chartValueN, chartValueJ, chartValueL;
    public TextView chartLabelE, chartLabelF, chartLabelI, chartLabelK, chartLabelM, chartLabelH, chartLabelO, chartLabelG, chartLabelP, chartLabelN, chartLabelJ, chartLabelL;
    public TextView chartValueZ, chartValueQ, chartValueW, chartValueT, chartValueR, chartValueX, chartValueU, chartValueS, chartValueY, chartValueV;
    public TextView chartLabelS, chartLabelC, chartLabelQ, chartLabelD, chartLabelR, chartLabelA, chartLabelT, chartLabelB;

    public static final int ZERO = 0;
    @Override
    public final void onBackPressed() {
        // AdHelper.showInterstitial gets this activity before super.onBackPressed runs the default
        // back handling, so the ad call happens while the activity is still current.
        AdHelper.showInterstitial(this);
        super.onBackPressed();
    }
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // A null parent with attachToRoot false returns the inflated root alone; it is attached
        // later by setContentView.
        View view = getLayoutInflater().inflate(2131558464, null, false);

        // Every view of the layout must be present; the first missing one is reported
        int[] requiredIds = {2131361846, 2131361877, 2131361983, R.id.iv_wthr_back,
                R.id.chartValueE, R.id.chartValueF, R.id.chartValueG, R.id.chartValueH, R.id.chartValueI,
                R.id.chartValueJ, R.id.chartValueK, R.id.chartValueL, R.id.chartValueM, R.id.chartValueN,
                2131363054, R.id.chartValueO, R.id.chartValueP, R.id.chartValueQ, R.id.chartValueR,
                R.id.chartValueS, R.id.chartValueT, R.id.chartValueU, R.id.chartValueV, R.id.chartValueW,
                R.id.chartValueX, R.id.chartValueY, R.id.chartValueZ, R.id.chartLabelA, R.id.chartLabelB,
                R.id.chartLabelC, R.id.chartLabelD, R.id.chartLabelE, R.id.chartLabelF, R.id.chartLabelG,
                R.id.chartLabelH, R.id.chartLabelI, R.id.chartLabelJ, R.id.chartLabelK, R.id.chartLabelL,
                R.id.chartLabelM, R.id.chartLabelN, R.id.chartLabelO, R.id.chartLabelP, R.id.chartLabelQ,
                R.id.chartLabelR, R.id.chartLabelS, R.id.chartLabelT};
        // The ids are checked in array order, and the first one missing throws with its resource
        // name. For example, a layout without chartValueE fails on that id even if later ids are
        // missing too.
        for (int id : requiredIds) {
            if (ViewBindings.findChildViewById(view, id) == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
        }

        // The cast requires the layout's root element to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        ConstraintLayout root = (ConstraintLayout) view;
        // The two lookups passed to the constructor cannot yield null, because both ids were
        // checked by the loop above.
        binding = new BodyAdiposityIndexChartBinding(root,
                (FrameLayout) ViewBindings.findChildViewById(view, 2131361877),
                (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_wthr_back));
        // This must come before the findViewById calls below, because Activity.findViewById
        // searches the content that was set here.
        setContentView(root);

        String string = Locale.getDefault().getLanguage();
        // Only these four language codes flip the arrow; any other code, including "he", leaves it
        // unmirrored.
        if (Objects.equals(string, "fa") || Objects.equals(string, "ar") || Objects.equals(string, "ur") || Objects.equals(string, "iw")) {
            // A horizontal scale of -1 mirrors the arrow about its pivot, so it points the other
            // way for right-to-left reading.
            binding.backButton.setScaleX(-1);
        }

        // Gets the AssetManager and this activity; typefaces are fetched from it by the
        // FONT_PRIMARY and FONT_SECONDARY keys.
        typefaceHelper = new TypefaceLoader(getAssets(),this);
        backButton = findViewById(R.id.iv_wthr_back);

        // Each of these ids was checked by the loop, so none of these lookups returns null; a view
        // of the wrong type would throw ClassCastException on assignment.
        chartValueE = findViewById(R.id.chartValueE);
        chartValueF  = findViewById(R.id.chartValueF);
        chartValueI = findViewById(R.id.chartValueI);
        chartValueK = findViewById(R.id.chartValueK);
        chartValueM = findViewById(R.id.chartValueM);
        chartValueH = findViewById(R.id.chartValueH);
        chartValueO = findViewById(R.id.chartValueO);
        chartValueG = findViewById(R.id.chartValueG);
        chartValueP = findViewById(R.id.chartValueP);
        chartValueN = findViewById(R.id.chartValueN);
        chartValueJ = findViewById(R.id.chartValueJ);
        chartValueL = findViewById(R.id.chartValueL);

        chartLabelE = findViewById(R.id.chartLabelE);
        chartLabelF  = findViewById(R.id.chartLabelF);
        chartLabelI = findViewById(R.id.chartLabelI);
        chartLabelK = findViewById(R.id.chartLabelK);
        chartLabelM = findViewById(R.id.chartLabelM);
        chartLabelH = findViewById(R.id.chartLabelH);
        chartLabelO = findViewById(R.id.chartLabelO);
        chartLabelG = findViewById(R.id.chartLabelG);
        chartLabelP = findViewById(R.id.chartLabelP);
        chartLabelN = findViewById(R.id.chartLabelN);
        chartLabelJ = findViewById(R.id.chartLabelJ);
        chartLabelL = findViewById(R.id.chartLabelL);

        chartValueZ = findViewById(R.id.chartValueZ);
        chartValueQ  = findViewById(R.id.chartValueQ);
        chartValueW = findViewById(R.id.chartValueW);
        chartValueT = findViewById(R.id.chartValueT);
        chartValueR = findViewById(R.id.chartValueR);
        chartValueX = findViewById(R.id.chartValueX);
        chartValueU = findViewById(R.id.chartValueU);
        chartValueS = findViewById(R.id.chartValueS);
        chartValueY = findViewById(R.id.chartValueY);
        chartValueV = findViewById(R.id.chartValueV);

        chartLabelS = findViewById(R.id.chartLabelS);
        chartLabelC = findViewById(R.id.chartLabelC);
        chartLabelQ = findViewById(R.id.chartLabelQ);
        chartLabelD = findViewById(R.id.chartLabelD);
        chartLabelR = findViewById(R.id.chartLabelR);
        chartLabelA = findViewById(R.id.chartLabelA);
        chartLabelT = findViewById(R.id.chartLabelT);
        chartLabelB = findViewById(R.id.chartLabelB);

        // Values E to P and labels C, D, Q, R, S and T get FONT_PRIMARY. Labels A, B and E to P,
        // and values Q to Z, get FONT_SECONDARY. The calls below are interleaved, so check this
        // split before moving any of them.
        chartValueO.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartValueG.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelS.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelC.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartValueE.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelQ.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartValueP.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartValueN.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelT.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelD.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartValueF.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelR.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartValueI.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));

        // In this run the labels take FONT_SECONDARY, while the value lines mixed in (K, M and H)
        // keep FONT_PRIMARY like the other values from E to P.
        chartLabelN.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelE.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelK.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelH.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueK.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelO.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelF.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelL.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelI.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueM.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelP.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelG.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelM.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartLabelJ.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueH.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));

        // Values Q to Z and labels A and B take FONT_SECONDARY here; values J and L in this run
        // stay FONT_PRIMARY.
        chartValueZ.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueQ.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueW.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueT.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueJ.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelA.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueR.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueX.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueU.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueL.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_PRIMARY));
        chartLabelB.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueS.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueY.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));
        chartValueV.setTypeface(typefaceHelper.get(TypefaceLoader.FONT_SECONDARY));



        // A tap on the arrow goes to ViewClickListener with this activity and the code 4; only the
        // system back key runs onBackPressed above.
        backButton.setOnClickListener(new ViewClickListener(this, 4));
    }

}
