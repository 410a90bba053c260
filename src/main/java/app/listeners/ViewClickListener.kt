/*
 * Handles one View click for one of many screens: the constructor's kind picks a branch of
 * onClick, which casts target to the matching activity or fragment and works directly on its
 * fields and views. Branches go back, open an ad or premium entry point, build a popup unit list
 * or an animated dialog, or check input, compute a value and start a result or chart screen with
 * extras. Several branches write state back into the target (popups, computed values) or into
 * static fields of Water_Intake_update, which the screen's other code reads. A kind whose target
 * is of another class fails with ClassCastException at the cast.
 */
package app.listeners

import ads.AdHelper
import interpolator.SmoothInterpolator as DialogInterpolator
import unitpicker.RatioUnitItemClickListener
import unitpicker.UnitItemClickListener
import validation.TextFieldChecks
import bmidialog.InfoDialogCloseListener

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zipoapps.premiumhelper.PremiumHelper
import numbers.NumberFields

import app.categories.CategoryGridFragment
import app.categories.PremiumFragment
import app.weight.fragment.WeightHistoryFragment
import app.weight.fragment.SaveWeightClickListener
import app.weight.fragment.UnitToggleClickListener
import app.weight.fragment.WeightDialogCloseListener

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Info
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.BodyFrame_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_Burn_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_body_weight_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_body_mass_chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.GenderSelection
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Select_gender
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Water_Intake_update

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

