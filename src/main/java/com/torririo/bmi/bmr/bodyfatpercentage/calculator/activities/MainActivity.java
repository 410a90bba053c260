/*
 * Builds the app's main screen inside a navigation drawer. It binds the layout by hand, checking
 * each required child view in turn, and wires the drawer rows to the subscription, rating, share,
 * more-apps and privacy screens. At startup it chooses between opening the subscription screen,
 * showing an interstitial held in static fields of SplashActivity, or asking for the notification
 * permission. It also shows a one-time rating dialog and starts an update check. Back presses
 * close the drawer first, or else open an exit dialog. onResume reads and then clears
 * SplashActivity.adShown, so it shows a pending interstitial at most once.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities;

import premium.AdManager;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.core.content.ContextCompat;

import animation.AnimationEndListener;

import androidx.viewbinding.ViewBindings;

import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;

import base.BaseActivity;


import com.airbnb.lottie.LottieAnimationView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.ads.nativeAd.TemplateView;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription.SubscriptionActivity;
import com.google.android.material.snackbar.Snackbar;

import databinding.ActivityMainBinding;

import dialogs.RatingDialog;

import handlers.AdDismissCallback;
import handlers.AdsHelper;
import handlers.MainClickListener;

import interpolator.SmoothInterpolator;


import nativeads.NativeAdLoader;

import update.UpdateInfoListener;


public class MainActivity extends BaseActivity {

    /**
     * Drawer rows that the binding does not expose; they are looked up with findViewById after
     * setContentView and are null before onCreate.
     */
    public LinearLayout premiumLayout, rateUsLayout, moreAppsLayout, shareAppLayout, privacyPolicyLayout;
    /**
     * Assigned in onCreate before anything reads it; onBackPressed and onResume dereference it
     * without a null check.
     */
    public ActivityMainBinding binding;
    public static final int STATE_NONE = 0;
    public AppUpdateManager updateManager;
    public AdsHelper adsHelper;
    /**
     * checkFirstPremium and oddPremium are read from intent extras only when
     * SplashActivity.premiumState is 1 or 2; otherwise they stay false.
     */
    public boolean showRatingDialog,checkFirstPremium,oddPremium;
    /**
     * Request code sent with the POST_NOTIFICATIONS permission request.
     */
    public final int notificationRequestCode=100;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // bind the main layout views, failing on the first missing one
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // missingId always holds the id being checked, so the exception below names the first view
        // that was absent; inflatedBinding stays null unless all six lookups succeed.
        ActivityMainBinding inflatedBinding = null;
        int missingId = R.id.action_Bar;
        RelativeLayout actionBar = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.action_Bar);
        if (actionBar != null) {
            // The inflated root must be a DrawerLayout or this cast throws; the same object is
            // passed as both the first and third constructor arguments below.
            DrawerLayout drawerLayout = (DrawerLayout) view;
            missingId = R.id.ic_Side_Navigation;
            AppCompatImageView sideNavigation = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ic_Side_Navigation);
            if (sideNavigation != null) {
                missingId = R.id.ivCrown;
                LottieAnimationView crown = (LottieAnimationView) ViewBindings.findChildViewById(view, R.id.ivCrown);
                if (crown != null) {
                    missingId = R.id.linPro;
                    RelativeLayout proLayout = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.linPro);
                    if (proLayout != null) {
                        missingId = R.id.side_navigation_drawer;
                        LinearLayout navigationDrawer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.side_navigation_drawer);
                        if (navigationDrawer != null) {
                            missingId = R.id.tv_bmr;
                            AppCompatTextView bmrText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_bmr);
                            if (bmrText != null) {
                                inflatedBinding = new ActivityMainBinding(drawerLayout, actionBar, drawerLayout, sideNavigation, crown,
                                        proLayout, navigationDrawer, bmrText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if ivCrown is absent, the chain stops with missingId = R.id.ivCrown and the
        // message ends with that id's resource name.
        if (inflatedBinding == null) {
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = inflatedBinding;
        // This must come before the findViewById calls below, which search the activity's content
        // view.
        setContentView(binding.rootView);

        premiumLayout = findViewById(R.id.lin_Premium);
        rateUsLayout = findViewById(R.id.lin_Rateus);
        moreAppsLayout = findViewById(R.id.lin_MoreApps);
        shareAppLayout = findViewById(R.id.lin_ShareApp);
        privacyPolicyLayout = findViewById(R.id.lin_PrivacyPolicy);

        premiumLayout.setOnClickListener(view1 -> {
            startActivity(new Intent(MainActivity.this, SubscriptionActivity.class));
        });
        rateUsLayout.setOnClickListener(view1 -> {
            // The transparent window background lets the dialog layout's own shape show;
            // non-cancelable means back and outside touches do not close it.
            Dialog dialog = new RatingDialog(MainActivity.this);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
        });
        shareAppLayout.setOnClickListener(view1 -> {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            // The share text is built from string resources, and the chooser lets the user pick
            // the target app.
            String shareMessage = "\nHey I am using " + getResources().getString(R.string.app_name) + " which is very easy to use.\n\n";
            shareMessage = shareMessage + getResources().getString(R.string.download_it_now);
            shareMessage = shareMessage + getResources().getString(R.string.package_name);
            shareMessage = shareMessage + "\n\n" + getResources().getString(R.string.share) + getResources().getString(R.string.app_name);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        });
        moreAppsLayout.setOnClickListener(view1 -> {
            // An exception from startActivity, such as no app handling the VIEW intent, is caught
            // and reported with a toast instead of crashing.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=AppMaker")));
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_connection_failed), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }

        });

        privacyPolicyLayout.setOnClickListener(view1 -> {
            startActivity(new Intent(MainActivity.this, PrivacyPolicyActivity.class));

        });

        // There are three outcomes. If premiumState is 1 or 2, the subscription screen is started
        // once for each extra that is true, so two starts happen when both are true. If an
        // interstitial exists and the user is not premium, the ad is shown. In every other case
        // the notification permission is requested. The ad branch does not request the permission
        // here.
        if (SplashActivity.premiumState == 2 || SplashActivity.premiumState == 1) {
            checkFirstPremium = getIntent().getBooleanExtra("checkFirstPremium", false);
            oddPremium = getIntent().getBooleanExtra("oddPremium", false);
            if (checkFirstPremium) {
                startActivity(new Intent(MainActivity.this, SubscriptionActivity.class));
            }
            if (oddPremium) {
                startActivity(new Intent(MainActivity.this, SubscriptionActivity.class));
            }
        } else if (SplashActivity.interstitialAd != null) {
            if (!AdManager.isPremium()) {
                SplashActivity.interstitialAd.show(MainActivity.this);
                SplashActivity.isSplashVisible = true;

                // The full-screen callback is attached right after show(), using AdDismissCallback
                // with argument 0.
                SplashActivity.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 0));

            } else {
                requestNotificationPermission();
            }
        } else {
            requestNotificationPermission();
        }
        showRatingDialog = getIntent().getBooleanExtra("ratingBoolean", false);
        SharedPreferences sharedPreferencesRate = getSharedPreferences("prefs", MODE_PRIVATE);
        // The "firstStart" flag defaults to false, so the rating dialog can appear only until the
        // flag has been written once.
        boolean luck = sharedPreferencesRate.getBoolean("firstStart", false);


        // Boolean.TRUE.equals on the autoboxed field gives the same result as testing
        // showRatingDialog directly.
        if (Boolean.TRUE.equals(showRatingDialog)) {
            if (!luck) {
                Dialog dialog = new RatingDialog(MainActivity.this);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.setCancelable(false);
                dialog.show();

                // The flag is stored right after the dialog is shown. Later launches with
                // "ratingBoolean" true therefore skip the dialog; apply() writes in the
                // background.
                SharedPreferences sharedPreferences = getSharedPreferences("prefs", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("firstStart", true);
                editor.apply();
            }
        }

        Context applicationContext = getApplicationContext();
        // updateManager must exist before checkForUpdate() dereferences it on the next lines.
        updateManager = AppUpdateManagerFactory.create(applicationContext);
        adsHelper = new AdsHelper(this);

        checkForUpdate();

        binding.linPro.setOnClickListener(new MainClickListener(this, 5));

        binding.icSideNavigation.setOnClickListener(new MainClickListener(this, 6));

        SharedPreferences rate = getSharedPreferences("rate_done", MODE_PRIVATE);
        SharedPreferences.Editor editorRate = rate.edit();

    }

    /**
     * Asks Play for this package's update info and hands it to an UpdateInfoListener on the main
     * thread.
     */
    public final void checkForUpdate() {
        // Only a success listener is attached, so a failed lookup triggers nothing here;
        // onActivityResult also calls this again after a failed update.
        UpdateInfoListener listener = new UpdateInfoListener(2, this);
        updateManager.getAppUpdateInfo().addOnSuccessListener(listener);
    }

    @Override
    public final void onBackPressed() {
        // An open drawer takes the back press; the exit dialog appears only when the drawer is
        // closed.
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        }else{

            Dialog dialog = new Dialog(this);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE); // Remove title bar
            dialog.setContentView(R.layout.dialog_exit);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(true);

            // Adjust the width and layout parameters of the window
            Window window = dialog.getWindow();
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Only the width is set, for example 1080 px wide screen × 0.85 = 918 px; the height
            // keeps its layout value.
            int width = (int) (displayMetrics.widthPixels * 0.85); // 85% of screen width
            layoutParams.width = width;
            window.setAttributes(layoutParams);

            // These views come from dialog_exit; a missing id returns null and fails at the
            // setOnClickListener or setVisibility calls below.
            RelativeLayout no = dialog.findViewById(R.id.no);
            RelativeLayout yes = dialog.findViewById(R.id.yes);
            CardView cardExit = dialog.findViewById(R.id.card_Exit);
            RelativeLayout adsMediumExit = dialog.findViewById(R.id.ads_Medium_exit);
            TemplateView flAdPlaceholder = dialog.findViewById(R.id.fl_adplaceholder_Medium_exit);
            TextView loadingText = dialog.findViewById(R.id.loadingtext_Medium_exit);


            // The native ad loads only when a network is connected or connecting and the user is
            // not premium; otherwise adsMediumExit keeps the visibility set in the layout. The
            // same TemplateView is passed twice.
            if (isNetworkConnected() && !AdManager.isPremium()) {
                adsMediumExit.setVisibility(View.VISIBLE);
                NativeAdLoader.load(this,
                        loadingText,
                        flAdPlaceholder,
                        flAdPlaceholder,  "YOUR_NATIVE_AD_UNIT_ID");

            }
            // Both buttons first scale the card out. "No" then only dismisses the dialog, while
            // "yes" also calls finishAffinity, finishing this activity and those below it in the
            // task.
            no.setOnClickListener(v -> animateScaleOut(cardExit, dialog::dismiss));

            yes.setOnClickListener(v -> animateScaleOut(cardExit, () -> {
                dialog.dismiss();
                finishAffinity();
            }));

            // Scale (0 to 1 over 250 ms) and alpha (0 to 1 over 100 ms) run at the same time on
            // the decor view, started just before dialog.show().
            View decorView = window.getDecorView();
            if (decorView != null) {
                PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f);
                PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f);
                ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(decorView, pvhScaleX, pvhScaleY);
                animator.setInterpolator(new SmoothInterpolator());
                animator.setDuration(250);
                animator.start();
                // Add an alpha animation for the fade-in effect
                ObjectAnimator alphaAnimator = ObjectAnimator.ofPropertyValuesHolder(decorView,
                        PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f));
                alphaAnimator.setInterpolator(new SmoothInterpolator());
                alphaAnimator.setDuration(100);
                alphaAnimator.start();
            }
            dialog.show();
        }

    }

    /**
     * Returns false when there is no active network, and true when the active one is connected or
     * still connecting.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * Shows an indefinite message bar whose install action goes to a MainClickListener with
     * argument 7.
     */
    public final void showUpdateSnackbar() {
        View rootView = findViewById(android.R.id.content).getRootView();
        String message = getResources().getString(R.string.new_app_is_ready);
        // walk up the hierarchy to find a parent that can host the message bar
        ViewGroup group = null;
        // The loop walks up through parents. A CoordinatorLayout, or a FrameLayout whose id is
        // android.R.id.content, stops the walk at once; any other FrameLayout is kept as a
        // fallback while the walk continues. Starting from getRootView(), whose parent is not a
        // View, the loop usually runs once.
        while (true) {
            if (rootView instanceof CoordinatorLayout) {
                group = (ViewGroup) rootView;
                break;
            }
            if (rootView instanceof FrameLayout) {
                if (rootView.getId() == android.R.id.content) {
                    group = (ViewGroup) rootView;
                    break;
                }
                group = (ViewGroup) rootView;
            }
            if (rootView != null) {
                ViewParent parent = rootView.getParent();
                if (parent instanceof View) {
                    rootView = (View) parent;
                } else {
                    rootView = null;
                }
            }
            if (rootView == null) {
                break;
            }
        }
        // Thrown when no FrameLayout or CoordinatorLayout lies on the walked path.
        if (group == null) {
            throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
        }
        // LENGTH_INDEFINITE keeps the bar visible until it is dismissed or its action is tapped.
        Snackbar bar = Snackbar.make(group, message, Snackbar.LENGTH_INDEFINITE);
        String actionText = getResources().getString(R.string.install);
        MainClickListener installListener = new MainClickListener(this, 7);
        bar.setAction(actionText, installListener);
        bar.setActionTextColor(ContextCompat.getColor(this, R.color.purple_500));
        bar.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 123: a cancel only shows a toast, any other non-OK result shows a toast
        // and checks for updates again, and RESULT_OK shows a success toast.
        if (requestCode == 123) {

           if (resultCode == RESULT_CANCELED) {
               Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_canceled_by_user), Toast.LENGTH_LONG).show();
           } else if (resultCode != RESULT_OK) {
               Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_failed), Toast.LENGTH_LONG).show();
               checkForUpdate();
           } else {
               Toast.makeText(getApplicationContext(), getResources().getString(R.string.update_success), Toast.LENGTH_LONG).show();
           }
        }
    }


    /**
     * Shrinks the card from full size to zero over 200 ms and hands onAnimationEnd to an
     * AnimationEndListener; the exit dialog's buttons rely on this for their dismiss actions.
     */
    public final void animateScaleOut(CardView targetView, Runnable onAnimationEnd) {
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0f);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(targetView, pvhScaleX, pvhScaleY);
        animator.setInterpolator(new SmoothInterpolator());
        animator.setDuration(200);
        animator.addListener(new AnimationEndListener(this,1,onAnimationEnd));

        animator.start();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Premium users lose both pro entry points, and adShown is cleared so the block below
        // cannot show an interstitial.
        if (AdManager.isPremium()) {
            binding.linPro.setVisibility(View.GONE);
            premiumLayout.setVisibility(View.GONE);
            SplashActivity.adShown = false;
        }
        if (SplashActivity.adShown){
            if (SplashActivity.interstitialAd!=null){
                SplashActivity.interstitialAd.show(MainActivity.this);
                SplashActivity.isSplashVisible = true;
                SplashActivity.interstitialAd.setFullScreenContentCallback(new AdDismissCallback(this, 1));

            }
        }
        // The flag is cleared on every resume whether or not an ad was shown, so one setting leads
        // to at most one show.
        SplashActivity.adShown=false;

    }


    public final void requestNotificationPermission() {
        // request notification permission on Android 13 and above
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
                    == PackageManager.PERMISSION_GRANTED) {
                // When the permission is already granted, the only action is a debug log.
                Log.d("qqq", "requestNotificationPermission: ");
            }
            else {
                requestPermissions(new String[]{ Manifest.permission.POST_NOTIFICATIONS },
                        notificationRequestCode);
            }
        }
    }
}
