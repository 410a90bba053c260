/*
 * Hosts the main tabbed screen: onCreate inflates the layout, checks that the required child views
 * exist, builds the binding from the navigation bar and the fragment container, then shows the
 * fragment for the tab named in AnimationState.currentTab. The navigation bar is set to the
 * matching item before TabSelectedListener is attached, and showFragment swaps the container's
 * content. Back presses consult PremiumHelper's rate settings, which choose between a rate dialog
 * and leaving the app.
 */
package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui

import state.AnimationState
import layouts.ActivityMainTabsBinding
import observers.TabSelectedListener
import app.categories.CategoryGridFragment
import app.categories.DataWeightFragment
import fragments.HistoryFragment
import app.categories.PremiumFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.viewbinding.ViewBindings
import com.zipoapps.ads.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.PremiumHelper
import com.zipoapps.premiumhelper.configuration.Configuration
import com.zipoapps.premiumhelper.ui.rate.RateHelper

@Suppress("NAME_SHADOWING")
class MainActivity : AppCompatActivity() {

    /**
     * Set only once onCreate has found every required view; reading it earlier throws because it
     * is lateinit.
     */
    lateinit var binding: ActivityMainTabsBinding

    companion object {
        const val defaultTab = 0
    }

    @SuppressLint("NonConstantResourceId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558433, null, false)
        // id of the view looked up last, reported when it is missing
        var viewId = 2131361983
        // Each lookup is nested in the previous one, so the binding is built only when all four
        // views exist; the ad banner and the relative layout are checked for presence but not
        // kept.
        if (ViewBindings.findChildViewById<View>(view, 2131361983) as PhShimmerBannerAdView? != null) {
            viewId = 2131362004
            val bottomNavigation = ViewBindings.findChildViewById<View>(view, 2131362004) as BottomNavigationView?
            if (bottomNavigation != null) {
                viewId = R.id._container
                val container = ViewBindings.findChildViewById<View>(view, R.id._container) as FrameLayout?
                if (container != null) {
                    viewId = 2131362153
                    if (ViewBindings.findChildViewById<View>(view, 2131362153) as RelativeLayout? != null) {
                        val root = view as ConstraintLayout
                        binding = ActivityMainTabsBinding(root, bottomNavigation, container)

                        setContentView(root)

                        // A tab name outside these five leaves the container empty, while the
                        // navigation below still falls back to the home item.
                        when (AnimationState.currentTab) {
                            "history" -> {
                                showFragment(HistoryFragment())
                            }
                            "weight" -> {
                                showFragment(DataWeightFragment())
                            }
                            "home" -> {
                                showFragment(CategoryGridFragment())
                            }
                            "more" -> {
                                showFragment(PremiumFragment())
                            }
                            "" -> {
                                showFragment(CategoryGridFragment())
                            }
                        }

                        // The navigation shows the tab last chosen as selected, before its listener is set.
                        binding.navigationView.selectedItemId = when (AnimationState.currentTab) {
                            "weight" -> R.id.nav_weight
                            "history" -> R.id.nav_history
                            "more" -> R.id.nav_more
                            else -> R.id.nav_home
                        }
                        binding.navigationView.setOnItemSelectedListener(TabSelectedListener(this))
                        return
                    }
                }
            }
        }
        // Reached only when a lookup failed; viewId then holds that view's id, so the message
        // names it.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    fun showFragment(fragment: Fragment) {
        val supportFragmentManager = supportFragmentManager
        val transaction = supportFragmentManager.beginTransaction()
        // replace removes whatever fragment the container holds, so only one tab's fragment is
        // shown at a time.
        transaction.replace(R.id._container, fragment, null)
        // commit schedules the change rather than running it at once, and throws if called after
        // the activity's state has been saved.
        transaction.commit()
    }



    override fun onBackPressed() {
        val premiumHelper = PremiumHelper.getInstance()
        val rateHelper = premiumHelper.rateHelper
        val configuration = rateHelper.configuration
        // The dialog is considered only when the configuration enables rating on back press;
        // RATE_MODE then decides: ALL always shows it, NONE never does, and VALIDATE_INTENT shows
        // it only when the stored rate_intent equals positive, so a missing value falls back to
        // the default and does not match.
        val showRateDialog = if (configuration.getBoolean(Configuration.RATE_ON_BACK_PRESS)) {
            val rateMode: RateHelper.RateMode = configuration.getEnum(Configuration.RATE_MODE)
            when (rateMode) {
                RateHelper.RateMode.VALIDATE_INTENT -> rateHelper.preferences.getString("rate_intent", "") == "positive"
                RateHelper.RateMode.ALL -> true
                RateHelper.RateMode.NONE -> false
            }
        } else {
            false
        }
        // super.onBackPressed is not called, so the activity closes only through finishAffinity,
        // which also finishes the activities below it in the task.
        var exit = false
        if (showRateDialog) {
            RateHelper.showRateDialog(this, null)
        } else {
            // Exit is asked for only when no rate dialog was shown, so one back press never both
            // shows the dialog and closes the app.
            exit = premiumHelper.shouldExitOnBack(this)
        }
        if (exit) {
            finishAffinity()
        }
    }
}