// Shared click listener; kind selects which screen's click is handled on target.
class ViewClickListener(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * One listener instance serves one screen. Every kind outside 1 to 20 falls to the water
     * intake branch at the end.
     */
    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                // Builds a new info dialog on each click, sizes and animates it before showing it;
                // dialog holds the activity and dialog2 the Dialog itself.
                val dialog = target as BMI_Calculator
                val dialog2 = Dialog(dialog)
                dialog2.requestWindowFeature(1)
                dialog2.setContentView(2131558514)
                // The transparent window background means only the content layout is drawn,
                // without the default dialog background.
                dialog2.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog2.setCancelable(true)
                val window = dialog2.window!!
                val layoutParams = window.attributes
                // Width is 85% of the screen width, truncated, so a 1080 px wide display gives 918
                // px; the attributes are assigned back to the window so the new width is applied.
                layoutParams.width = (dialog.getResources().displayMetrics.widthPixels * 0.85).toInt()
                window.attributes = layoutParams
                val imageView = dialog2.findViewById<ImageView>(2131362266)!!
                val cardView = dialog2.findViewById<CardView>(2131362037)
                // The close icon's listener gets the activity, the card and the dialog; the card
                // lookup is not forced non-null and is passed on as found.
                imageView.setOnClickListener(InfoDialogCloseListener(dialog, cardView, dialog2))
                // Both animators start together on the decor view: scale grows from zero to full
                // size over 250 ms while alpha fades in over 100 ms.
                window.decorView?.let { decorView ->
                    ObjectAnimator.ofPropertyValuesHolder(decorView, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.0f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.0f, 1.0f)).apply {
                        interpolator = DialogInterpolator()
                        duration = 250L
                        start()
                    }
                    ObjectAnimator.ofPropertyValuesHolder(decorView, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)).apply {
                        interpolator = DialogInterpolator()
                        duration = 100L
                        start()
                    }
                }
                // show() is called last, after the close listener and both animators are set up.
                dialog2.show()
            }
            2 -> {
                val activity = target as BMI_Info
                // The string is a source tag for the ad helper that tells this toolbar apart from
                // the other onToolbarClick callers.
                AdHelper.onToolbarClick(activity, "from_bmi_info_toolbar")
            }
            // Kinds 3, 4, 5, 10, 14 and 15 only route the click to the target's back handling.
            3 -> (target as bmr_calculator).onBackPressed()
            4 -> (target as Body_Adiposity_Index_Chart).onBackPressed()
            5 -> (target as BodyFrame_Result).onBackPressed()
            6 -> {
                val calculator = target as Calories_burn_Calculator
                // Height is checked before weight, and only the first field that is empty or a
                // lone dot gets an error, so a second bad field is flagged only on a later click.
                if (TextFieldChecks.textEquals(calculator.heightInput, "") || TextFieldChecks.textEquals(calculator.heightInput, ".")) {
                    calculator.heightInput.setError(calculator.getString(2131886115))
                } else if (TextFieldChecks.textEquals(calculator.weightInput, "") || TextFieldChecks.textEquals(calculator.weightInput, ".")) {
                    calculator.weightInput.setError(calculator.getString(2131886116))
                } else {
                    // Both fields are read with NumberFields.readFloat, and the three selection
                    // labels are copied from their text views as they read on screen.
                    calculator.burnedCalories = NumberFields.readFloat(calculator.heightInput)
                    calculator.heightValue = NumberFields.readFloat(calculator.weightInput)
                    calculator.selectedUnit = calculator.unitValue.getText().toString()
                    calculator.selectedUnitText = calculator.resultValue.getText().toString()
                    calculator.selectedGender = calculator.activityValue.getText().toString()
                    // Any exception in the computation or the launch is printed and swallowed, so
                    // the user stays on this screen.
                    try {
                        Log.d("inserted_weight", "inserted_weight" + calculator.burnedCalories)
                        // Unit names are compared ignoring case. Any unit other than the matched
                        // one is scaled by 2.2046, so 70 becomes 154.32.
                        // The entered weight stays as typed for the result; the formula works in lb.
                        val weightLb = if (calculator.selectedUnit.equals(calculator.getString(2131886484), true)) {
                            calculator.burnedCalories
                        } else {
                            calculator.burnedCalories * 2.2046f
                        }
                        // The second value is kept when its unit label matches, otherwise it is
                        // scaled by 0.62137, so 10 becomes 6.2137.
                        calculator.bodyFatValue = if (calculator.selectedUnitText.equals(calculator.getString(2131886543), true)) {
                            calculator.heightValue
                        } else {
                            calculator.heightValue * 0.62137f
                        }
                        // The factor depends on the gender label, 0.53 or 0.75; if the label
                        // matches neither string, weightValue keeps whatever value it held before.
                        if (calculator.selectedGender.equals(calculator.getString(2131886159), true)) {
                            calculator.weightValue = weightLb * 0.53f
                        } else if (calculator.selectedGender.equals(calculator.getString(2131886145), true)) {
                            calculator.weightValue = weightLb * 0.75f
                        }
                        val bodyFatValue = calculator.bodyFatValue
                        // The product is the figure sent as the result: 154.32 lb with the 0.53
                        // factor gives 81.79, and 81.79 × 6.2137 ≈ 508.2.
                        calculator.ageValue = calculator.weightValue * bodyFatValue
                        // The bands are tested in order, so exactly 3.0 lands in the first one;
                        // 6.2137 from the example above lands in the third band, over 6 and up to
                        // 10.
                        if (bodyFatValue <= 3.0f) {
                            calculator.selectedActivity = calculator.getString(2131886161)
                        } else if (bodyFatValue >= 3.0f && bodyFatValue <= 6.0f) {
                            calculator.selectedActivity = calculator.getString(2131886138)
                        } else if (bodyFatValue > 6.0f && bodyFatValue <= 10.0f) {
                            calculator.selectedActivity = calculator.getString(2131886157)
                        } else if (bodyFatValue > 10.0f && bodyFatValue <= 20.0f) {
                            calculator.selectedActivity = calculator.getString(2131886124)
                        } else if (bodyFatValue > 20.0f && bodyFatValue <= 25.0f) {
                            calculator.selectedActivity = calculator.getString(2131886089)
                        } else if (bodyFatValue > 25.0f) {
                            calculator.selectedActivity = calculator.getString(2131886169)
                        }
                        Log.d("tops", "tops${calculator.selectedActivity}")
                        // The result screen gets the product, the band's text, the unit label and
                        // the weight as entered, without scaling.
                        val showResult = Intent(calculator, Calories_Burn_Result::class.java)
                        showResult.putExtra("caloriesburn", calculator.ageValue)
                        showResult.putExtra("tips", calculator.selectedActivity)
                        showResult.putExtra("weightUnit", calculator.selectedUnit)
                        showResult.putExtra("insertedWeight", calculator.burnedCalories)
                        // The ad helper is given the calculator before the result activity is
                        // started.
                        AdHelper.showBeforeResult(calculator)
                        calculator.startActivity(showResult)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            7 -> {
                val calculator = target as Daily_Calories_Intake_Calculator
                // A new PopupWindow and ListView are created on every click and stored on the
                // calculator, replacing the previous ones; the list uses the calculator's own
                // adapter.
                calculator.unitPopup = PopupWindow(calculator)
                calculator.heightListView = ListView(calculator)
                calculator.heightListView.dividerHeight = 0
                calculator.heightListView.adapter = calculator.heightAdapter
                // Each popup branch passes its own number to the item listener: 0 here, 1 and 2 in
                // the branches below.
                calculator.heightListView.onItemClickListener = UnitItemClickListener(calculator, 0)
                calculator.unitPopup.isFocusable = true
                // The popup takes the measured width of the unit text view, which is zero if that
                // view has not been measured yet; it drops down under the clicked view with no
                // offset.
                calculator.unitPopup.width = calculator.heightTextView.measuredWidth
                calculator.unitPopup.height = -2
                // The popup gets a white background drawable, and being focusable lets its list
                // take focus while it is shown.
                calculator.unitPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.unitPopup.contentView = calculator.heightListView
                calculator.unitPopup.showAsDropDown(view, 0, 0)
            }
            8 -> {
                val result = target as Daily_Calories_Intake_Result
                // The bmr extra already carries the activity level's factor (calculateBMR), so it
                // is the maintenance figure as it stands.
                result.maintainWeight = result.bmr.toDouble()
                // Gain and lose are fixed offsets of 500 around it, so a bmr of 2000 gives 2500
                // and 1500.
                result.gainWeight = result.bmr + 500
                result.loseWeight = result.bmr - 500
                val showGraph = Intent(result, Daily_Calories_Intake_Chart::class.java)
                showGraph.putExtra("maintain", result.maintainWeight)
                showGraph.putExtra("gain", result.gainWeight)
                showGraph.putExtra("lose", result.loseWeight)
                // The ad helper runs before the chart activity starts; the three values travel as
                // extras under maintain, gain and lose.
                AdHelper.showBeforeChart(result)
                result.startActivity(showGraph)
            }
            9 -> {
                val calculator = target as Chest_Hip_Ratio_Calculator
                AdHelper.onToolbarClick(calculator, "chest_hip_ratio_toolbar")
            }
            10 -> (target as Chest_Hip_Ratio_Result).onBackPressed()
            11 -> {
                val calculator = target as Ideal_Body_Weight_Calculator
                // Same popup construction as kind 7, using this calculator's level adapter, and
                // its level text view for the width.
                calculator.weightPopup = PopupWindow(calculator)
                calculator.unitListView = ListView(calculator)
                calculator.unitListView.dividerHeight = 0
                calculator.unitListView.adapter = calculator.levelAdapter
                calculator.unitListView.onItemClickListener = UnitItemClickListener(calculator, 1)
                calculator.weightPopup.isFocusable = true
                calculator.weightPopup.width = calculator.levelText.measuredWidth
                calculator.weightPopup.height = -2
                calculator.weightPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.weightPopup.contentView = calculator.unitListView
                calculator.weightPopup.showAsDropDown(view, 0, 0)
            }
            12 -> {
                val result = target as Ideal_Body_Weight_Result
                // Unlike kind 8, no extras are put on the chart intent here.
                AdHelper.showBeforeChart(result)
                result.startActivity(Intent(result, Ideal_body_weight_Chart::class.java))
            }
            13 -> {
                val calculator = target as Lean_Body_Mass_Calculator
                // Same popup construction, with this calculator's height unit adapter and text
                // view.
                calculator.heightUnitPopup = PopupWindow(calculator)
                calculator.heightUnitList = ListView(calculator)
                calculator.heightUnitList.dividerHeight = 0
                calculator.heightUnitList.adapter = calculator.heightUnitAdapter
                calculator.heightUnitList.onItemClickListener = UnitItemClickListener(calculator, 2)
                calculator.heightUnitPopup.isFocusable = true
                calculator.heightUnitPopup.width = calculator.heightUnitText.measuredWidth
                calculator.heightUnitPopup.height = -2
                calculator.heightUnitPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.heightUnitPopup.contentView = calculator.heightUnitList
                calculator.heightUnitPopup.showAsDropDown(view, 0, 0)
            }
            14 -> (target as Lean_body_mass_chart).onBackPressed()
            15 -> (target as ProfileActivity).onBackPressed()
            16 -> {
                val calculator = target as Waist_Hip_Ratio_Calculator
                // Same popup construction, but item clicks go to RatioUnitItemClickListener with
                // 2.
                calculator.hipUnitPopup = PopupWindow(calculator)
                calculator.hipUnitList = ListView(calculator)
                calculator.hipUnitList.dividerHeight = 0
                calculator.hipUnitList.adapter = calculator.listCmAdapter
                calculator.hipUnitList.onItemClickListener = RatioUnitItemClickListener(calculator, 2)
                calculator.hipUnitPopup.isFocusable = true
                calculator.hipUnitPopup.width = calculator.hipUnit.measuredWidth
                calculator.hipUnitPopup.height = -2
                calculator.hipUnitPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.hipUnitPopup.contentView = calculator.hipUnitList
                calculator.hipUnitPopup.showAsDropDown(view, 0, 0)
            }
            17 -> {
                // requireActivity throws IllegalStateException if the fragment is not attached to
                // an activity.
                val activity = (target as CategoryGridFragment).requireActivity()
                AdHelper.onToolbarClick(activity, "from_home_toolbar")
            }
            18 -> {
                // The safe cast means nothing is shown when the fragment has no host activity or
                // the host is not an AppCompatActivity.
                val fragment = target as PremiumFragment
                (fragment.activity as? AppCompatActivity)?.let { activity ->
                    PremiumHelper.getInstance().showPremiumOffering(activity, "from_premium_fragment")
                }
            }
            19 -> {
                val fragment = target as WeightHistoryFragment
                val context = fragment.requireContext()
                // Builds the add weight dialog: it is not cancelable, so back presses and outside
                // taps do not close it, and its width is 80% of the screen, so 1080 px gives 864.
                val dialog = Dialog(context).apply {
                    setCancelable(false)
                    setContentView(2131558510)
                    window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    val layoutParams = window?.attributes
                    layoutParams?.width = (context.resources.displayMetrics.widthPixels * 0.8).toInt()
                    window?.attributes = layoutParams
                }
                // Every view lookup is forced non-null, so a layout that lacks one of these ids
                // throws NullPointerException here.
                val radio = dialog.findViewById<RelativeLayout>(2131362619)!!
                val card = dialog.findViewById<CardView>(2131362035)!!
                val close = dialog.findViewById<ImageView>(2131362267)!!
                val weight_input = dialog.findViewById<EditText>(2131362168)!!
                val save = dialog.findViewById<RelativeLayout>(2131362015)!!
                val unitTxt = dialog.findViewById<TextView>(2131363283)!!
                val date = dialog.findViewById<TextView>(2131363239)!!
                val calendar = Calendar.getInstance()
                // The date label shows today with an English month abbreviation whatever the
                // device locale: month, two-digit day, comma, four-digit year.
                val simDateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
                val currentDate = simDateFormat.format(calendar.time)
                date.text = currentDate
                // Unit toggling is handed to its own listener with the input and the fragment. The
                // unit label changes only when the fragment's unit equals that one resource
                // string; otherwise the layout's text stays.
                radio.setOnClickListener(UnitToggleClickListener(weight_input, fragment))
                if (fragment.weightUnitString.equals(fragment.requireActivity().resources.getString(2131886485))) {
                    unitTxt.text = fragment.requireActivity().resources.getString(2131886485)
                }
                // The close listener gets the fragment, the card, the dialog and 0; the save
                // listener below gets the input, the fragment, the context and the dialog.
                close.setOnClickListener(WeightDialogCloseListener(fragment, card, dialog, 0))
                // Here scale starts from half size, and both scale and fade run for 250 ms.
                dialog.window?.decorView?.let { decorView ->
                    ObjectAnimator.ofPropertyValuesHolder(decorView, PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1.0f), PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1.0f)).apply {
                        interpolator = DialogInterpolator()
                        duration = 250L
                        start()
                    }
                    ObjectAnimator.ofPropertyValuesHolder(decorView, PropertyValuesHolder.ofFloat(View.ALPHA, 0.0f, 1.0f)).apply {
                        interpolator = DialogInterpolator()
                        duration = 250L
                        start()
                    }
                }
                save.setOnClickListener(SaveWeightClickListener(weight_input, fragment, context, dialog))
                dialog.show()
            }
            20 -> {
                val fragment = target as GenderSelection
                // Writes the shared static gender choice, then swaps background and typeface
                // between the two options so that female looks selected.
                Select_gender.selectedGender = "female"
                fragment.femaleLayout.setBackgroundResource(2131231023)
                fragment.maleLayout.setBackgroundResource(2131231021)
                fragment.femaleText.setTypeface(fragment.selectedTypeface)
                fragment.maleText.setTypeface(fragment.unselectedTypeface)
            }
            else -> {
                // Adds one drink: updates the bar, the consumed total, the remaining text and the
                // saved values, mostly through static fields of Water_Intake_update.
                val activity = target as Water_Intake_update
                try {
                    // lastDrinkTime gets the current time on a 12-hour clock with an am/pm marker,
                    // in the device locale.
                    val simpleDateFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
                    activity.lastDrinkTime = simpleDateFormat.format(Date())
                    SimpleDateFormat("yyMMddHHmmss", Locale.getDefault()).format(Date())
                    var currentProgress = Water_Intake_update.progressPercent
                    // The percent only advances while below 100; each step is the amount over the
                    // daily goal, truncated, so 250 ml toward 2000 ml adds 12, not 12.5.
                    if (currentProgress < 100) {
                        val totalMl = Water_Intake_update.dailyGoal
                        val userAmount = Water_Intake_update.selectedAmount
                        // A selected amount of 0 means none was chosen, so the activity's default
                        // amount is used.
                        val updateUpdate = if (userAmount != 0) {
                            currentProgress + (userAmount.toDouble() / totalMl * 100).toInt()
                        } else {
                            currentProgress + (activity.defaultAmount.toDouble() / totalMl * 100).toInt()
                        }
                        currentProgress = updateUpdate
                        Water_Intake_update.progressPercent = updateUpdate
                        // The new percent goes both to the static field and to the bar.
                        Water_Intake_update.progressBar.progress = currentProgress
                    }
                    // The running total is parsed from the on-screen intake text; if that text is
                    // not an integer, NumberFormatException skips everything below, saving
                    // included.
                    var iProgress = Water_Intake_update.intakeText.text.toString().toInt()
                    // The same rule about 0 picks both lastAddedAmount and the amount added to the
                    // total.
                    if (Water_Intake_update.selectedAmount != 0) {
                        activity.lastAddedAmount = Water_Intake_update.selectedAmount
                        iProgress += activity.lastAddedAmount
                    } else {
                        iProgress += activity.defaultAmount
                        activity.lastAddedAmount = activity.defaultAmount
                    }
                    Water_Intake_update.consumedAmount = iProgress
                    // Remaining goes negative once the goal is passed: 2250 consumed of 2000 gives
                    // -250, and that value is also saved below.
                    val remainingValue = Water_Intake_update.dailyGoal - Water_Intake_update.consumedAmount
                    // At or past the goal the celebration plays and another animator listener is
                    // added on each such click; otherwise the animation is hidden and the text
                    // shows the remaining amount between two resource strings.
                    if (remainingValue <= 0) {
                        Water_Intake_update.celebrationAnimation.visibility = View.VISIBLE
                        Water_Intake_update.celebrationAnimation.playAnimation()
                        Water_Intake_update.celebrationAnimation.addAnimatorListener(Water_Intake_update.GoalReachedAnimatorListener())
                        Water_Intake_update.remainingText.text = activity.resources.getString(2131886821)
                        Water_Intake_update.statusText.text = activity.resources.getString(2131886387)
                    } else {
                        Water_Intake_update.celebrationAnimation.visibility = View.GONE
                        Water_Intake_update.remainingText.text = activity.resources.getString(2131886755) + " : ${remainingValue.toString()} " + activity.getString(2131886545)
                        Water_Intake_update.statusText.text = activity.resources.getString(2131886487)
                    }
                    // The intake text is rewritten with the new total, so the next click parses
                    // from it.
                    Water_Intake_update.intakeText.text = Water_Intake_update.consumedAmount.toString()
                    // progressPercent is read back from the bar, so it follows whatever value the
                    // bar holds.
                    Water_Intake_update.progressPercent = Water_Intake_update.progressBar.progress
                    // refreshHistory runs before the override to 100 below.
                    activity.refreshHistory()
                    // A met goal is 100 on the bar and in the "data" value saved below, although
                    // the truncated steps may sum to less (eight 250 ml drinks toward 2000 ml give 96).
                    if (Water_Intake_update.consumedAmount >= Water_Intake_update.dailyGoal) {
                        Water_Intake_update.progressBar.progress = 100
                        Water_Intake_update.progressPercent = 100
                    }
                    // The editor is filled inside Kotlin's apply scope, which returns the editor;
                    // the trailing apply() then writes all seven keys in one asynchronous edit.
                    Water_Intake_update.preferences.edit().apply {
                        putInt("data", Water_Intake_update.progressPercent)
                        putInt("idata", Water_Intake_update.consumedAmount)
                        putInt("water", Water_Intake_update.selectedAmount)
                        putInt("count", activity.drinkCount)
                        putString("twater", Water_Intake_update.totalWater)
                        putString("cdate", activity.currentDate)
                        putInt("remainingdata", remainingValue)
                    }.apply()
                    // onIntakeSaved is called only after the edit has been queued.
                    activity.onIntakeSaved()
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
