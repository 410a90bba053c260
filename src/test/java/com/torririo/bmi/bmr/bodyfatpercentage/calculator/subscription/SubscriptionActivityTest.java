/*
 * Drives SubscriptionActivity as opened from MainActivity's premium row, with the BillingClient
 * shown here, whose connection reports BILLING_UNAVAILABLE and whose launchBillingFlow returns
 * SERVICE_DISCONNECTED. Because no purchase can finish, the test sees which plan was chosen only
 * through details(), whose offer records its product id each time getOfferToken is called. Prices
 * are pushed in by calling the view model's priceUpdater directly, and AdManager's billingReady
 * and premiumStatus are set by hand. reset() clears those and the splash statics before and after
 * each test, since they are static.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.ProductDetails;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.MainActivity;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.SplashActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import premium.AdManager;

@RunWith(RobolectricTestRunner.class)
public class SubscriptionActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The products whose purchase was started, by id. */
    private final List<String> bought = new ArrayList<>();

    @Before
    @After
    public void reset() {
        SplashActivity.premiumState = 0;
        SplashActivity.adShown = false;
        SplashActivity.interstitialAd = null;
        AdManager.premiumStatus.setValue(false);
        AdManager.billingReady.setValue(false);
    }

    /** Opens the plans from the drawer's premium row. */
    private SubscriptionActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents started while MainActivity was set up, so the next one read is the premium
        // row's.
        shadowOf(app).clearNextStartedActivities();
        main.premiumLayout.performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        // Built from that intent so the screen gets whatever extras the row sends; idling runs the
        // setup callback the billing client posts.
        SubscriptionActivity plans = Robolectric.buildActivity(SubscriptionActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return plans;
    }

    /** Details as billing would return them: one offer whose purchase records the product id. */
    private ProductDetails details(String id, String price) {
        ProductDetails.PricingPhase phase = new ProductDetails.PricingPhase() {
            @Override public String getFormattedPrice() { return price; }
        };
        ProductDetails.PricingPhases phases = new ProductDetails.PricingPhases() {
            @Override public List<ProductDetails.PricingPhase> getPricingPhaseList() { return Collections.singletonList(phase); }
        };
        ProductDetails.SubscriptionOfferDetails offer = new ProductDetails.SubscriptionOfferDetails() {
            // Recording here counts calls: if subscribing read the token more than once, bought
            // would hold duplicates and the list checks would fail.
            @Override public String getOfferToken() { bought.add(id); return id; }
            @Override public ProductDetails.PricingPhases getPricingPhases() { return phases; }
        };
        return new ProductDetails() {
            @Override public String getProductId() { return id; }
            @Override public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() { return Collections.singletonList(offer); }
        };
    }

    @Test
    public void plansArePickedByIdAndStayUnpaid() {
        SubscriptionActivity plans = open();
        // Play Billing is unavailable: no prices come, subscribing is refused
        assertFalse(AdManager.billingReady.getValue());
        AdManager.billingReady.setValue(true);
        shadowOf(Looper.getMainLooper()).idle();
        // With billing ready but no details, the weekly price falls back to the price_weekly
        // string, and subscribing shows billing_unavailable.
        assertEquals(plans.getString(R.string.price_weekly), plans.weeklyPlanPlainText.getText().toString());
        plans.findViewById(R.id.premiumSubscribeView).performClick();
        assertEquals(plans.getString(R.string.billing_unavailable), ShadowToast.getTextOfLatestToast());

        plans.weeklyLayout.performClick();
        assertTrue(plans.weeklyPlanRadioButton.isChecked() && plans.weeklyLayout.isSelected());
        // Checking the monthly radio directly must also clear the weekly radio and layout, so
        // radio and layout stay in step from either side.
        plans.monthlyPlanRadioButton.setChecked(true);
        assertFalse(plans.weeklyPlanRadioButton.isChecked() || plans.weeklyLayout.isSelected());
        assertTrue(plans.monthlyLayout.isSelected());

        // the product array runs monthly, yearly, weekly
        plans.viewModel.priceUpdater.update(Arrays.asList(details("health_monthly", "3 €"),
                details("health_yearly", "20 €"), details("health_weekly", "1 €")));
        // Monthly came first in the list yet fills the monthly field: prices are matched by
        // product id, not by position.
        assertEquals("1 €", plans.weeklyPlanPlainText.getText().toString());
        assertEquals("3 €", plans.monthlyPlanPlainText.getText().toString());
        assertEquals("20 €", plans.yearlyPlanPlainText.getText().toString());
        // Monthly is still the chosen plan from above, so the first purchase started is
        // health_monthly.
        plans.findViewById(R.id.premiumSubscribeView).performClick();
        assertEquals(Collections.singletonList("health_monthly"), bought);
        plans.yearlyLayout.performClick();
        plans.findViewById(R.id.premiumSubscribeView).performClick();
        assertEquals(Arrays.asList("health_monthly", "health_yearly"), bought);
        assertFalse(AdManager.isPremium() || plans.isFinishing());
    }

    @Test
    public void linksCloseAndPremium() {
        SubscriptionActivity plans = open();
        plans.termsText.performClick();
        assertEquals(plans.getString(R.string.terms_url), shadowOf(app).getNextStartedActivity().getDataString());
        plans.detailsText.performClick();
        assertEquals(plans.getString(R.string.subscription_details_url), shadowOf(app).getNextStartedActivity().getDataString());
        // From here startActivity throws when no activity can handle the intent, which the screen
        // is expected to report with the no_internet_connection_failed toast.
        shadowOf(app).checkActivities(true);
        plans.termsText.performClick();
        assertEquals(plans.getString(R.string.no_internet_connection_failed), ShadowToast.getTextOfLatestToast());

        plans.closeIcon.performClick();
        assertTrue(plans.isFinishing());
        assertTrue(SplashActivity.adShown);
        assertEquals(0, SplashActivity.premiumState);

        // Turned off again so the starts made while opening the screen are not checked.
        shadowOf(app).checkActivities(false);
        plans = open();
        // The screen is expected to watch premiumStatus and finish itself as soon as it turns
        // true.
        AdManager.premiumStatus.setValue(true);
        assertTrue(plans.isFinishing());
    }
}
