package app.listeners2

import actions.ActionHolder
import adapters.CategoryAdapter
import ads.AdHelper
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.text.InputFilter
import android.view.View
import android.widget.EditText
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import categories.CategoriesFragment
import app.categories.PremiumFragment
import checks.TextFieldChecks
import compat.ContextColorHelper
import numbers.NumberFields
import options.OptionItemListener
import pickers.PickerItemListener
import state.AnimationState
import tasks.CoroutineLauncher
import utils.InvalidCharFilter
import utils.MyPreferences
import weight.WeightEntryFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_body_mass_chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.EditWeightActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Select_gender
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Water_Intake_update
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.WaterIntakeFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.WaterValues
import com.zipoapps.premiumhelper.ui.relaunch.RelaunchPremiumActivity
import com.zipoapps.premiumhelper.util.l_2
import java.util.Locale

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Each kind expects one type of target, cast without a check, so pairing a kind with the wrong
     * target throws ClassCastException on click. Any kind outside 0..20 falls to the else branch
     * and needs an ActionHolder.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val n = RelaunchPremiumActivity.n
                val activity = target as RelaunchPremiumActivity
                val onRelaunchSKUSelected = activity.k
                // With no SKU selected, the click does nothing.
                if (onRelaunchSKUSelected != null) {
                    // The event is reported before the coroutine is launched, so it is recorded
                    // even if the task later fails.
                    activity.premiumHelper.j.m(activity.source, onRelaunchSKUSelected.a())
                    CoroutineLauncher.launch(AnimationState.getScope(activity), null, null, RelaunchTask(activity, null), 3)
                }
            }

            1 -> {
                val calculator = target as BMI_Calculator
                calculator.formulaType = "new"
                calculator.binding.newFormulaButton.setBackgroundResource(R.drawable.specific_selected_button_bg)
                calculator.binding.newFormulaText.setTextColor(ContextColorHelper.getColor(calculator, R.color.white))
                calculator.binding.otherFormulaButton.setBackgroundResource(R.drawable.specific_unselected_button_bg)
                calculator.binding.otherFormulaText.setTextColor(ContextColorHelper.getColor(calculator, R.color.dark_dark_blue))
            }

            2 -> {
                val d3 = BMI_Chart.DEFAULT_VALUE
                val chart = target as BMI_Chart
                chart.javaClass
                AdHelper.openFromSource(chart, "from_bmi_chart")
            }

            3 -> {
                val calculator = target as bmr_calculator
                // The age and the heightInchesInput field must be non-empty and free of '.', so
                // the toInt() on ageInput further down never sees a decimal. Only the first
                // failing check sets an error, so one click shows at most one error.
                if (!calculator.ageInput.text.toString().trim().isEmpty() && !calculator.ageInput.text.toString().trim().contains(".")) {
                    if (!calculator.heightInchesInput.text.toString().trim().isEmpty() && !calculator.heightInchesInput.text.toString().trim().contains(".")) {
                        // The branch is picked by comparing the unit label with localized strings.
                        // A label matching neither string does nothing and shows no error.
                        if (calculator.heightUnitText.text.toString() == calculator.getString(R.string.centimeters)) {
                            if (!TextFieldChecks.textEquals(calculator.weightInput, "") && !calculator.weightInput.text.toString().trim().contains(".")) {
                                if (!TextFieldChecks.textEquals(calculator.heightCmInput, "") && !calculator.heightCmInput.text.toString().trim().contains(".")) {
                                    if (!calculator.heightInchesInput.text.toString().trim().isEmpty() && !calculator.heightInchesInput.text.toString().trim().contains(".")) {
                                        calculator.heightFeet = NumberFields.floatOf(calculator.weightInput)
                                        calculator.heightInches = NumberFields.floatOf(calculator.heightCmInput)
                                        // Locale("en") keeps ASCII digits whatever the device
                                        // language, and %.0f rounds. For example 5.0 and 7.4 give
                                        // "5'7'' ft".
                                        calculator.heightMetric = "${String.format(Locale("en"), "%.0f", calculator.heightFeet)}'${String.format(Locale("en"), "%.0f", calculator.heightInches)}'' ft"
                                        calculator.heightUnitText.text.toString()
                                        // Feet and inches are converted to centimeters. For
                                        // example 5 ft 7 in is 5 × 30.48 + 7 × 2.54 = 152.4 +
                                        // 17.78 = 170.18.
                                        calculator.heightCm = calculator.heightInches * 2.54f + calculator.heightFeet * 30.48f
                                        calculator.weightUnit = calculator.weightUnitText.text.toString()
                                        calculator.weightValue = NumberFields.floatOf(calculator.heightInchesInput)
                                        calculator.ageNumber = calculator.ageInput.text.toString().toInt()
                                        calculator.age = calculator.ageInput.text.toString()
                                        calculator.gender = calculator.genderText.text.toString().trim()
                                        calculator.calculateBmr()
                                    } else {
                                        calculator.heightInchesInput.setError(calculator.getString(R.string.enter_weight))
                                    }
                                } else {
                                    calculator.heightCmInput.setError(calculator.getString(R.string.capitalhinthits))
                                }
                            } else {
                                calculator.weightInput.setError(calculator.getString(R.string.centimeters))
                            }
                        } else if (calculator.heightUnitText.text.toString() == calculator.getString(R.string.feets_hits)) {
                            // In this branch heightFeetInput is only checked for emptiness. The
                            // '.' test applies to heightInchesInput.
                            if (!calculator.heightFeetInput.text.toString().equals("") && !calculator.heightInchesInput.text.toString().trim().contains(".")) {
                                if (!calculator.ageInput.text.toString().equals("") && !calculator.ageInput.text.toString().trim().contains(".")) {
                                    if (!calculator.heightInchesInput.text.toString().equals("") && !calculator.heightInchesInput.text.toString().trim().contains(".")) {
                                        calculator.heightUnitText.text.toString()
                                        calculator.heightCm = NumberFields.floatOf(calculator.heightFeetInput)
                                        // The raw field text is stored with " cm" appended,
                                        // without trimming or parsing.
                                        calculator.heightImperial = calculator.heightFeetInput.text.toString() + " cm"
                                        calculator.weightUnit = calculator.weightUnitText.text.toString()
                                        calculator.weightValue = NumberFields.floatOf(calculator.heightInchesInput)
                                        calculator.ageNumber = calculator.ageInput.text.toString().toInt()
                                        calculator.age = calculator.ageInput.text.toString()
                                        calculator.gender = calculator.genderText.text.toString().trim()
                                        calculator.calculateBmr()
                                    } else {
                                        calculator.heightInchesInput.setError(calculator.resources.getString(R.string.enter_weight))
                                    }
                                } else {
                                    calculator.ageInput.setError(calculator.resources.getString(R.string.enter_age))
                                }
                            } else {
                                calculator.heightFeetInput.setError(calculator.resources.getString(R.string.enter_height_feet))
                            }
                        }
                    } else {
                        calculator.heightInchesInput.setError(calculator.getString(R.string.enter_weight))
                    }
                } else {
                    calculator.ageInput.setError(calculator.getString(R.string.enter_age))
                }
            }

            4 -> {
                val i = Body_Frame_Size_Calculator.DEFAULT_INT
                val calculator = target as Body_Frame_Size_Calculator
                calculator.javaClass
                // A new PopupWindow and ListView are built on every click and replace the ones
                // held on the calculator.
                calculator.popupWindow = PopupWindow(calculator)
                calculator.listView = ListView(calculator)
                calculator.listView.setDividerHeight(0)
                calculator.listView.setAdapter(calculator.adapter)
                // The second argument selects which handler the item listener runs, in the same
                // way kind does here.
                calculator.listView.setOnItemClickListener(PickerItemListener(calculator, 0))
                // A focusable popup takes key events and is dismissed by a touch outside it.
                calculator.popupWindow.setFocusable(true)
                // The popup is as wide as the anchor view. The view has been laid out by click
                // time, so measuredWidth is not zero.
                calculator.popupWindow.setWidth(calculator.anchorView.measuredWidth)
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the height fits the list.
                calculator.popupWindow.setHeight(-2)
                calculator.popupWindow.setBackgroundDrawable(ContextColorHelper.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.popupWindow.setContentView(calculator.listView)
                // With zero offsets, the dropdown opens directly below the clicked view.
                calculator.popupWindow.showAsDropDown(view, 0, 0)
            }

            5 -> {
                val i = Calories_burn_Calculator.zero
                val calculator = target as Calories_burn_Calculator
                calculator.javaClass
                AdHelper.openFromSource(calculator, "from_calories_burn_calculator_toolbar")
            }

            6 -> {
                val i = Daily_Calories_Intake_Calculator.DEFAULT_INT_VALUE
                val calculator = target as Daily_Calories_Intake_Calculator
                calculator.javaClass
                // This builds the same kind of dropdown as kind 4, here fed by weightAdapter and
                // sized to weightUnitTextView.
                calculator.genderPopup = PopupWindow(calculator)
                calculator.activityListView = ListView(calculator)
                calculator.activityListView.setDividerHeight(0)
                calculator.activityListView.setAdapter(calculator.weightAdapter)
                calculator.activityListView.setOnItemClickListener(OptionItemListener(calculator, 0))
                calculator.genderPopup.setFocusable(true)
                calculator.genderPopup.setWidth(calculator.weightUnitTextView.measuredWidth)
                calculator.genderPopup.setHeight(-2)
                calculator.genderPopup.setBackgroundDrawable(ContextColorHelper.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.genderPopup.setContentView(calculator.activityListView)
                calculator.genderPopup.showAsDropDown(view, 0, 0)
            }

            7 -> {
                val p = Daily_Calories_Intake_Result.DEFAULT_INT_VALUE
                (target as Daily_Calories_Intake_Result).onBackPressed()
            }

            8 -> {
                val i = Ideal_Body_Weight_Calculator.DEFAULT_INT
                (target as Ideal_Body_Weight_Calculator).onBackPressed()
            }

            9 -> {
                val h = Ideal_Body_Weight_Result.DEFAULT_INT
                (target as Ideal_Body_Weight_Result).onBackPressed()
            }

            10 -> {
                val i = Lean_Body_Mass_Calculator.DEFAULT_INT
                val calculator = target as Lean_Body_Mass_Calculator
                calculator.javaClass
                // This is the same dropdown pattern as kind 4, using weightUnitAdapter and handler
                // 2 of OptionItemListener.
                calculator.weightUnitPopup = PopupWindow(calculator)
                calculator.weightUnitList = ListView(calculator)
                calculator.weightUnitList.setDividerHeight(0)
                calculator.weightUnitList.setAdapter(calculator.weightUnitAdapter)
                calculator.weightUnitList.setOnItemClickListener(OptionItemListener(calculator, 2))
                calculator.weightUnitPopup.setFocusable(true)
                calculator.weightUnitPopup.setWidth(calculator.weightUnitText.measuredWidth)
                calculator.weightUnitPopup.setHeight(-2)
                calculator.weightUnitPopup.setBackgroundDrawable(ContextColorHelper.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.weightUnitPopup.setContentView(calculator.weightUnitList)
                calculator.weightUnitPopup.showAsDropDown(view, 0, 0)
            }

            11 -> {
                val m1 = Lean_Body_Mass_Result.DEFAULT_INT
                val result = target as Lean_Body_Mass_Result
                result.javaClass
                AdHelper.onNavigate(result)
                result.startActivity(Intent(result, Lean_body_mass_chart::class.java))
            }

            12 -> {
                val i = ProfileActivity.defaultIndex
                val activity = target as ProfileActivity
                val intent = Intent(activity, EditWeightActivity::class.java)
                // The "from" extra tells EditWeightActivity to edit the goal weight.
                intent.putExtra("from", "goalWeight")
                AdHelper.onNavigate(activity)
                activity.startActivity(intent)
            }

            13 -> {
                val i = Waist_Height_Ratio_Calculator.DEFAULT_VALUE
                val calculator = target as Waist_Height_Ratio_Calculator
                calculator.javaClass
                // This is the same dropdown pattern as kind 4, using genderAdapter and handler 1
                // of PickerItemListener.
                calculator.unitPopup = PopupWindow(calculator)
                calculator.genderList = ListView(calculator)
                calculator.genderList.setDividerHeight(0)
                calculator.genderList.setAdapter(calculator.genderAdapter)
                calculator.genderList.setOnItemClickListener(PickerItemListener(calculator, 1))
                calculator.unitPopup.setFocusable(true)
                calculator.unitPopup.setWidth(calculator.genderView.measuredWidth)
                calculator.unitPopup.setHeight(-2)
                calculator.unitPopup.setBackgroundDrawable(ContextColorHelper.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.unitPopup.setContentView(calculator.genderList)
                calculator.unitPopup.showAsDropDown(view, 0, 0)
            }

            14 -> {
                val i = Waist_Hip_Ratio_Calculator.DEFAULT_VALUE
                val calculator = target as Waist_Hip_Ratio_Calculator
                calculator.javaClass
                // This is the same dropdown pattern as kind 4, using waistUnitAdapter and handler
                // 2 of PickerItemListener.
                calculator.waistUnitPopup = PopupWindow(calculator)
                calculator.waistUnitList = ListView(calculator)
                calculator.waistUnitList.setDividerHeight(0)
                calculator.waistUnitList.setAdapter(calculator.waistUnitAdapter)
                calculator.waistUnitList.setOnItemClickListener(PickerItemListener(calculator, 2))
                calculator.waistUnitPopup.setFocusable(true)
                calculator.waistUnitPopup.setWidth(calculator.unitTextView.measuredWidth)
                calculator.waistUnitPopup.setHeight(-2)
                calculator.waistUnitPopup.setBackgroundDrawable(ContextColorHelper.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.waistUnitPopup.setContentView(calculator.waistUnitList)
                calculator.waistUnitPopup.showAsDropDown(view, 0, 0)
            }

            15 -> {
                val adapter = target as CategoryAdapter
                adapter.javaClass
                // The clicked row must carry its Int position as its tag. A missing tag or a
                // non-Int tag throws, and so does a position outside items.
                val intValue = view.tag as Int
                val id = adapter.items[intValue].id
                val context: Context = adapter.context
                val activity: FragmentActivity = adapter.activity
                // Ids 0..11 each open one calculator. Any other id does nothing.
                when {
                    id == 0 -> {
                        // AdHelper.onNavigate runs before each startActivity call.
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, BMI_Calculator::class.java))
                    }
                    id == 1 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Ideal_Body_Weight_Calculator::class.java))
                    }
                    id == 2 -> {
                        AdHelper.onNavigate(activity)
                        val intent = Intent(activity, bmr_calculator::class.java)
                        // The "from" extra lets bmr_calculator tell that it was opened from the
                        // category list.
                        intent.putExtra("from", "bmr")
                        context.startActivity(intent)
                    }
                    id == 3 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Daily_Calories_Intake_Calculator::class.java))
                    }
                    id == 4 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Calories_burn_Calculator::class.java))
                    }
                    id == 5 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Select_gender::class.java))
                    }
                    id == 6 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Lean_Body_Mass_Calculator::class.java))
                    }
                    id == 7 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Body_Frame_Size_Calculator::class.java))
                    }
                    id == 8 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Body_Adiposity_Index_Calculator::class.java))
                    }
                    id == 9 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Chest_Hip_Ratio_Calculator::class.java))
                    }
                    id == 10 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Waist_Height_Ratio_Calculator::class.java))
                    }
                    id == 11 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Waist_Hip_Ratio_Calculator::class.java))
                    }
                }
            }

            16 -> {
                val fragment = target as CategoriesFragment
                val activity = fragment.requireActivity()
                AdHelper.openFromSource(activity, "from_history_toolbar")
            }

            17 -> {
                val fragment = target as PremiumFragment
                val activity = fragment.requireActivity()
                val string = activity.getString(R.string.contactus)
                // This opens a contact action that uses the contactus and emailaddress string
                // resources.
                l_2.e(activity, string, activity.getString(R.string.emailaddress))
            }

            18 -> {
                val fragment = target as WeightEntryFragment
                val binding = fragment.binding
                // Reject characters that are not allowed in the weight text
                (binding.input as EditText).filters = arrayOf<InputFilter>(
                    InvalidCharFilter(charArrayOf(
                        '<', '>', ':', '"', '/', '\\', '|', '?', '*', ','))
                )
                // The filter above replaces any existing filters. It applies only to text typed
                // afterwards, not to text already in the field.
                try {
                    fragment.currentWeight = (binding.input as EditText).text.toString()
                    // With no entries yet, the weight is saved as the first one. Otherwise it is
                    // saved with the value stored in MyPreferences.
                    if (fragment.entries.size == 0) {
                        val weight = fragment.currentWeight
                        fragment.saveFirstWeight(weight)
                        Toast.makeText(fragment.requireContext(), fragment.requireContext().resources.getString(R.string.added_successfully), Toast.LENGTH_SHORT).show()
                    } else {
                        val weight = fragment.currentWeight
                        val myPreferences: MyPreferences = fragment.myPreferences
                        fragment.saveWeightWithPrefs(weight, myPreferences.storedValue().toString())
                        Toast.makeText(fragment.requireContext(), fragment.requireContext().resources.getString(R.string.added_successfully), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: NumberFormatException) {
                    // A NumberFormatException from either save shows this message instead of the
                    // success message.
                    Toast.makeText(fragment.requireContext(), fragment.requireActivity().resources.getString(R.string.invalid_number), Toast.LENGTH_SHORT).show()
                }
                // The activity finishes whether the save succeeded or failed.
                fragment.requireActivity().finish()
            }

            19 -> {
                val fragment = target as WaterIntakeFragment
                val editor: SharedPreferences.Editor =
                    fragment.context!!.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                editor.putInt("user", 1)
                editor.putInt("watervalue", fragment.amount)
                // commit() writes synchronously, so the values are stored before
                // Water_Intake_update starts and reads them.
                editor.commit()
                val intent = Intent(fragment.activity, Water_Intake_update::class.java)
                // The extra comes from WaterValues.waterValue, not from fragment.amount.
                intent.putExtra("watervalue", WaterValues.waterValue)
                AdHelper.onNavigate(fragment.activity)
                fragment.startActivity(intent)
                // Finishing removes this screen from the back stack, so Back from
                // Water_Intake_update does not return here.
                fragment.activity!!.finish()
            }

            20 -> {
                val titleView: TextView = Water_Intake_update.titleView
                (target as Water_Intake_update).onBackPressed()
            }

            else -> {
                // Kinds with no branch of their own run the action stored in the ActionHolder.
                val holder = target as ActionHolder
                holder.action.invoke()
            }
        }
    }
}
