package app.listeners

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.PopupWindow
import android.widget.Toast
import app.categories.PremiumFragment
import app.weight.fragments.WeightUnitFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.BMR_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmr.bmr_calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_adiposity_index.Body_Adiposity_Index_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.body_frame_size.Body_Frame_Size_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_Burn_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_Burn_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_burn.Calories_burn_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.chest_hip_ratio.Chest_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_Body_Weight_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ideal_body_weight.Ideal_body_weight_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.lean_body_mass.Lean_Body_Mass_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.EditWeightActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_height_ratio.Waist_Height_ratio_chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Result
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.Select_gender
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waterintake.WaterIntakeFragment
import com.vungle.ads.L_2
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity
import com.zipoapps.premiumhelper.util.F_2
import ads.AdHelper
import numbers.NumberFields
import validation.TextFieldChecks
import drawables.ContextColorHelper
import options.OptionItemClickListener
import dropdown.DropdownItemClickListener
import config.PremiumConstants
import java.util.Locale

/**
 * Click listener shared by many screens; [mode] selects which action runs on [target].
 */
class ViewClickListener2(val target: Any, val mode: Int) : View.OnClickListener {

    /**
     * The pairing of mode and target type is a caller contract: each branch casts target
     * unchecked, so a mismatched pair throws ClassCastException on the first click.
     */
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val frag = target as com.zipoapps.premiumhelper.ui.rate.e_2
                // Dismissing with state loss allowed avoids an exception when the host state has
                // already been saved.
                frag.dismissAllowingStateLoss()
            }

            1 -> {
                val act = target as StartLikeProActivity
                act.h()
            }

            2 -> {
                val act = target as BMI_Result
                AdHelper.showAds(act, "from_bmi_result")
            }

            3 -> {
                val act = target as BMR_Result
                act.onBackPressed()
            }

            4 -> {
                val act = target as bmr_calculator
                // The popup and its list are rebuilt on every click, replacing the previous
                // instances on act.
                act.heightUnitPopup = PopupWindow(act)
                act.heightUnitListView = ListView(act)
                act.heightUnitListView.dividerHeight = 0
                act.heightUnitListView.adapter = act.heightUnitAdapter
                // Mode 1 selects the height-unit handling inside OptionItemClickListener.
                act.heightUnitListView.onItemClickListener = OptionItemClickListener(act, 1)
                // A focusable popup receives key events, so the back key closes it first.
                act.heightUnitPopup.isFocusable = true
                // measuredWidth is 0 until the view has been measured, so the popup width follows
                // heightUnitText only after layout.
                act.heightUnitPopup.width = act.heightUnitText.measuredWidth
                act.heightUnitPopup.height =
                    ViewGroup.LayoutParams.WRAP_CONTENT
                act.heightUnitPopup.setBackgroundDrawable(
                    ContextColorHelper.getDrawable(
                        act.applicationContext,
                        android.R.color.white
                    )
                )
                act.heightUnitPopup.contentView = act.heightUnitListView
                // The popup is anchored to the clicked view with no offset, not to the view its
                // width is taken from.
                act.heightUnitPopup.showAsDropDown(view, 0, 0)
            }

            5 -> {
                val act = target as Body_Adiposity_Index_Calculator
                act.onBackPressed()
            }

            6 -> {
                val act = target as Body_Frame_Size_Calculator
                act.onBackPressed()
            }

            7 -> {
                val act = target as Calories_Burn_Result
                AdHelper.showBeforeScreen(act)
                val i = Intent(act, Calories_Burn_Chart::class.java)
                act.startActivity(i)
            }

            8 -> {
                val act = target as Calories_burn_Calculator
                act.goalPopup = PopupWindow(act)
                act.goalList = ListView(act)
                act.goalList.dividerHeight = 0
                act.goalList.adapter = act.activityAdapter
                // Mode 1 of DropdownItemClickListener pairs with this activity list; mode 2 is
                // used below for Chest_Hip_Ratio_Calculator.
                act.goalList.onItemClickListener = DropdownItemClickListener(act, 1)

                act.goalPopup.isFocusable = true
                act.goalPopup.width = act.activityValue.measuredWidth
                act.goalPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                act.goalPopup.setBackgroundDrawable(
                    ContextColorHelper.getDrawable(
                        act.applicationContext,
                        android.R.color.white
                    )
                )
                act.goalPopup.contentView = act.goalList
                act.goalPopup.showAsDropDown(view, 0, 0)
            }

            9 -> {
                val act = target as Chest_Hip_Ratio_Calculator
                act.infoPopup = PopupWindow(act)
                act.optionList = ListView(act)
                act.optionList.dividerHeight = 0
                act.optionList.adapter = act.optionAdapter
                // This mode must stay distinct from the one used for Calories_burn_Calculator,
                // because the listener casts its target by mode.
                act.optionList.onItemClickListener = DropdownItemClickListener(act, 2)

                act.infoPopup.isFocusable = true
                act.infoPopup.width = act.chestLabel.measuredWidth
                act.infoPopup.height = ViewGroup.LayoutParams.WRAP_CONTENT
                act.infoPopup.setBackgroundDrawable(
                    ContextColorHelper.getDrawable(
                        act.applicationContext,
                        android.R.color.white
                    )
                )
                act.infoPopup.contentView = act.optionList
                act.infoPopup.showAsDropDown(view, 0, 0)
            }

            10 -> {
                val act = target as Ideal_Body_Weight_Calculator
                AdHelper.showAds(act, "from_ideal_body_weight_calculator")
            }

            11 -> {
                val act = target as Ideal_body_weight_Chart
                AdHelper.showAds(act, "from_ideal_body_weight_chart")
            }

            12 -> {
                val act = target as Lean_Body_Mass_Calculator
                // Empty text and a lone decimal point both count as missing. Only the first
                // failing field gets an error on each click, in the order checked.
                if (TextFieldChecks.textEquals(
                        act.heightInchesInput,
                        "",
                    ) || TextFieldChecks.textEquals(
                        act.heightInchesInput,
                        ".",
                    )
                ) {
                    act.heightInchesInput.error = act.getString(2131886115)
                } else {
                    // The match is exact and case-sensitive after trimming, unlike the ignoreCase
                    // matches in mode 16.
                    if (act.heightUnitText.text.toString().trim()
                            .equals(act.getString(2131886438))
                    ) {
                        if (TextFieldChecks.textEquals(
                                act.weightInput,
                                "",
                            ) || TextFieldChecks.textEquals(
                                act.weightInput,
                                ".",
                            )
                        ) {
                            act.weightInput.error = act.getString(2131886438)
                        } else {
                            if (TextFieldChecks.textEquals(
                                    act.heightInput,
                                    "",
                                ) || TextFieldChecks.textEquals(
                                    act.heightInput,
                                    ".",
                                )
                            ) {
                                act.heightInput.error = act.getString(2131886472)
                            } else {
                                val foot = NumberFields.readFloat(act.weightInput)
                                val inches = NumberFields.readFloat(act.heightInput)
                                // Formatting with the English locale keeps ASCII digits whatever
                                // the device locale, and "%.0f" rounds. Example: 5.0 and 7.4
                                // become "5'7'' ft".
                                act.heightFtText =
                                    "${
                                        String.format(
                                            Locale("en"),
                                            "%.0f",
                                            foot
                                        )
                                    }'${String.format(Locale("en"), "%.0f", inches)}'' " +
                                            "ft"
                                // value is read but not used
                                act.heightUnitText.text.toString()
                                // leanCalculation() takes no arguments, so every value it works
                                // from is stored on act before the call.
                                act.weightUnit = act.weightUnitText.text.toString()
                                act.heightInches = NumberFields.readFloat(act.heightInchesInput)
                                // Feet and inches combine into centimetres at 30.48 and 2.54 per
                                // unit. Example: 5 and 7 give 152.4 + 17.78 = 170.18.
                                act.heightCm = (foot * 30.48f) + (inches * 2.54f)
                                act.genderValue = act.headerText.text.toString().trim()
                                act.leanCalculation()
                            }
                        }
                    } else {
                        if (act.heightFeetInput.text.toString().isEmpty() || act.heightFeetInput.text.toString()
                                .equals(".")
                        ) {
                            act.heightFeetInput.error = act.getString(2131886462)
                        } else {
                            act.heightCmText = "${act.heightFeetInput.text} cm"
                            // value is read but not used
                            act.heightUnitText.text.toString()
                            act.weightUnit = act.weightUnitText.text.toString()
                            act.heightInches = NumberFields.readFloat(act.heightInchesInput)
                            // In this unit, heightFeetInput holds the value stored directly as
                            // heightCm, with no conversion.
                            act.heightCm = NumberFields.readFloat(act.heightFeetInput)
                            act.genderValue = act.headerText.text.toString().trim()
                            act.leanCalculation()
                        }
                    }
                }
            }

            13 -> {
                val act = target as ProfileActivity
                val intent = Intent(act, EditWeightActivity::class.java).apply {
                    // The destination receives "currentWeight" under the "from" key.
                    putExtra("from", "currentWeight")
                }
                // The ad call comes before startActivity, matching the order used in modes 7 and
                // 16.
                AdHelper.showBeforeScreen(act)
                act.startActivity(intent)
            }

            14 -> {
                val act = target as Waist_Height_Ratio_Calculator
                act.onBackPressed()
            }

            15 -> {
                val act = target as Waist_Height_ratio_chart
                act.onBackPressed()
            }

            16 -> {
                val act = target as Waist_Hip_Ratio_Calculator
                if (TextFieldChecks.textEquals(
                        act.waistInput,
                        "",
                    ) || TextFieldChecks.textEquals(
                        act.waistInput,
                        ".",
                    )
                ) {
                    act.waistInput.error = act.getString(2131886419)
                } else {
                    if (TextFieldChecks.textEquals(
                            act.hipInput,
                            "",
                        ) || TextFieldChecks.textEquals(
                            act.hipInput,
                            ".",
                        )
                    ) {
                        act.hipInput.error = act.getString(2131886417)
                    } else {
                        act.heightUnitText = act.waistTextView.text.toString()
                        act.weightUnitText = act.hipUnitText.text.toString()
                        act.weightValue = NumberFields.readFloat(act.waistInput)
                        act.heightValue = NumberFields.readFloat(act.hipInput)
                        // A label matching the resource keeps the value as is; any other label
                        // divides by 2.54 (80 becomes about 31.5). Both measures use the same
                        // rule, so the ratio is unit-free when both fields share a unit.
                        if (act.heightUnitText.equals(
                                act.getString(2131886472),
                                ignoreCase = true
                            )
                        ) {
                            act.waistCm = act.weightValue
                        } else {
                            act.waistCm = act.weightValue / 2.54f
                        }
                        if (act.weightUnitText.equals(
                                act.getString(2131886472),
                                ignoreCase = true
                            )
                        ) {
                            act.hipInches = act.heightValue
                        } else {
                            act.hipInches = act.heightValue / 2.54f
                        }
                        val gender = act.unitTextView.text.toString().trim()

                        // Float division never throws. A zero hip gives Infinity, which rates
                        // "High"; 0/0 gives NaN, which fails every comparison and rates
                        // "Moderate". Example: 80 / 100 = 0.8.
                        act.whr = act.waistCm / act.hipInches
                        // Bounds are inclusive. For the gender matching the resource, 0.80 or less
                        // is Low and 0.95 or more is High. Otherwise 0.95 or less is Low and 1.00
                        // or more is High. Anything in between is Moderate.
                        val healthRisk = if (gender.equals(act.getString(2131886122))) {
                            when {
                                act.whr <= 0.8 -> "Low"
                                act.whr >= 0.95 -> "High"
                                else -> "Moderate"
                            }
                        } else {
                            when {
                                act.whr <= 0.95 -> "Low"
                                act.whr >= 1.00 -> "High"
                                else -> "Moderate"
                            }
                        }
                        val intent = Intent(act, Waist_Hip_Ratio_Result::class.java).apply {
                            // The "height" extra carries the hip value and "insertedWeight"
                            // carries the waist value, as assigned just above.
                            putExtra("whr", act.whr)
                            putExtra("health_risk", healthRisk)
                            putExtra("height", act.heightValue)
                            putExtra("insertedWeight", act.weightValue)
                        }
                        // The ad call runs before startActivity, so it is triggered while this
                        // screen is still in front.
                        AdHelper.showBeforeResult(act)
                        act.startActivity(intent)
                    }
                }
            }

            17 -> {
                val act = target as Waist_Hip_Ratio_Result
                act.onBackPressed()
            }

            18 -> {
                val frag = target as PremiumFragment
                // The link is looked up by PremiumConstants.linkKey and passed together with the
                // host activity.
                F_2.n(
                    frag.requireActivity(),
                    com.zipoapps.premiumhelper.e_2.a().i.i(PremiumConstants.linkKey)
                )
            }

            19 -> {
                val frag = target as WeightUnitFragment
                frag.selectImperialUnit()
            }

            20 -> {
                val act = target as Select_gender
                val fragment = WaterIntakeFragment()
                // selectedGender is shared on Select_gender. Null means nothing has been picked
                // yet, so a toast is shown and the screen stays put.
                if (Select_gender.selectedGender == null) {
                    Toast.makeText(act, 2131886780, Toast.LENGTH_SHORT).show()
                } else {
                    AdHelper.showBeforeFragment(act)
                    // commitAllowingStateLoss avoids IllegalStateException after state is saved,
                    // but the replacement can then be lost if the activity is restored.
                    act.supportFragmentManager.beginTransaction().replace(
                        R.id.fragContainer,
                        fragment,
                        "gender"
                    ).commitAllowingStateLoss()
                    // The card and button are hidden only on the success path, so a failed
                    // selection leaves them visible.
                    act.cardLayout.visibility = View.GONE
                    act.nextButton.visibility = View.GONE
                }
            }

            else -> {
                // Any mode outside 0..20 lands here and needs target to be an L_2, otherwise the
                // cast throws.
                L_2.d((target as L_2), view)
            }
        }
    }
}
