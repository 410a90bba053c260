package app.listeners

import ads.AdHelper
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.categories.PremiumFragment
import app.weight.fragments.WeightUnitFragment
import app.weight.fragments.saveClickKgCoroutine
import app.weight.fragments.saveClickLbCoroutine
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.bmi.BMI_Calculator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Chart
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.waist_hip_ratio.Waist_Hip_Ratio_Result
import kotlinx.coroutines.launch

/**
 * Click listener shared by several screens; [kind] picks the action run on [target]:
 * 3 BMI standard formula, 16 waist-hip result -> chart, 19 share the app, 20 save the weight unit,
 * 8 the calorie-intake activity-level list (opened by the screen), every other kind (4, 6, 9, 11,
 * 12, 15) is the screen's back.
 */
class AgeClickListener(val target: Any, val kind: Int) : View.OnClickListener {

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
                            saveClickKgCoroutine(fragment)
                        } else {
                            saveClickLbCoroutine(fragment)
                        }
                    }
                    fragment.preferences.setWeightUnit(unit)
                    fragment.requireActivity().finish()
                }
            }
            8 -> (target as androidx.appcompat.app.AppCompatActivity).currentFocus?.clearFocus()
            else -> (target as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        }
    }
}
