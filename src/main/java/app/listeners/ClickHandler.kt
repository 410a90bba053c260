package app.listeners

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import androidx.lifecycle.lifecycleScope
import ads.AdHelper
import app.categories.PremiumFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Result
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import compat.ContextColorHelper
import dropdown.DropdownItemClickListener
import kotlinx.coroutines.launch
import popup.PopupItemClickListener

// Shared click listener; kind selects which screen's action runs on target
class ClickHandler(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // kind must match target's type, or the cast throws ClassCastException. Any kind outside
        // 0..15 expects a PremiumFragment.
        when (kind) {
            0 -> (target as com.zipoapps.premiumhelper.ui.rate.e_2).apply {
                // With no arguments or no such key, rateSource is null and isRelaunch is false.
                val rateSource = arguments?.getString("arg_rate_source", null)
                val isRelaunch = rateSource == "relaunch"

                // requireActivity throws if the fragment is detached. The job runs in the
                // activity's scope, so it is not cut short by the dismiss below, but it is
                // cancelled when the activity is destroyed.
                val activity = requireActivity()
                activity.lifecycleScope.launch {
                    RateUtils.submitRelaunchFeedback(isRelaunch, activity)
                }

                com.zipoapps.premiumhelper.e_2.a_2.a().h.n("positive")
                com.zipoapps.premiumhelper.e_2.a_2.a().j.p("Rate_us_positive")
                d = true
                // Allowing state loss keeps dismiss from throwing when the activity's state is
                // already saved.
                dismissAllowingStateLoss()
            }

            1 -> (target as StartLikeProActivity).apply {
                this.h()
            }

            2 -> (target as BMI_Calculator).apply {
                AdHelper.onToolbarAction(this, "from_bmi_calculator_toolbar")
            }

            3 -> (target as BMI_Result).apply {
                onBackPressed()
            }

            4 -> (target as bmr_calculator).apply {
                // Each click builds a new PopupWindow and ListView and overwrites the previous
                // references. The width copies genderText's measured width, which is 0 if it has
                // not been laid out yet.
                genderPopup = PopupWindow(this)
                genderListView = ListView(this)
                genderListView.dividerHeight = 0
                genderListView.adapter = genderAdapter
                genderListView.onItemClickListener = DropdownItemClickListener(this, 0)
                genderPopup.isFocusable = true
                genderPopup.width = genderText.measuredWidth
                genderPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                genderPopup.setBackgroundDrawable(
                    ContextColorHelper.getDrawable(
                        applicationContext,
                        android.R.color.white
                    )
                )
                genderPopup.contentView = genderListView
                // The popup is anchored to the clicked view with no offset, so it opens directly
                // beneath it.
                genderPopup.showAsDropDown(view, 0, 0)
            }

            5 -> (target as Body_Adiposity_Index_Calculator).apply {
                AdHelper.onToolbarAction(this, "from_body_adipository_index_calculator_toolbar")
            }

            6 -> (target as Body_Adiposity_Index_Result).apply {
                // The interstitial is requested before the chart activity starts.
                AdHelper.showInterstitial(this)
                startActivity(
                    Intent(
                        this,
                        Body_Adiposity_Index_Chart::class.java
                    )
                )
            }

            7 -> (target as Body_Frame_Size_Calculator).apply {
                AdHelper.onToolbarAction(this, "from_body_frame_size_calculator_toolbar")
            }

            8 -> (target as Body_Frame_Size_Chart).apply {
                onBackPressed()
            }

            9 -> (target as Calories_burn_Calculator).apply {
                // Unlike cases 4 and 12, item clicks go to PopupItemClickListener with target. The
                // list reuses genderAdapter and the width follows resultValue.
                activityPopup = PopupWindow(this)
                activityList = ListView(this)
                activityList.dividerHeight = 0
                activityList.adapter = genderAdapter
                activityList.onItemClickListener = PopupItemClickListener(target, 2)
                activityPopup.isFocusable = true
                activityPopup.width = resultValue.measuredWidth
                activityPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                activityPopup.setBackgroundDrawable(
                    ContextColorHelper.getDrawable(
                        applicationContext,
                        android.R.color.white
                    )
                )
                activityPopup.contentView = activityList
                activityPopup.showAsDropDown(view, 0, 0)
            }

            10 -> (target as Daily_Calories_Intake_Calculator).apply {
                AdHelper.onToolbarAction(this, "from_daily_calories_toolbar")
            }

            11 -> (target as Chest_Hip_Ratio_Calculator).apply {
                onBackPressed()
            }

            12 -> (target as Ideal_Body_Weight_Calculator).apply {
                // Here the popup width also follows genderText, though the list shows unitAdapter.
                unitPopup = PopupWindow(this)
                heightUnitListView = ListView(this)
                heightUnitListView.dividerHeight = 0
                heightUnitListView.adapter = unitAdapter
                heightUnitListView.onItemClickListener = DropdownItemClickListener(this, 3)
                unitPopup.isFocusable = true
                unitPopup.width = genderText.measuredWidth
                unitPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                unitPopup.setBackgroundDrawable(
                    ContextColorHelper.getDrawable(
                        applicationContext,
                        android.R.color.white
                    )
                )
                unitPopup.contentView = heightUnitListView
                unitPopup.showAsDropDown(view, 0, 0)
            }

            13 -> (target as Ideal_Body_Weight_Result).apply {
                onBackPressed()

            }

            14 -> (target as Waist_Height_Ratio_Calculator).apply {
                AdHelper.onToolbarAction(this, "from_waist_height_ratio_calculator_toolbar")
            }

            15 -> (target as Waist_Height_Ratio_Result).apply {
                onBackPressed()
            }

            else -> (target as PremiumFragment).apply {
                // parentFragmentManager throws IllegalStateException if the fragment is not
                // attached.
                com.zipoapps.premiumhelper.e_2.a_2.a().o.f(parentFragmentManager, -1, null, null)
            }
        }
    }
}
