package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.IntroActivity;
import com.zipoapps.premiumhelper.PremiumHelper;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBindings;

import splash.SplashInitListener;
import splash.SplashInterstitialLoadCallback;

import databinding.ActivitySplashBinding;

import premium.AdManager;

/**
 * Splash screen: counts launches, fades in the logo, then opens MainActivity after a fixed delay
 * or after trying to load an interstitial.
 */
public class SplashActivity extends AppCompatActivity {
    public ActivitySplashBinding binding;

    public static InterstitialAd interstitialAd;
    public static boolean isSplashVisible;
    public boolean adRequested = false;
    public static boolean adShown;
    public int premiumCount = 1;
    public static int premiumState;
    public boolean hasFirstPremium;
    // Holds the delayed hand-offs, so a splash that is left or recreated before they run drops them.
    private final Handler handler = new Handler();


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = getLayoutInflater().inflate(R.layout.activity_splash, null, false);
        LinearLayout logo = (LinearLayout) ViewBindings.findChildViewById(view, R.id.logo);
        // Fails fast with the resource name when the layout has no logo view, instead of crashing
        // later on a null cast.
        if (logo == null) {
            String resourceName = view.getResources().getResourceName(R.id.logo);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new ActivitySplashBinding((RelativeLayout) view, logo);
        setContentView(binding.rootView);

        //---------------------------PremiumCount--------------------------
        //Get premiumCount from shared preferences
        SharedPreferences prefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // The stored count defaults to 0, so the first launch saves 1; the field's initial value
        // of 1 is always overwritten here.
        premiumCount = prefs.getInt("premiumCount", 0);
        premiumCount++;

        // Save the updated count
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("premiumCount", premiumCount);
        editor.apply();

        //get hasFirstPremium from shared preferences
        SharedPreferences sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE);
        // Stays false until goToMainActivity has run once, since that method is what stores true
        // under this key.
        hasFirstPremium = sharedPrefs.getBoolean("firstPremium", false);

        //---------------------------------------------
        //initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new SplashInitListener());


//----------------------------Animation------------------------------------------
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setInterpolator(new DecelerateInterpolator());
        fadeIn.setDuration(2000);
        // With false, each child keeps its own interpolator, so fadeIn still decelerates over its
        // 2000 ms.
        AnimationSet animation = new AnimationSet(false);
        animation.addAnimation(fadeIn);
        binding.logo.setAnimation(animation);

//--------------------------------------------------------------------------------

        //----------------------------Interstitial------------------------------------------
        //These lines check if the user has an internet connection and if the app is premium
        // internet

        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A null network info means no active network, so the activity counts as offline.
        boolean isConnected = activeNetwork != null && activeNetwork.isConnectedOrConnecting();

        // Offline or premium users get no ad request; the return also skips the 15 s fallback
        // below.
        if (!isConnected || AdManager.isPremium()) {

            //without internet or with premium, call goToMainActivity() after 5s
            handler.postDelayed(() -> {
                goToMainActivity();
            }, 5000);
            return;

        }
        // fall back to MainActivity after 15s
        handler.postDelayed(() -> {
            if (!adRequested) goToMainActivity();
        }, 15000);


        AdRequest request = new AdRequest.Builder().build();
        // The ad unit comes from a string resource, and the callback gets this activity.
        InterstitialAd.load(SplashActivity.this, getResources().getString(R.string.splash_Interstitial), request,
                new SplashInterstitialLoadCallback(this));


    }


    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public final void goToMainActivity() {
        // Go to MainActivity and pass a flag to check the first premium dialog
        // The intro shows until its last page has been passed; then the main screen opens directly.
        Intent mainIntent = new Intent(SplashActivity.this, PremiumHelper.getInstance().getPreferences().isIntroComplete()
                ? com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.MainActivity.class : IntroActivity.class);
        mainIntent.putExtra("checkFirstPremium", true);
        startActivity(mainIntent);

        // Finishing after startActivity takes the splash out of the back stack.
        finish();

        // save the hasFirstPremium state in shared preferences
        SharedPreferences sharedPrefs = getSharedPreferences("prefs", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        // Written on every hand-off, so hasFirstPremium reads true from the second launch on.
        editor.putBoolean("firstPremium", true);
        editor.apply();

        premiumState = 1;


    }
}
