package app.listeners

import ads.AdHelper
import android.content.Intent
import android.view.View
import android.widget.Toast
import clicks.ActivityGroupClickListener
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.calories_intake.Daily_Calories_Intake_Calculator
import java.util.Locale
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.categories.PremiumFragment
import app.weight.fragments.WeightUnitFragment
import app.weight.fragments.convertStoredWeightsToKg
import app.weight.fragments.convertStoredWeightsToLb
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Result
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] picks the action run on [target]:
 * 3 BMI standard formula, 16 waist-hip result -> chart, 19 share the app, 20 save the weight unit,
 * 8 the daily-calories calculate button, every other kind (4, 6, 9, 11, 12, 15) is the screen's back.
 */
class SharedClickListener(val target: Any, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            3 -> {
                val calculator = target as BMI_Calculator
                calculator.formulaType = "standard"
                calculator.binding.otherFormulaButton.setBackgroundResource(R.drawable.specific_selected_button_bg)
                calculator.binding.otherFormulaText.setTextColor(ContextCompat.getColor(calculator, R.color.white))
                calculator.binding.newFormulaButton.setBackgroundResource(R.drawable.specific_unselected_button_bg)
                calculator.binding.newFormulaText.setTextColor(ContextCompat.getColor(calculator, R.color.dark_dark_blue))
            }
            16 -> {
                val result = target as Waist_Hip_Ratio_Result
                AdHelper.showBeforeChart(result)
                result.startActivity(Intent(result, Waist_Hip_Ratio_Chart::class.java))
            }
            19 -> {
                val fragment = target as PremiumFragment
                val share = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, fragment.getString(R.string.app_name))
                fragment.startActivity(Intent.createChooser(share, null))
            }
            20 -> {
                val fragment = target as WeightUnitFragment
                val unit = fragment.unitLabel
                fragment.lifecycleScope.launch {
                    // Entries and stored weights are converted only when the unit changes.
                    if (unit != fragment.preferences.unit) {
                        if (unit == fragment.getString(R.string.kg_label)) {
                            convertStoredWeightsToKg(fragment)
                        } else {
                            convertStoredWeightsToLb(fragment)
                        }
                    }
                    fragment.preferences.setWeightUnit(unit)
                    fragment.requireActivity().finish()
                }
            }
            8 -> calculateDailyCalories(target as Daily_Calories_Intake_Calculator)
            else -> (target as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Daily calories: age (whole years), the height of the unit on its label (cm, or feet + inches),
     * the weight and an activity level must be given; the first one missing shows its message and
     * nothing opens. Else the screen's inputs are filled (height in cm, weight in the unit on its
     * label, gender from its label) and calculateBMR() opens the result.
     */
    private fun calculateDailyCalories(screen: Daily_Calories_Intake_Calculator) {
        val ageText = screen.ageET.text.toString().trim()
        val age = ageText.toIntOrNull() ?: 0
        if (age <= 0) {
            screen.ageET.error = screen.getString(R.string.enter_age)
            return
        }
        val feetMode = screen.heightTextView.text.toString() == screen.getString(R.string.feet)
        val heightCm: Float
        if (feetMode) {
            val feet = ActivityGroupClickListener.number(screen.heightFeetET, screen.getString(R.string.enter_height_feet), false)
            if (feet < 0) return
            val inches = ActivityGroupClickListener.number(screen.heightInchET, screen.getString(R.string.enter_height_inches), true)
            if (inches < 0) return
            heightCm = feet * 30.48f + inches * 2.54f
            screen.heightFeet = String.format(Locale.ENGLISH, "%.0f'%.0f'' ft", feet, inches)
        } else {
            heightCm = ActivityGroupClickListener.number(screen.heightCmET, screen.getString(R.string.enter_height_cm), false)
            if (heightCm < 0) return
            screen.heightCm = screen.heightCmET.text.toString().trim() + " cm"
        }
        val weight = ActivityGroupClickListener.number(screen.weightET, screen.getString(R.string.enter_weight), false)
        if (weight < 0) return
        if (screen.activityMultiplier <= 0f) {
            Toast.makeText(screen, R.string.select_activity_level, Toast.LENGTH_SHORT).show()
            return
        }
        screen.age = age
        screen.ageText = ageText
        screen.heightInput = heightCm
        screen.weightValue = weight
        screen.weightUnit = screen.weightTextView.text.toString()
        screen.genderValue = screen.genderTextView.text.toString()
        screen.calculateBMR()
    }
}
