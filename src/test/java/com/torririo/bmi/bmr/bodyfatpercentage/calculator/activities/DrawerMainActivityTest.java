/*
 * Exercises the app's main screen under Robolectric: the side drawer and its rows, the privacy
 * page, the rating and exit dialogs, the start-up order of plans screen, splash interstitial and
 * notification prompt, and the in-app update flow. Each test starts MainActivity through start,
 * which runs posted work and clears the intents started so far, so opened and
 * getNextStartedActivity see only what the test's own clicks launch. The splash ad state lives in
 * statics on SplashActivity and AdManager, so reset clears it around every test. FakeInterstitial
 * records where the screen tried to show an ad instead of displaying one.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager;
import com.google.android.play.core.install.model.ActivityResult;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription.SubscriptionActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import dialogs.RatingDialog;
import premium.AdManager;

@RunWith(RobolectricTestRunner.class)
public class DrawerMainActivityTest {
    /**
     * The Robolectric application, used to read started intents, toasts and strings.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** A loaded splash interstitial. */
    static class FakeInterstitial extends InterstitialAd {
        /**
         * Set by show to the activity passed in; it stays null if the screen never tried to show
         * the ad.
         */
        Activity shownOn;
        /**
         * Kept so a test can fire the dismissal the screen listens for.
         */
        FullScreenContentCallback callback;
        @Override public void show(Activity activity) { shownOn = activity; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback cb) { callback = cb; }
    }

    /**
     * Runs both before and after each test because these statics are read and written by the
     * screens, and values left by one test would steer the next.
     */
    @Before
    @After
    public void reset() {
        SplashActivity.premiumState = 0;
        SplashActivity.interstitialAd = null;
        SplashActivity.isSplashVisible = false;
        SplashActivity.adShown = false;
        AdManager.premiumStatus.setValue(false);
    }

    /**
     * Runs main-looper work due within one second of fake time, enough for the screen's posted
     * steps and its short dialog animations.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Robolectric draws no frames: step the drawer's slide as the frames would. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 16 ms make 640 ms. Each computeScroll moves the drawer's settle one step,
        // and that settle is what isDrawerOpen reports.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
        idle();
    }

    private MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        // Intents started during start-up, such as the plans screen, are dropped here so opened
        // sees only later launches.
        shadowOf(app).clearNextStartedActivities();
        return main;
    }

    private Intent intent() {
        return new Intent(app, MainActivity.class);
    }

    private Intent opened(Class<?> screen) {
        // If nothing was started, next is null and the test fails on the null component instead of
        // on the assertion.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }

    private static boolean notificationsAsked(Activity activity) {
        // Only the latest request is checked, and only its first permission.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        return request != null && Manifest.permission.POST_NOTIFICATIONS.equals(request.requestedPermissions[0]);
    }

    private static int visibility(Dialog dialog, int id) {
        return dialog.findViewById(id).getVisibility();
    }

    private void assertToast(int text) {
        assertEquals(app.getString(text), ShadowToast.getTextOfLatestToast());
    }

    /** Rates the app through the drawer's rate row. */
    private static void rate(MainActivity main, float stars) {
        main.rateUsLayout.performClick();
        // The cast fails the test if the rate row opened any other dialog.
        RatingDialog dialog = (RatingDialog) ShadowDialog.getLatestDialog();
        // The dialog must not close on back or an outside touch; it closes only through its
        // buttons.
        assertFalse(shadowOf(dialog).isCancelable());
        ((RatingBar) dialog.findViewById(R.id.rating_bar)).setRating(stars);
        dialog.findViewById(R.id.rating_submit).performClick();
        assertFalse(dialog.isShowing());
    }

    private static TextView findText(View view, String text) {
        // contentEquals compares the displayed CharSequence, which may be styled text, by its
        // characters. The search is depth-first and returns the first match.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void drawerRowsOpenTheirScreens() {
        MainActivity main = start(intent());
        DrawerLayout drawer = main.binding.drawerLayout;
        // The navigation icon opens the drawer. Back then closes it instead of raising the exit
        // dialog, which is why no dialog may have been shown.
        main.binding.icSideNavigation.performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        main.onBackPressed();
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Both premium entries, the top bar one and the drawer row, lead to the same plans screen.
        main.binding.linPro.performClick();
        opened(SubscriptionActivity.class);
        main.premiumLayout.performClick();
        opened(SubscriptionActivity.class);
        main.privacyPolicyLayout.performClick();
        opened(PrivacyPolicyActivity.class);

        main.shareAppLayout.performClick();
        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside a chooser. Its text holds the download line followed by the
        // package name, and it ends with the share line and the app name.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.contains(app.getString(R.string.download_it_now) + app.getString(R.string.package_name)));
        assertTrue(text.endsWith(app.getString(R.string.share) + app.getString(R.string.app_name)));

        main.moreAppsLayout.performClick();
        Intent more = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=AppMaker", more.getDataString());
        // nothing here can open the developer page
        shadowOf(app).checkActivities(true);
        main.moreAppsLayout.performClick();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertToast(R.string.no_internet_connection_failed);
    }

    @Test
    public void privacyPolicyShowsProgressUntilThePageHasLoaded() {
        start(intent()).privacyPolicyLayout.performClick();
        PrivacyPolicyActivity policy = Robolectric.buildActivity(PrivacyPolicyActivity.class,
                opened(PrivacyPolicyActivity.class)).setup().get();
        WebView web = policy.webView;
        String url = "https://appmaker.example/privacy-policy/";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The progress dialog is up from creation until the client reports that the page has
        // finished.
        assertTrue(policy.progressDialog.isShowing());
        assertEquals(app.getString(R.string.Keep_Internet), shadowOf(policy.progressDialog).getTitle().toString());
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, url);
        assertFalse(policy.progressDialog.isShowing());
        // a second page end (a redirect) finds the progress already gone
        client.onPageFinished(web, url);
        assertFalse(policy.progressDialog.isShowing());
    }

    @Test
    public void ratingDialogClosesOnlyThroughItsButtons() {
        MainActivity main = start(intent());
        // Two stars end with the thanks toast and open nothing. Five stars open the store page
        // built from the app's package name.
        rate(main, 2);
        assertToast(R.string.thanks_for_rating);
        assertNull(shadowOf(app).getNextStartedActivity());
        rate(main, 5);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals("https://play.google.com/store/apps/details?id=" + main.getPackageName(), store.getDataString());
        // no store app: a good rating ends with the toast, not a crash
        shadowOf(app).checkActivities(true);
        // Four stars also go for the store page, so with nothing to resolve it the toast follows.
        rate(main, 4);
        assertToast(R.string.no_internet_connection_failed);
        main.rateUsLayout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The later button closes the dialog without rating.
        dialog.findViewById(R.id.rating_later).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void ratingBooleanShowsTheRatingDialogOnce() {
        Intent fromCalculator = intent().putExtra("ratingBoolean", true);
        // The first start with the ratingBoolean extra shows the rating dialog and stores
        // firstStart as true in the prefs file.
        start(fromCalculator);
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(app.getSharedPreferences("prefs", Context.MODE_PRIVATE).getBoolean("firstStart", false));
        // The second start finds the flag set, so the count of dialogs shown in this test stays at
        // one.
        start(fromCalculator);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void backShowsTheExitDialog() {
        MainActivity main = start(intent());
        // With the drawer closed, back shows the exit dialog. Online and not premium, the dialog
        // has an ad block.
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals(View.VISIBLE, visibility(exit, R.id.ads_Medium_exit));
        idle();
        // After a second of idling, the dialog's scale-in has reached full size.
        assertEquals(1f, exit.getWindow().getDecorView().getScaleX(), 0.01f);
        // the stand-in has no ad to give
        assertEquals(View.GONE, visibility(exit, R.id.loadingtext_Medium_exit));
        assertEquals(View.GONE, visibility(exit, R.id.fl_adplaceholder_Medium_exit));
        // No scales the card down to zero and dismisses the dialog; the activity keeps running.
        exit.findViewById(R.id.no).performClick();
        idle();
        assertEquals(0f, exit.findViewById(R.id.card_Exit).getScaleX(), 0.01f);
        assertFalse(exit.isShowing());
        assertFalse(main.isFinishing());

        // premium or offline: no ad block
        AdManager.premiumStatus.setValue(true);
        main.onBackPressed();
        assertEquals(View.GONE, visibility(ShadowDialog.getLatestDialog(), R.id.ads_Medium_exit));
        AdManager.premiumStatus.setValue(false);
        // A null active network counts as offline, which also hides the ad block.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        main.onBackPressed();
        exit = ShadowDialog.getLatestDialog();
        assertEquals(View.GONE, visibility(exit, R.id.ads_Medium_exit));
        // Yes dismisses the dialog and finishes the activity.
        exit.findViewById(R.id.yes).performClick();
        idle();
        assertFalse(exit.isShowing());
        assertTrue(main.isFinishing());
    }

    @Test
    public void startUpOpensThePlansThenShowsTheSplashAd() {
        // premiumState 1 together with the checkFirstPremium extra makes start-up open the plans
        // screen first, and the notification prompt waits.
        SplashActivity.premiumState = 1;
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, intent().putExtra("checkFirstPremium", true)).setup();
        MainActivity main = controller.get();
        opened(SubscriptionActivity.class);
        assertFalse(notificationsAsked(main));
        // back from the plans; the splash ad has loaded meanwhile
        Robolectric.buildActivity(SubscriptionActivity.class).setup().get().onBackPressed();
        FakeInterstitial ad = new FakeInterstitial();
        SplashActivity.interstitialAd = ad;
        // The resume is what shows the waiting ad: on this MainActivity, with isSplashVisible set,
        // and still with no prompt.
        controller.pause().resume();
        assertSame(main, ad.shownOn);
        assertTrue(SplashActivity.isSplashVisible);
        assertFalse(notificationsAsked(main));
        // Dismissal clears the static ad and the visible flag, and only then asks for
        // notifications.
        ad.callback.onAdDismissedFullScreenContent();
        assertNull(SplashActivity.interstitialAd);
        assertFalse(SplashActivity.isSplashVisible);
        assertTrue(notificationsAsked(main));
    }

    @Test
    public void laterStartsShowTheSplashAdUnlessPremium() {
        // Without a loaded ad, the prompt comes straight away at start-up.
        assertTrue(notificationsAsked(start(intent())));
        FakeInterstitial ad = new FakeInterstitial();
        SplashActivity.interstitialAd = ad;
        // A loaded ad is shown on the new screen, and the prompt waits for its dismissal.
        MainActivity main = start(intent());
        assertSame(main, ad.shownOn);
        assertFalse(notificationsAsked(main));
        ad.callback.onAdDismissedFullScreenContent();
        assertTrue(notificationsAsked(main));

        // Premium with adShown already true leaves the loaded ad unshown. The prompt comes at once
        // and both premium entries are gone.
        AdManager.premiumStatus.setValue(true);
        ad = new FakeInterstitial();
        SplashActivity.interstitialAd = ad;
        SplashActivity.adShown = true;
        main = start(intent());
        assertNull(ad.shownOn);
        assertTrue(notificationsAsked(main));
        assertEquals(View.GONE, main.binding.linPro.getVisibility());
        assertEquals(View.GONE, main.premiumLayout.getVisibility());
    }

    @Test
    public void updateFlowAndItsResults() {
        MainActivity main = start(intent());
        // no Play Store here: the check fails and nothing is shown
        Task<AppUpdateInfo> check = main.updateManager.getAppUpdateInfo();
        idle();
        // The check task ends with an exception once idled, and no ready-to-install text appears
        // in the view tree.
        assertNotNull(check.getException());
        assertNull(findText(main.getWindow().getDecorView(), app.getString(R.string.new_app_is_ready)));
        FakeAppUpdateManager play = new FakeAppUpdateManager(main);
        // The field is replaced so the rest of the test drives the fake; setUpdateAvailable(2)
        // offers version code 2.
        main.updateManager = play;
        play.setUpdateAvailable(2);
        main.checkForUpdate();
        idle();
        assertTrue(play.isConfirmationDialogVisible());
        play.userRejectsUpdate();
        // Request code 123 is the one the screen answers. Cancel gives the canceled toast; the
        // in-app failure code gives the failed toast and starts a new check, which the idle turns
        // into the confirmation dialog again.
        main.onActivityResult(123, Activity.RESULT_CANCELED, null);
        assertToast(R.string.update_canceled_by_user);
        main.onActivityResult(123, ActivityResult.RESULT_IN_APP_UPDATE_FAILED, null);
        assertToast(R.string.update_failed);
        idle();
        assertTrue(play.isConfirmationDialogVisible());
        // Any other request code is ignored, so the toast count stays at the two shown so far.
        main.onActivityResult(99, Activity.RESULT_OK, null);
        assertEquals(2, ShadowToast.shownToastCount());
        main.onActivityResult(123, Activity.RESULT_OK, null);
        assertToast(R.string.update_success);

        // Once the fake download completes, a new check shows the ready text with an install
        // action in purple_500. Clicking install starts the install, seen as the fake's install
        // splash.
        play.userAcceptsUpdate();
        play.downloadStarts();
        play.downloadCompletes();
        main.checkForUpdate();
        idle();
        View root = main.getWindow().getDecorView();
        assertTrue(findText(root, app.getString(R.string.new_app_is_ready)).isShown());
        TextView install = findText(root, app.getString(R.string.install));
        assertEquals(ContextCompat.getColor(main, R.color.purple_500), install.getCurrentTextColor());
        install.performClick();
        assertTrue(play.isInstallSplashScreenVisible());
    }
}
