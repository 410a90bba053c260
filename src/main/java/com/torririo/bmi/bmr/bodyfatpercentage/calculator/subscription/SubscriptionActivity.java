/*
 * Builds a subscription purchase screen and starts loading prices for it. onCreate picks a layout
 * by display height and binds its views into fields. It then attaches click and check-change
 * listeners, each built with this activity and a distinct integer index. It stores three
 * subscription product descriptors in a SubscriptionViewModel and, once AdManager reports billing
 * as ready, calls observeProducts to query their details through per-list LiveData observers. The
 * viewModel field must be set before observeProducts runs, and pressing back writes two static
 * fields on SplashActivity.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.subscription;

import com.android.billingclient.api.QueryProductDetailsParams.Product;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R;
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.SplashActivity;

import base.BaseActivity;


import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import billing.ProductCallback;
import premium.AdManager;
import billing.SubscriptionViewModel;
import billing.ClickListener;
import billing.ObserverAdapter;
import billing.CheckChangeListener;
import billing.PriceUpdater;

import kotlin.jvm.internal.Intrinsics;

public final class SubscriptionActivity extends BaseActivity {

	/**
	 * Base offset added to every listener and callback index in this class; with value 0 the click
	 * listeners get indices 0 to 6 and the check listeners 0 to 2.
	 */
	public static final int DEFAULT_FLAG = 0;

	/**
	 * The view currently marked selected through selectView, or null when none is.
	 */
	public View selectedView;
	public TextView termsText;
	public TextView detailsText;
	public ImageView closeIcon;

	public TextView weeklyPlanPlainText;
	public TextView monthlyPlanPlainText;
	public TextView yearlyPlanPlainText;

	public TextView weeklySaveMoneyText;
	public TextView monthlySaveMoneyText;
	public TextView yearlySaveMoneyText;

	public TextView weeklyPlanBottomText;
	public TextView yearlyPlanBottomText;
	public TextView monthlyPlanBottomText;

	public RelativeLayout monthlyLayout;
	public RelativeLayout weeklyLayout;

	public RelativeLayout yearlyLayout;
	public ConstraintLayout freeLayout;

	public RadioButton weeklyPlanRadioButton;
	public RadioButton monthlyPlanRadioButton;
	public RadioButton yearlyPlanRadioButton;

	public TextView continueButton;

	public TextView trialPriceText;
	public ImageView continueIcon;

	/**
	 * Null until onCreate builds it, so observeProducts and the price binding in onCreate throw if
	 * they reach it earlier.
	 */
	public SubscriptionViewModel viewModel;

	/**
	 * Language code of the default locale, captured in onCreate and used only to decide whether to
	 * mirror the continue icon.
	 */
	public String language;

	public SubscriptionActivity() {
	}

	/**
	 * Keeps at most one view in the selected state: it clears the flag on the previous view, then
	 * sets it on the new one. Passing null deselects the previous view and leaves nothing
	 * selected.
	 */
	public final void selectView(View view) {
		View previousSelected = this.selectedView;
		if (previousSelected != null) {
			previousSelected.setSelected(false);
		}

		this.selectedView = view;
		if (this.selectedView != null) {
			view.setSelected(true);
		}

	}

	/**
	 * For each product list in the view model that is not null, it creates a fresh MutableLiveData
	 * and observes it for this activity's lifecycle with its own ObserverAdapter. It then hands
	 * that LiveData, wrapped in a ProductCallback, to AdManager.queryProducts. The main list uses
	 * adapter index 2 and callback index 1; the secondary list uses adapter index 3 and callback
	 * index 0.
	 */
	public final void observeProducts() {
		if (viewModel == null) {
			// The call throws, so the throw null after it only marks the branch as ending.
			Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
			throw null;
		}
		ArrayList<Product> productList = viewModel.productList;

		if (productList != null) {
			// Registering the observer before the query starts means a result posted to liveData
			// has an observer waiting.
			ObserverAdapter adapter = new ObserverAdapter(this, DEFAULT_FLAG + 2);
			Context context = AdManager.appContext;
			LiveData liveData = new MutableLiveData();
			liveData.observe(this, adapter);
			Context context2 = AdManager.appContext;

			AdManager.queryProducts(productList, true, new ProductCallback(DEFAULT_FLAG + 1, liveData));
		}

		// The view model is checked again before the secondary list is read.
		if (viewModel == null) {
			Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
			throw null;
		}
		ArrayList<Product> productList2 = viewModel.secondaryProductList;
		if (productList2 != null) {
			ObserverAdapter adapter2 = new ObserverAdapter(this, DEFAULT_FLAG + 3);
			Context context = AdManager.appContext;
			LiveData liveData = new MutableLiveData();
			liveData.observe(this, adapter2);
			Context context2 = AdManager.appContext;

			AdManager.queryProducts(productList2, true, new ProductCallback(DEFAULT_FLAG, liveData));
		}
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Chooses the layout by raw display height in pixels. For example, a 1280 px tall display
		// gets activity_subscription_smal, while a 1920 px display gets activity_subscription.
		setContentView(dm.heightPixels <= 1400 ? R.layout.activity_subscription_smal : R.layout.activity_subscription);
		language = Locale.getDefault().getLanguage();
		View findViewById = findViewById(R.id.tvFree);
		// checkNotNullExpressionValue throws if the id is absent, so both layouts must contain
		// every id looked up below.
		Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.tvFree)");
		freeLayout = (ConstraintLayout) findViewById;

		View findViewById2 = findViewById(R.id.trialPriceTv);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.trialPriceTv)");
		trialPriceText = (TextView) findViewById2;

		View findViewById3 = findViewById(R.id.subscriptionScreenContinueButton);
		Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.subscr\u2026tionScreenContinueButton)");
		continueButton = (TextView) findViewById3;

		View findViewById4 = findViewById(R.id.subscriptionWeeklyPlanPlainText);
		Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.subscriptionWeeklyPlanPlainText)");
		weeklyPlanPlainText = (TextView) findViewById4;

		View findViewById5 = findViewById(R.id.subscriptionWeeklyPlanBottomText);
		Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.subscr\u2026tionWeeklyPlanBottomText)");
		weeklyPlanBottomText = (TextView) findViewById5;

		View findViewById6 = findViewById(R.id.subscriptionMonthlyPlanPlainText);
		Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.subscr\u2026tionMonthlyPlanPlainText)");
		monthlyPlanPlainText = (TextView) findViewById6;

		View findViewById7 = findViewById(R.id.subscriptionMonthlyPlanBottomText);
		Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.subscr\u2026ionMonthlyPlanBottomText)");
		monthlyPlanBottomText = (TextView) findViewById7;

		View findViewById8 = findViewById(R.id.subscriptionYearlyPlanPlainText);
		Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.subscriptionYearlyPlanPlainText)");
		yearlyPlanPlainText = (TextView) findViewById8;

		View findViewById9 = findViewById(R.id.subscriptionYearlyPlanBottomText);
		Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.subscr\u2026tionYearlyPlanBottomText)");
		yearlyPlanBottomText = (TextView) findViewById9;

		View findViewById10 = findViewById(R.id.subscriptionYearlyLayout);
		Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.subscriptionYearlyLayout)");
		yearlyLayout = (RelativeLayout) findViewById10;

		View findViewById11 = findViewById(R.id.subscriptionYearlyPlanRadioButton);
		Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.subscr\u2026ionYearlyPlanRadioButton)");
		yearlyPlanRadioButton = (RadioButton) findViewById11;

		View findViewById12 = findViewById(R.id.subscriptionMonthlyPlanRadioButton);
		Intrinsics.checkNotNullExpressionValue(findViewById12, "findViewById(R.id.subscr\u2026onMonthlyPlanRadioButton)");
		monthlyPlanRadioButton = (RadioButton) findViewById12;

		View findViewById13 = findViewById(R.id.subscriptionWeeklyPlanRadioButton);
		Intrinsics.checkNotNullExpressionValue(findViewById13, "findViewById(R.id.subscr\u2026ionWeeklyPlanRadioButton)");
		weeklyPlanRadioButton = (RadioButton) findViewById13;

		View findViewById14 = findViewById(R.id.subscriptionWeeklySaveMoneyText1);
		Intrinsics.checkNotNullExpressionValue(findViewById14, "findViewById(R.id.subscr\u2026tionWeeklySaveMoneyText1)");
		weeklySaveMoneyText = (TextView) findViewById14;

		View findViewById15 = findViewById(R.id.subscriptionMonthlySaveMoneyText1);
		Intrinsics.checkNotNullExpressionValue(findViewById15, "findViewById(R.id.subscr\u2026ionMonthlySaveMoneyText1)");
		monthlySaveMoneyText = (TextView) findViewById15;

		View findViewById16 = findViewById(R.id.subscriptionYearlySaveMoneyText1);
		Intrinsics.checkNotNullExpressionValue(findViewById16, "findViewById(R.id.subscr\u2026tionYearlySaveMoneyText1)");
		yearlySaveMoneyText = (TextView) findViewById16;

		View findViewById17 = findViewById(R.id.subscriptionWeeklyLayout);
		Intrinsics.checkNotNullExpressionValue(findViewById17, "findViewById(R.id.subscriptionWeeklyLayout)");
		weeklyLayout = (RelativeLayout) findViewById17;

		View findViewById18 = findViewById(R.id.subscriptionMonthlyLayout);
		Intrinsics.checkNotNullExpressionValue(findViewById18, "findViewById(R.id.subscriptionMonthlyLayout)");
		monthlyLayout = (RelativeLayout) findViewById18;

		View findViewById19 = findViewById(R.id.ic_Close);
		Intrinsics.checkNotNullExpressionValue(findViewById19, "findViewById(R.id.ic_Close)");
		closeIcon = (ImageView) findViewById19;

		View findViewById20 = findViewById(R.id.txtTerms);
		Intrinsics.checkNotNullExpressionValue(findViewById20, "findViewById(R.id.txtTerms)");
		termsText = (TextView) findViewById20;

		View findViewById21 = findViewById(R.id.txtDetails);
		Intrinsics.checkNotNullExpressionValue(findViewById21, "findViewById(R.id.txtDetails)");
		detailsText = (TextView) findViewById21;

		View findViewById22 = findViewById(R.id.ic_Continue);
		Intrinsics.checkNotNullExpressionValue(findViewById22, "findViewById(R.id.ic_Continue)");
		continueIcon = (ImageView) findViewById22;
		// These two views are not kept in fields and are not null-checked. The scroll view goes to
		// PriceUpdater, and the second view gets click index 6.
		ScrollView scrollView = (ScrollView) findViewById(R.id.subscriptionMainLayout);
		RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.premiumSubscribeView);
		// Locale.getLanguage returns "iw" for Hebrew, so this list covers Persian, Arabic, Urdu
		// and Hebrew, all written right to left.
		if (Intrinsics.areEqual(language, "fa") || Intrinsics.areEqual(language, "ar") || Intrinsics.areEqual(language, "ur") || Intrinsics.areEqual(language, "iw")) {
			ImageView icContinue = this.continueIcon;
			if (icContinue == null) {
				Intrinsics.throwUninitializedPropertyAccessException("icContinue");
				throw null;
			} else {
				// A scale of -1 on X mirrors the continue arrow horizontally so it points the
				// other way for right-to-left text.
				icContinue.setScaleX(-1.0F);
			}
		}

		TextView terms = this.termsText;
		if (terms == null) {
			Intrinsics.throwUninitializedPropertyAccessException("terms");
			throw null;
		} else {
			// Terms, details and close share the ClickListener type, told apart only by indices 0,
			// 1 and 2.
			terms.setOnClickListener(new ClickListener(this, DEFAULT_FLAG));
			TextView details = this.detailsText;
			if (details == null) {
				Intrinsics.throwUninitializedPropertyAccessException("details");
				throw null;

			} else {
				details.setOnClickListener(new ClickListener(this, DEFAULT_FLAG + 1));
				ImageView closeIcon = this.closeIcon;
				if (closeIcon == null) {
					Intrinsics.throwUninitializedPropertyAccessException("ivClose");
					throw null;
				} else {
					closeIcon.setOnClickListener(new ClickListener(this, DEFAULT_FLAG + 2));
					RadioButton weeklyPlanRadioButton = this.weeklyPlanRadioButton;
					if (weeklyPlanRadioButton == null) {
						Intrinsics.throwUninitializedPropertyAccessException("subscriptionWeeklyPlanRadioButton");
						throw null;

					}
					// Each plan's radio button gets its own CheckChangeListener index: weekly 0,
					// monthly 1, yearly 2.
					weeklyPlanRadioButton.setOnCheckedChangeListener(new CheckChangeListener(this, DEFAULT_FLAG));
					RadioButton monthlyPlanRadioButton = this.monthlyPlanRadioButton;
					if (monthlyPlanRadioButton == null) {
						Intrinsics.throwUninitializedPropertyAccessException("subscriptionMonthlyPlanRadioButton");
						throw null;
					}
					monthlyPlanRadioButton.setOnCheckedChangeListener(new CheckChangeListener(this, DEFAULT_FLAG + 1));
					RadioButton yearlyPlanRadioButton = this.yearlyPlanRadioButton;
					if (yearlyPlanRadioButton == null) {
						Intrinsics.throwUninitializedPropertyAccessException("subscriptionYearlyPlanRadioButton");
						throw null;
					}
					yearlyPlanRadioButton.setOnCheckedChangeListener(new CheckChangeListener(this, DEFAULT_FLAG + 2));
					// The array holds three product descriptors in the order monthly, yearly,
					// weekly. Each is of type "subs", the subscription product type of the Play
					// Billing library.
					Product[] products = new Product[DEFAULT_FLAG + 3];
					Product.Builder builder = Product.newBuilder();
					builder.setProductId("health_monthly");
					builder.setProductType("subs");
					products[DEFAULT_FLAG] = builder.build();
					Product.Builder builder2 = Product.newBuilder();
					builder2.setProductId("health_yearly");
					builder2.setProductType("subs");
					products[DEFAULT_FLAG + 1] = builder2.build();
					Product.Builder builder3 = Product.newBuilder();
					builder3.setProductId("health_weekly");
					builder3.setProductType("subs");
					products[DEFAULT_FLAG + 2] = builder3.build();

					// Copying into a new ArrayList gives a resizable list, unlike the fixed-size
					// one that Arrays.asList returns.
					ArrayList<Product> ex = new ArrayList<Product>(Arrays.asList(products));

					ArrayList<Product> ey = ex;
					// The view model is created only after all listeners up to this point are
					// attached. A check change or click handled before this line would find
					// viewModel still null.
					viewModel = new SubscriptionViewModel(ey);

					// Set click listeners
					RelativeLayout weeklyLayout = this.weeklyLayout;
					if (weeklyLayout == null) {
						Intrinsics.throwUninitializedPropertyAccessException("subscriptionWeeklyLayout");
						throw null;
					}
					// Plan rows use click indices 3 (weekly), 4 (monthly) and 5 (yearly). These
					// are separate from the radio-button check indices.
					weeklyLayout.setOnClickListener(new ClickListener(this, DEFAULT_FLAG + 3));

					RelativeLayout monthlyLayout = this.monthlyLayout;
					if (monthlyLayout == null) {
						Intrinsics.throwUninitializedPropertyAccessException("subscriptionMonthlyLayout");
						throw null;
					}
					monthlyLayout.setOnClickListener(new ClickListener(this, DEFAULT_FLAG + 4));

					RelativeLayout yearlyLayout = this.yearlyLayout;
					if (yearlyLayout == null) {
						Intrinsics.throwUninitializedPropertyAccessException("subscriptionYearlyLayout");
						throw null;
					}
					yearlyLayout.setOnClickListener(new ClickListener(this, DEFAULT_FLAG + 5));

					relativeLayout.setOnClickListener(new ClickListener(this, DEFAULT_FLAG + 6));

					// Bind price updates, then load products once billing is ready
					SubscriptionViewModel subscriptionViewModel = viewModel;
					if (subscriptionViewModel == null) {
						Intrinsics.throwUninitializedPropertyAccessException("subscriptionViewModel");
						throw null;
					}
					// The price updater is assigned before observeProducts can run further down,
					// so it is already in place for any query that this method starts.
					subscriptionViewModel.priceUpdater = new PriceUpdater(scrollView, this);
					Context context = AdManager.appContext;
					LiveData<Boolean> liveData = AdManager.billingReady;
					// billingReady may not hold a value yet; null is treated the same as false.
					Object value = liveData.getValue();
					Boolean state = (Boolean) (value);
					state = state == null ? Boolean.FALSE : state;

					// A billing connection is started only when billing is not ready and the
					// application context has been set. Otherwise no connection attempt is made
					// here.
					if (!state) {
						Context context2 = AdManager.appContext;
						if (context2 != null) {
							AdManager.startConnection(context2);
						}
					}
					// If billing is already ready, products are queried at once. Otherwise
					// billingReady is observed with adapter index 0 for the activity's lifecycle,
					// instead of querying now.
					if (state) {
						observeProducts();
					} else {
						ObserverAdapter iapListener = new ObserverAdapter(this, DEFAULT_FLAG);
						liveData.observe(this, iapListener);
					}
					// Premium status is observed with adapter index 1 for as long as the
					// activity's lifecycle allows, whichever branch ran above.
					ObserverAdapter premiumUserObserver = new ObserverAdapter(this, DEFAULT_FLAG + 1);
					AdManager.premiumStatus.observe(this, premiumUserObserver);
				}
			}
		}
	}

	@Override
	public final void onBackPressed() {
		// The base handling runs first; the two static SplashActivity fields are written only
		// after it returns, where code elsewhere can read them.
		super.onBackPressed();
		SplashActivity.adShown = true;
		SplashActivity.premiumState = 0;
	}
}
