/*
 * Handles clicks for many screens through one listener type: onClick branches on the action number
 * and casts the target to the screen that number serves. Each branch does one of five things: it
 * starts the next screen after calling an ad hook, goes back, opens a dropdown list anchored to
 * the clicked view, checks input fields and copies their parsed values into the target before
 * calling its calculation, or swaps in a result fragment. The calculating branches share state
 * with the target through its mutable fields, so every field they write must be set before the
 * target's calculate method runs.
 */
package app.listeners

import com.zipoapps.premiumhelper.util.PremiumHelperUtils
import com.zipoapps.premiumhelper.configuration.Configuration
import ads.AdHelper
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import app.categories.PremiumFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.BMR_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_Burn_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_body_weight_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.EditWeightActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_ratio_chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.WaterIntakeFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.WaterIntakeResultFragment
import androidx.core.content.ContextCompat
import com.zipoapps.premiumhelper.PremiumHelper
import numbers.NumberFields
import popup.OptionItemClickListener
import popup.PopupItemClickListener
import validation.TextFieldChecks
import app.weight.fragments.WeightUnitFragment
import java.util.Locale

/** Click listener shared by several screens; [action] picks the handler and [target] is the screen it acts on. */
class DispatchingClickListener(val target: Any, val action: Int) : View.OnClickListener {
    /**
     * Each action number expects one target type. The `as` cast throws ClassCastException when the
     * target does not match, and any number outside 1–19 is handled as a WaterIntakeFragment.
     */
    override fun onClick(v: View) {
        // One branch runs per click. The listener keeps no state of its own, so the same instance
        // can be clicked many times and every click repeats the whole branch.
        when (action) {
            1 -> {
                // The `as` statement both checks the type and, because target is a val,
                // smart-casts it for the rest of the branch, which is why later calls reach the
                // screen's members directly.
                target as BMI_Result
                // The ad hook is called before startActivity, so whatever it does happens before
                // the chart screen opens; actions 13 and 15 keep the same order.
                AdHelper.beforeStartActivity(target)
                val intent = Intent(target, BMI_Chart::class.java)
                target.startActivity(intent)
            }
            2 -> {
                target as BMR_Result
                target.onBackPressed()
            }
            3 -> {
                // A new PopupWindow and ListView are made on every click and stored on the target,
                // replacing the references from any earlier click. The list rows come from the
                // target's weightAdapter.
                val constraintLayout = (target as bmr_calculator)
                constraintLayout.weightUnitPopup = PopupWindow(constraintLayout)
                constraintLayout.weightUnitListView = ListView(constraintLayout)
                constraintLayout.weightUnitListView.dividerHeight = 0
                constraintLayout.weightUnitListView.adapter = constraintLayout.weightAdapter
                // The item listener is given the same target and the code 1, so the selection
                // handling is tied to this screen.
                constraintLayout.weightUnitListView.onItemClickListener = PopupItemClickListener(constraintLayout, 1)

                // A focusable popup takes input focus while shown, so key presses such as Back go
                // to it rather than to the screen underneath.
                constraintLayout.weightUnitPopup.isFocusable = true
                // The popup is as wide as the weight unit label. measuredWidth is only filled in
                // once that view has been laid out, which is already true for a screen the user
                // can click.
                constraintLayout.weightUnitPopup.width = constraintLayout.weightUnitText.measuredWidth
                constraintLayout.weightUnitPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                // A white colour is set as the popup's background, so the list rows are drawn on
                // white.
                constraintLayout.weightUnitPopup.setBackgroundDrawable(ContextCompat.getDrawable(constraintLayout.applicationContext, android.R.color.white))
                constraintLayout.weightUnitPopup.contentView = constraintLayout.weightUnitListView
                // The popup opens directly below the clicked view, with zero x and y offsets.
                constraintLayout.weightUnitPopup.showAsDropDown(v, 0, 0)
            }
            4 -> {
                val constraintLayout2 = (target as Body_Adiposity_Index_Calculator)
                // The checks run in order, and the first failing field gets its error text while
                // the rest are skipped. A field fails when its text is empty after trimming spaces
                // and control characters, or when it is just ".". heightInchesInput is checked
                // before the unit is looked at, so it is required for both units.
                if (constraintLayout2.heightInchesInput.text.toString().trim { it <= ' ' }.isEmpty() || TextFieldChecks.textEquals(constraintLayout2.heightInchesInput, ".")) {
                    constraintLayout2.heightInchesInput.error = constraintLayout2.getString(R.string.enter_height_inches)
                } else if (constraintLayout2.heightUnitView.text == constraintLayout2.getString(R.string.ft_inch)) {
                    // In this path hipInput holds the feet value and weightInput the inches value,
                    // as both the error texts and the conversion below show.
                    if (constraintLayout2.hipInput.text.toString().trim { it <= ' ' }.isEmpty() || TextFieldChecks.textEquals(constraintLayout2.hipInput, ".")) {
                        constraintLayout2.hipInput.error = constraintLayout2.getString(R.string.feet)
                    } else if (constraintLayout2.weightInput.text.toString().trim { it <= ' ' }.isEmpty() || TextFieldChecks.textEquals(constraintLayout2.weightInput, ".")) {
                        constraintLayout2.weightInput.error = constraintLayout2.getString(R.string.inches)
                    } else {
                        val floatValue = NumberFields.readFloat(constraintLayout2.hipInput).toFloat()
                        val floatValue2 = NumberFields.readFloat(constraintLayout2.weightInput).toFloat()
                        val locale = Locale("en")
                        // The display text is built with an English locale and no decimals, so 5.0
                        // feet and 7.4 inches becomes 5'7'' ft.
                        constraintLayout2.heightImperial = "${String.format(locale, "%.0f", floatValue)}'${String.format(locale, "%.0f", floatValue2)}'' ft"
                        constraintLayout2.heightUnitView.text.toString()
                        constraintLayout2.heightUnit = constraintLayout2.weightUnitView.text.toString()
                        constraintLayout2.heightValue = NumberFields.readFloat(constraintLayout2.heightInchesInput).toFloat()
                        // Feet and inches are converted to centimetres. For 5 ft 7 in: 7 × 2.54 =
                        // 17.78, plus 5 × 30.48 = 152.4, gives 170.18.
                        constraintLayout2.bodyHeight = (floatValue2 * 2.54f) + (floatValue * 30.48f)
                        // calculateBai is called only after heightImperial, heightUnit,
                        // heightValue and bodyHeight have all been set above.
                        constraintLayout2.calculateBai()
                    }
                } else if (constraintLayout2.heightUnitView.text == constraintLayout2.getString(R.string.cm)) {
                    if (constraintLayout2.heightInput.text.toString().trim { it <= ' ' }.isEmpty() || TextFieldChecks.textEquals(constraintLayout2.heightInput, ".")) {
                        constraintLayout2.heightInput.error = constraintLayout2.resources.getString(R.string.enter_cm)
                    } else if (constraintLayout2.heightInchesInput.text.toString().trim { it <= ' ' }.isEmpty() || TextFieldChecks.textEquals(constraintLayout2.heightInchesInput, ".")) {
                        constraintLayout2.heightInchesInput.error = constraintLayout2.getString(R.string.enter_height_inches)
                    } else {
                        constraintLayout2.heightUnitView.text.toString()
                        constraintLayout2.heightUnit = constraintLayout2.weightUnitView.text.toString()
                        constraintLayout2.bodyHeight = NumberFields.readFloat(constraintLayout2.heightInput).toFloat()
                        constraintLayout2.heightValue = NumberFields.readFloat(constraintLayout2.heightInchesInput).toFloat()
                        // heightMetric uses the raw field text rather than the parsed float, so
                        // "170.5" is shown as "170.5 cm".
                        constraintLayout2.heightMetric = constraintLayout2.heightInput.text.toString() + " cm"
                        constraintLayout2.calculateBai()
                    }
                }
            }
            5 -> {
                val constraintLayout3 = (target as Body_Frame_Size_Calculator)
                // Height in cm and wrist are checked first, and each is rejected when its text is
                // empty or just ".". Only after both pass is the unit path chosen.
                if (TextFieldChecks.textEquals(constraintLayout3.heightCmInput, "") || TextFieldChecks.textEquals(constraintLayout3.heightCmInput, ".")) {
                    constraintLayout3.heightCmInput.error = constraintLayout3.getString(R.string.enter_cm)
                } else if (TextFieldChecks.textEquals(constraintLayout3.wristInput, "") || TextFieldChecks.textEquals(constraintLayout3.wristInput, ".")) {
                    constraintLayout3.wristInput.error = constraintLayout3.getString(R.string.enter_wrist_size)
                } else if (TextFieldChecks.textEquals(constraintLayout3.heightCmInput, "0")) {
                    if (TextFieldChecks.textEquals(constraintLayout3.heightFeetInput, "") || TextFieldChecks.textEquals(constraintLayout3.heightFeetInput, ".")) {
                        constraintLayout3.heightFeetInput.error = constraintLayout3.getString(R.string.feet)
                    } else if (TextFieldChecks.textEquals(constraintLayout3.heightInchesInput, "") || TextFieldChecks.textEquals(constraintLayout3.heightInchesInput, ".")) {
                        constraintLayout3.heightInchesInput.error = constraintLayout3.getString(R.string.inches)
                    } else {
                        val floatValue3 = NumberFields.readFloat(constraintLayout3.heightFeetInput).toFloat()
                        val floatValue4 = NumberFields.readFloat(constraintLayout3.heightInchesInput).toFloat()
                        val locale2 = Locale("en")
                        constraintLayout3.heightDisplay = "${String.format(locale2, "%.0f", floatValue3)}'${String.format(locale2, "%.0f", floatValue4)}'' ft"
                        constraintLayout3.heightUnitLabel = constraintLayout3.heightUnitView.text.toString()
                        constraintLayout3.wristUnitLabel = constraintLayout3.wristUnitView.text.toString()
                        constraintLayout3.wristCm = NumberFields.readFloat(constraintLayout3.wristInput).toFloat()
                        // For 5 ft 10 in the height is 5 × 30.48 + 10 × 2.54 = 152.4 + 25.4 =
                        // 177.8 cm.
                        constraintLayout3.heightCm = (floatValue3 * 30.48f) + (floatValue4 * 2.54f)
                        // calculateBodyFrameSize runs only after the label, wrist and height
                        // fields above are set. The metric path below sets heightCmText as well.
                        constraintLayout3.calculateBodyFrameSize()
                    }
                } else {
                    constraintLayout3.heightUnitLabel = constraintLayout3.heightUnitView.text.toString()
                    constraintLayout3.wristUnitLabel = constraintLayout3.wristUnitView.text.toString()
                    constraintLayout3.wristCm = NumberFields.readFloat(constraintLayout3.wristInput).toFloat()
                    constraintLayout3.heightCm = NumberFields.readFloat(constraintLayout3.heightCmInput).toFloat()
                    // The shown height is the raw text of the cm field plus " cm", not the parsed
                    // number.
                    constraintLayout3.heightCmText = constraintLayout3.heightCmInput.text.toString() + " cm"
                    constraintLayout3.calculateBodyFrameSize()
                }
            }
            6 -> {
                target as Calories_Burn_Chart
                target.onBackPressed()
            }
            7 -> {
                target as Calories_burn_Calculator
                // This branch follows the same dropdown pattern as action 3. Here the rows come
                // from goalAdapter, the width matches unitValue, and item clicks go to
                // OptionItemClickListener with the code 2.
                target.genderPopup = PopupWindow(target)
                target.genderList = ListView(target)
                target.genderList.dividerHeight = 0
                target.genderList.adapter = target.goalAdapter
                target.genderList.onItemClickListener = OptionItemClickListener(target, 2)
                target.genderPopup.isFocusable = true
                target.genderPopup.width = target.unitValue.measuredWidth
                target.genderPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                target.genderPopup.setBackgroundDrawable(ContextCompat.getDrawable(target.applicationContext, android.R.color.white))
                target.genderPopup.contentView = target.genderList
                target.genderPopup.showAsDropDown(v, 0, 0)
            }
            8 -> {
                target as Daily_Calories_Intake_Calculator
                target.onBackPressed()
            }
            9 -> {
                // This branch follows the same dropdown pattern again, with altOptionAdapter rows,
                // a width taken from chestUnit and OptionItemClickListener code 3.
                val constraintLayout4 = target as Chest_Hip_Ratio_Calculator
                constraintLayout4.unitPopup = PopupWindow(constraintLayout4)
                constraintLayout4.altOptionList = ListView(constraintLayout4)
                constraintLayout4.altOptionList.dividerHeight = 0
                constraintLayout4.altOptionList.adapter = constraintLayout4.altOptionAdapter
                constraintLayout4.altOptionList.onItemClickListener = OptionItemClickListener(constraintLayout4, 3)

                constraintLayout4.unitPopup.isFocusable = true
                constraintLayout4.unitPopup.width = constraintLayout4.chestUnit.measuredWidth
                constraintLayout4.unitPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                constraintLayout4.unitPopup.setBackgroundDrawable(ContextCompat.getDrawable(constraintLayout4.applicationContext, android.R.color.white))
                constraintLayout4.unitPopup.contentView = constraintLayout4.altOptionList
                constraintLayout4.unitPopup.showAsDropDown(v, 0, 0)
            }
            10 -> {
                target as Ideal_body_weight_Chart
                target.onBackPressed()
            }
            11 -> {
                target as Lean_Body_Mass_Calculator
                // The toolbar click is passed to AdHelper with a string key that is specific to
                // this screen. Action 16 uses its own key.
                AdHelper.onToolbarClick(target, "lean_body_mass_calculator_toolbar")
            }
            12 -> {
                target as EditWeightActivity
                target.onBackPressed()
            }
            13 -> {
                target as ProfileActivity
                val intent = Intent(target, EditWeightActivity::class.java)
                // The intent carries the string extra "from" with the value "weightUnit" to
                // EditWeightActivity.
                intent.putExtra("from", "weightUnit")
                AdHelper.beforeStartActivity(target)
                target.startActivity(intent)
            }
            14 -> {
                val cards = (target as Waist_Height_Ratio_Calculator)
                // waistInput is checked first with the cm error text, and then heightInput. A
                // waistInput of exactly "0" selects the feet and inches path.
                if (TextFieldChecks.textEquals(cards.waistInput, "") || TextFieldChecks.textEquals(cards.waistInput, ".")) {
                    cards.waistInput.error = cards.getString(R.string.enter_cm)
                } else if (TextFieldChecks.textEquals(cards.heightInput, "") || TextFieldChecks.textEquals(cards.heightInput, ".")) {
                    cards.heightInput.error = cards.getString(R.string.enter_height_cm)
                } else if (TextFieldChecks.textEquals(cards.waistInput, "0")) {
                    if (TextFieldChecks.textEquals(cards.heightCmInput, "") || TextFieldChecks.textEquals(cards.heightCmInput, ".")) {
                        // In this path heightCmInput is read as feet and waistCmInput as inches,
                        // matching their error texts and the conversion below.
                        cards.heightCmInput.error = cards.getString(R.string.feet)
                    } else if (TextFieldChecks.textEquals(cards.waistCmInput, "") || TextFieldChecks.textEquals(cards.waistCmInput, ".")) {
                        cards.waistCmInput.error = cards.getString(R.string.inches)
                    } else {
                        val floatValue5 = NumberFields.readFloat(cards.heightCmInput).toFloat()
                        val floatValue6 = NumberFields.readFloat(cards.waistCmInput).toFloat()
                        val locale3 = Locale("en")
                        cards.heightCmText = "${String.format(locale3, "%.0f", floatValue5)}'${String.format(locale3, "%.0f", floatValue6)}'' ft"
                        cards.heightUnit = cards.heightUnitView.text.toString()
                        cards.weightUnit = cards.weightUnitView.text.toString()
                        // waistValue is taken from heightInput in both paths. The feet and inches
                        // only replace the height, which for 6 ft 0 in is 0 × 2.54 + 6 × 30.48 =
                        // 182.88 cm.
                        cards.waistValue = NumberFields.readFloat(cards.heightInput).toFloat()
                        cards.heightValue = (floatValue6 * 2.54f) + (floatValue5 * 30.48f)
                        // calculate runs only after the unit labels, waistValue, heightValue and
                        // the display text are set.
                        cards.calculate()
                    }
                } else {
                    cards.heightUnit = cards.heightUnitView.text.toString()
                    cards.weightUnit = cards.weightUnitView.text.toString()
                    // In this path heightValue is read from waistInput and waistValue from
                    // heightInput, and heightInText is waistInput's raw text plus " cm".
                    cards.heightValue = NumberFields.readFloat(cards.waistInput).toFloat()
                    cards.waistValue = NumberFields.readFloat(cards.heightInput).toFloat()
                    cards.heightInText = cards.waistInput.text.toString() + " cm"
                    cards.calculate()
                }
            }
            15 -> {
                target as Waist_Height_Ratio_Result
                AdHelper.beforeStartActivity(target)
                val intent2 = Intent(target, Waist_Height_ratio_chart::class.java)
                target.startActivity(intent2)
            }
            16 -> {
                target as Waist_Hip_Ratio_Calculator
                AdHelper.onToolbarClick(target, "from_waist_hip_ratio_calculator_toolbar")
            }
            17 -> {
                target as Waist_Hip_Ratio_Chart
                target.onBackPressed()
            }
            18 -> {
                target as PremiumFragment
                val activity = target.requireActivity()
                // The privacy URL is read from PremiumHelper's configuration at click time.
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached to an activity.
                PremiumHelperUtils.openUrl(activity, PremiumHelper.getInstance().configuration.get(Configuration.PRIVACY_URL))
            }
            19 -> {
                target as WeightUnitFragment
                // The whole action is handed to the fragment's selectMetricUnit.
                target.selectMetricUnit()
            }
            else -> {
                target as WaterIntakeFragment
                // Daily water amount in ml, derived from the entered body weight
                WaterIntakeFragment.waterIntake = (target.weight * 2.2 * 0.67 / 33.8 * 1000.0).toInt().toString()
                // A fresh result fragment is created on every click, so repeated clicks each
                // replace the container again.
                val resultFragment = WaterIntakeResultFragment()
                // The ad hook runs before the transaction is built, so it comes before the result
                // fragment is shown.
                AdHelper.beforeFragmentChange(target.requireActivity())
                val fragmentManager = target.requireActivity().supportFragmentManager
                // The result fragment replaces the weight step in the host's one container, with
                // no tag.
                fragmentManager.beginTransaction().replace(R.id.fragContainer, resultFragment, null).commit()
            }
        }
    }
}
