package com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui

import state.AnimationState
import layouts.TypefaceLoader
import observers.LiveDataObserver
import app.categories.CategoryGridFragment
import app.categories.DataWeightFragment
import fragments.HistoryFragment
import app.categories.PremiumFragment
import android.annotation.SuppressLint
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.a_2
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.d_2
import com.zipoapps.ads.PhShimmerBannerAdView
import com.zipoapps.premiumhelper.e_2
import com.zipoapps.premiumhelper.ui.rate.f_2
import config.Configuration
import config.StoredValues
import rating.RateDialogCallback

@Suppress("NAME_SHADOWING")
class MainActivity : AppCompatActivity() {

    lateinit var binding: TypefaceLoader

    companion object {
        const val defaultTab = 0
    }

    @SuppressLint("NonConstantResourceId")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(2131558433, null, false)
        // id of the view looked up last, reported when it is missing
        var viewId = 2131361983
        // Each required child is looked up in turn, and viewId is moved to it first, so the
        // exception at the end names the first view that was not found. Content is set only when
        // all four lookups succeed.
        if (d_2.j(2131361983, view) as PhShimmerBannerAdView? != null) {
            viewId = 2131362004
            val bottomNavigation = d_2.j(2131362004, view) as BottomNavigationView?
            if (bottomNavigation != null) {
                viewId = R.id._container
                val container = d_2.j(R.id._container, view) as FrameLayout?
                if (container != null) {
                    viewId = 2131362153
                    if (d_2.j(2131362153, view) as RelativeLayout? != null) {
                        val root = view as ConstraintLayout
                        binding = TypefaceLoader(root, bottomNavigation, container, 3)

                        setContentView(root)

                        // If currentTab matches none of these values, no fragment is added and the
                        // container stays empty until a navigation item is selected.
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

                        (binding.navigationView as BottomNavigationView).setOnItemSelectedListener(LiveDataObserver(this))
                        return
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
    }

    fun showFragment(fragment: Fragment) {
        val supportFragmentManager = supportFragmentManager
        val transaction = a_2(supportFragmentManager)
        // Every tab's fragment goes into the same container, R.id._container.
        transaction.d(R.id._container, fragment, null)
        transaction.f(false)
    }



    override fun onBackPressed() {
        val premiumHelper = e_2.a_2.a()
        val rateHelper = premiumHelper.o
        val configuration = rateHelper.a
        // The rate dialog needs RATE_ON_BACK_PRESS. In VALIDATE_INTENT mode, the stored
        // "rate_intent" must also equal "positive". A missing key reads as "", so it does not
        // count.
        val showRateDialog = if (configuration.getBoolean(Configuration.RATE_ON_BACK_PRESS)) {
            val rateMode: f_2.b_2 = configuration.getEnum(Configuration.RATE_MODE)
            when (rateMode) {
                f_2.b_2.VALIDATE_INTENT -> StoredValues.Reader.readString(rateHelper.b, "rate_intent", "") == "positive"
                f_2.b_2.ALL -> true
                f_2.b_2.NONE -> false
            }
        } else {
            false
        }
        var exit = false
        // When the dialog is shown, exit stays false and the activity is not finished here.
        // super.onBackPressed is never called in this method.
        if (showRateDialog) {
            f_2.d(this, RateDialogCallback(this, premiumHelper))
        } else {
            exit = premiumHelper.z.i(this)
        }
        if (exit) {
            // finishAffinity closes this activity and those below it in the same task, not just
            // this screen.
            finishAffinity()
        }
    }
}
