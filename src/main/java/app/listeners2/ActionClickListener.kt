/*
 * Handles clicks for many screens through one listener. onClick switches on kind and casts target
 * to the type that kind expects, so a mismatched pair fails with a ClassCastException at the cast.
 * The branches restyle the BMI formula buttons, validate fields before handing values to the BMR
 * calculator, build dropdown popups over a screen's own adapter, go back, or start another
 * activity. Every branch that calls startActivity first calls AdHelper.onNavigate. Three branches
 * only pass a source tag to AdHelper.openFromSource, and kinds without a branch run the action
 * held by an ActionHolder.
 */
package app.listeners2

import com.zipoapps.premiumhelper.util.PremiumHelperUtils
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
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import fragments.HistoryFragment
import com.zipoapps.premiumhelper.PremiumHelper
import validation.TextFieldChecks
import app.categories.PremiumFragment
import numbers.NumberFields
import options.OptionItemListener
import pickers.PickerItemListener
import state.AnimationState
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
import java.util.Locale

/** Click listener shared by several screens; [kind] selects the action run on [target]. */
class ActionClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    /**
     * Runs exactly one branch per click: kinds 1 to 20, except 18, have their own branch, and
     * every other value goes to the else branch.
     */
    override fun onClick(view: View) {
        when (kind) {
            // Selects the new formula by storing "new" in formulaType and swapping the highlight.
            // The new button gets the selected background and white text, and the other button
            // gets the unselected background and dark blue text.
            1 -> {
                val calculator = target as BMI_Calculator
                calculator.formulaType = "new"
                calculator.binding.newFormulaButton.setBackgroundResource(R.drawable.specific_selected_button_bg)
                calculator.binding.newFormulaText.setTextColor(ContextCompat.getColor(calculator, R.color.white))
                calculator.binding.otherFormulaButton.setBackgroundResource(R.drawable.specific_unselected_button_bg)
                calculator.binding.otherFormulaText.setTextColor(ContextCompat.getColor(calculator, R.color.dark_dark_blue))
            }

            2 -> {
                val d3 = BMI_Chart.DEFAULT_VALUE
                val chart = target as BMI_Chart
                chart.javaClass
                // Passes the chart activity and the source tag "from_bmi_chart" to
                // AdHelper.openFromSource.
                AdHelper.openFromSource(chart, "from_bmi_chart")
            }

            3 -> {
                val calculator = target as bmr_calculator
                // The age and the weight field must be non-empty and free of '.', so
                // the number read from the age field further down never sees a decimal. Only the first
                // failing check sets an error, so one click shows at most one error.
                if (!calculator.ageEditText.text.toString().trim().isEmpty() && !calculator.ageEditText.text.toString().trim().contains(".")) {
                    if (!calculator.weightEditText.text.toString().trim().isEmpty() && !calculator.weightEditText.text.toString().trim().contains(".")) {
                        // Height comes from the feet and inches fields or from the cm field,
                        // depending on which unit label is shown. If the label matches neither
                        // string, the click does nothing and shows no error.
                        if (calculator.heightUnitText.text.toString() == calculator.getString(R.string.feet)) {
                            if (!TextFieldChecks.textEquals(calculator.heightFeetEditText, "") && !calculator.heightFeetEditText.text.toString().trim().contains(".")) {
                                if (!TextFieldChecks.textEquals(calculator.heightInchesEditText, "") && !calculator.heightInchesEditText.text.toString().trim().contains(".")) {
                                    if (!calculator.weightEditText.text.toString().trim().isEmpty() && !calculator.weightEditText.text.toString().trim().contains(".")) {
                                        calculator.heightFeet = NumberFields.floatOf(calculator.heightFeetEditText)
                                        calculator.heightInches = NumberFields.floatOf(calculator.heightInchesEditText)
                                        // Rounds both parts with %.0f in an English locale and
                                        // joins them with ' and '' marks, so 5 and 7 become "5'7''
                                        // ft" and 5.6 would print as 6.
                                        calculator.heightImperial = "${String.format(Locale("en"), "%.0f", calculator.heightFeet)}'${String.format(Locale("en"), "%.0f", calculator.heightInches)}'' ft"
                                        calculator.heightUnitText.text.toString()
                                        // Converts to centimetres at 30.48 per foot and 2.54 per
                                        // inch, so 5 ft 7 in gives 152.4 + 17.78 = 170.18.
                                        calculator.heightCm = calculator.heightInches * 2.54f + calculator.heightFeet * 30.48f
                                        calculator.weightUnit = calculator.weightUnitText.text.toString()
                                        calculator.weightValue = NumberFields.floatOf(calculator.weightEditText)
                                        calculator.ageNumber = calculator.ageEditText.text.toString().toDouble()
                                        // Keeps the raw age text alongside the parsed number.
                                        calculator.age = calculator.ageEditText.text.toString()
                                        calculator.gender = calculator.genderText.text.toString().trim()
                                        // calculateBmr is reached only when every check passes,
                                        // and only after all the fields above are assigned.
                                        calculator.calculateBmr()
                                    } else {
                                        calculator.weightEditText.setError(calculator.getString(R.string.enter_weight))
                                    }
                                } else {
                                    calculator.heightInchesEditText.setError(calculator.getString(R.string.capitalhinthits))
                                }
                            } else {
                                calculator.heightFeetEditText.setError(calculator.getString(R.string.feet))
                            }
                        } else if (calculator.heightUnitText.text.toString() == calculator.getString(R.string.cm)) {
                            // In this branch heightCmEditText is only checked for emptiness. The
                            // '.' test applies to weightEditText.
                            if (!calculator.heightCmEditText.text.toString().equals("") && !calculator.weightEditText.text.toString().trim().contains(".")) {
                                if (!calculator.ageEditText.text.toString().equals("") && !calculator.ageEditText.text.toString().trim().contains(".")) {
                                    if (!calculator.weightEditText.text.toString().equals("") && !calculator.weightEditText.text.toString().trim().contains(".")) {
                                        calculator.heightUnitText.text.toString()
                                        calculator.heightCm = NumberFields.floatOf(calculator.heightCmEditText)
                                        // heightMetric keeps the field's raw text with " cm"
                                        // appended, so "170" becomes "170 cm", while heightCm
                                        // holds the parsed float.
                                        calculator.heightMetric = calculator.heightCmEditText.text.toString() + " cm"
                                        calculator.weightUnit = calculator.weightUnitText.text.toString()
                                        calculator.weightValue = NumberFields.floatOf(calculator.weightEditText)
                                        calculator.ageNumber = calculator.ageEditText.text.toString().toDouble()
                                        calculator.age = calculator.ageEditText.text.toString()
                                        calculator.gender = calculator.genderText.text.toString().trim()
                                        calculator.calculateBmr()
                                    } else {
                                        calculator.weightEditText.setError(calculator.resources.getString(R.string.enter_weight))
                                    }
                                } else {
                                    calculator.ageEditText.setError(calculator.resources.getString(R.string.enter_age))
                                }
                            } else {
                                calculator.heightCmEditText.setError(calculator.resources.getString(R.string.enter_height_feet))
                            }
                        }
                    } else {
                        calculator.weightEditText.setError(calculator.getString(R.string.enter_weight))
                    }
                } else {
                    calculator.ageEditText.setError(calculator.getString(R.string.enter_age))
                }
            }

            4 -> {
                val i = Body_Frame_Size_Calculator.DEFAULT_INT
                val calculator = target as Body_Frame_Size_Calculator
                calculator.javaClass
                // Each click creates a new PopupWindow and ListView and stores them in the
                // calculator's fields, replacing any from an earlier click.
                calculator.popupWindow = PopupWindow(calculator)
                calculator.listView = ListView(calculator)
                calculator.listView.setDividerHeight(0)
                calculator.listView.setAdapter(calculator.adapter)
                // Item clicks go to PickerItemListener with this calculator and handler index 0.
                calculator.listView.setOnItemClickListener(PickerItemListener(calculator, 0))
                calculator.popupWindow.setFocusable(true)
                // The popup takes anchorView's measured width, which is 0 if that view has not
                // been measured yet.
                calculator.popupWindow.setWidth(calculator.anchorView.measuredWidth)
                // A height of -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup fits its
                // rows.
                calculator.popupWindow.setHeight(-2)
                calculator.popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.popupWindow.setContentView(calculator.listView)
                // The dropdown is placed below the clicked view with zero offset, even though its
                // width comes from anchorView.
                calculator.popupWindow.showAsDropDown(view, 0, 0)
            }

            5 -> {
                val i = Calories_burn_Calculator.zero
                val calculator = target as Calories_burn_Calculator
                calculator.javaClass
                // Passes the calculator and the toolbar source tag to AdHelper.openFromSource.
                AdHelper.openFromSource(calculator, "from_calories_burn_calculator_toolbar")
            }

            6 -> {
                val i = Daily_Calories_Intake_Calculator.DEFAULT_INT_VALUE
                val calculator = target as Daily_Calories_Intake_Calculator
                calculator.javaClass
                // This builds the same kind of dropdown as kind 4, here fed by weightAdapter and
                // sized to weightTextView.
                calculator.genderPopup = PopupWindow(calculator)
                calculator.activityListView = ListView(calculator)
                calculator.activityListView.setDividerHeight(0)
                calculator.activityListView.setAdapter(calculator.weightAdapter)
                // Item clicks go to OptionItemListener with handler index 0, and the popup is
                // stored in genderPopup.
                calculator.activityListView.setOnItemClickListener(OptionItemListener(calculator, 0))
                calculator.genderPopup.setFocusable(true)
                calculator.genderPopup.setWidth(calculator.weightTextView.measuredWidth)
                calculator.genderPopup.setHeight(-2)
                calculator.genderPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.genderPopup.setContentView(calculator.activityListView)
                // Anchored below the clicked view, like the other dropdowns.
                calculator.genderPopup.showAsDropDown(view, 0, 0)
            }

            // Kinds 7, 8, 9 and 20 each call onBackPressed on their activity, which runs that
            // activity's back handling.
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
                calculator.weightUnitPopup = PopupWindow(calculator)
                calculator.weightUnitList = ListView(calculator)
                calculator.weightUnitList.setDividerHeight(0)
                calculator.weightUnitList.setAdapter(calculator.weightUnitAdapter)
                // Item clicks go to OptionItemListener with handler index 2. The popup width comes
                // from weightUnitText.
                calculator.weightUnitList.setOnItemClickListener(OptionItemListener(calculator, 2))
                calculator.weightUnitPopup.setFocusable(true)
                calculator.weightUnitPopup.setWidth(calculator.weightUnitText.measuredWidth)
                calculator.weightUnitPopup.setHeight(-2)
                calculator.weightUnitPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.weightUnitPopup.setContentView(calculator.weightUnitList)
                calculator.weightUnitPopup.showAsDropDown(view, 0, 0)
            }

            11 -> {
                val m1 = Lean_Body_Mass_Result.DEFAULT_INT
                val result = target as Lean_Body_Mass_Result
                result.javaClass
                // onNavigate is called with the result activity before the chart activity starts.
                AdHelper.onNavigate(result)
                result.startActivity(Intent(result, Lean_body_mass_chart::class.java))
            }

            12 -> {
                val i = ProfileActivity.defaultIndex
                val activity = target as ProfileActivity
                val intent = Intent(activity, EditWeightActivity::class.java)
                // The started screen receives the extra "from" with the value "goalWeight".
                intent.putExtra("from", "goalWeight")
                AdHelper.onNavigate(activity)
                activity.startActivity(intent)
            }

            13 -> {
                val i = Waist_Height_Ratio_Calculator.DEFAULT_VALUE
                val calculator = target as Waist_Height_Ratio_Calculator
                calculator.javaClass
                calculator.unitPopup = PopupWindow(calculator)
                calculator.genderList = ListView(calculator)
                calculator.genderList.setDividerHeight(0)
                calculator.genderList.setAdapter(calculator.genderAdapter)
                // Item clicks go to PickerItemListener with handler index 1. The popup is stored
                // in unitPopup and sized to genderView.
                calculator.genderList.setOnItemClickListener(PickerItemListener(calculator, 1))
                calculator.unitPopup.setFocusable(true)
                calculator.unitPopup.setWidth(calculator.genderView.measuredWidth)
                calculator.unitPopup.setHeight(-2)
                calculator.unitPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.unitPopup.setContentView(calculator.genderList)
                calculator.unitPopup.showAsDropDown(view, 0, 0)
            }

            14 -> {
                val i = Waist_Hip_Ratio_Calculator.DEFAULT_VALUE
                val calculator = target as Waist_Hip_Ratio_Calculator
                calculator.javaClass
                // This is the same dropdown pattern as kind 4, using listInchesAdapter and handler
                // 2 of PickerItemListener.
                calculator.waistUnitPopup = PopupWindow(calculator)
                calculator.waistUnitList = ListView(calculator)
                calculator.waistUnitList.setDividerHeight(0)
                calculator.waistUnitList.setAdapter(calculator.listInchesAdapter)
                // The popup width comes from unitlabel rather than from the clicked view.
                calculator.waistUnitList.setOnItemClickListener(PickerItemListener(calculator, 2))
                calculator.waistUnitPopup.setFocusable(true)
                calculator.waistUnitPopup.setWidth(calculator.unitlabel.measuredWidth)
                calculator.waistUnitPopup.setHeight(-2)
                calculator.waistUnitPopup.setBackgroundDrawable(ContextCompat.getDrawable(calculator.applicationContext, android.R.color.white))
                calculator.waistUnitPopup.setContentView(calculator.waistUnitList)
                calculator.waistUnitPopup.showAsDropDown(view, 0, 0)
            }

            15 -> {
                val adapter = target as CategoryAdapter
                adapter.javaClass
                // The clicked view's tag must hold an Int position into adapter.items. Any other
                // tag makes the cast fail, and the position must be within the items.
                val intValue = view.tag as Int
                val id = adapter.items[intValue].id
                val context: Context = adapter.context
                val activity: FragmentActivity = adapter.activity
                // The item's id, not its position, picks the screen. Ids 0 to 11 each open one
                // screen after AdHelper.onNavigate, and any other id does nothing.
                when {
                    id == 0 -> {
                        AdHelper.onNavigate(activity)
                        // Intents are built with the adapter's activity but started through
                        // adapter.context.
                        context.startActivity(Intent(activity, BMI_Calculator::class.java))
                    }
                    id == 1 -> {
                        AdHelper.onNavigate(activity)
                        context.startActivity(Intent(activity, Ideal_Body_Weight_Calculator::class.java))
                    }
                    id == 2 -> {
                        AdHelper.onNavigate(activity)
                        val intent = Intent(activity, bmr_calculator::class.java)
                        // Only the BMR entry adds an extra, "from" set to "bmr".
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
                        // Id 5 opens the Select_gender screen rather than a calculator.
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
                val fragment = target as HistoryFragment
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                val activity = fragment.requireActivity()
                AdHelper.openFromSource(activity, "from_history_toolbar")
            }

            17 -> {
                val fragment = target as PremiumFragment
                val activity = fragment.requireActivity()
                val string = activity.getString(R.string.contactus)
                // Passes the activity, the contactus string and the emailaddress string to
                // PremiumHelperUtils.sendEmail.
                PremiumHelperUtils.sendEmail(activity, string, activity.getString(R.string.emailaddress))
            }

            19 -> {
                val fragment = target as WaterIntakeFragment
                val editor: SharedPreferences.Editor =
                    fragment.context!!.getSharedPreferences("data", Context.MODE_PRIVATE).edit()
                // Stores 1 under "user" and fragment.amount under "watervalue".
                editor.putInt("user", 1)
                editor.putInt("watervalue", fragment.amount)
                // commit writes synchronously, so both values are saved before the next activity
                // is started.
                editor.commit()
                val intent = Intent(fragment.activity, Water_Intake_update::class.java)
                // The extra takes WaterValues.waterValue, not fragment.amount, so the extra and
                // the stored "watervalue" can hold different numbers.
                intent.putExtra("watervalue", WaterValues.waterValue)
                AdHelper.onNavigate(fragment.activity)
                fragment.startActivity(intent)
                // finish closes the hosting activity after the new one is started, so going back
                // does not return to it.
                fragment.activity!!.finish()
            }

            20 -> {
                val titleView: TextView = Water_Intake_update.titleView
                (target as Water_Intake_update).onBackPressed()
            }

            else -> {
                // Any kind without its own branch, including 0 and 18, requires target to be an
                // ActionHolder and runs its action.
                val holder = target as ActionHolder
                holder.action.invoke()
            }
        }
    }
}
