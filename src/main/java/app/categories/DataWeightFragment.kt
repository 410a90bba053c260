package app.categories

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.databinding.FragmentDataWeightBinding
import app.preferences.MyPreferences
import app.weight.fragment.WeightHistoryFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import state.AnimationState

/**
 * The weight tab. Until the tracker is set up it shows the setup steps: unit (kg or lb), actual
 * weight, target weight and one of five options; each step is saved by the animation listener that
 * ends it, and back goes one step back. Once set up, the tab shows the tracker
 * (WeightHistoryFragment).
 */
class DataWeightFragment : Fragment() {
    lateinit var binding: FragmentDataWeightBinding
    lateinit var myPreferences: MyPreferences
    var weightUnitString = ""
    var actualWeightString = ""
    var targetWeightString = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDataWeightBinding.inflate(inflater, container, false)
        myPreferences = MyPreferences.getInstance(requireContext())
        binding.toolbarPremium.setOnClickListener(NavigationClickListener(this, 0))
        binding.toolbarProfile.setOnClickListener(NavigationClickListener(this, 1))
        if (myPreferences.prefs.getBoolean(SETUP_DONE, false)) {
            showWeightHistoryFragment()
            return binding.root
        }
        AnimationState.currentStep = 0
        binding.firstUnitButton.setOnClickListener(ThemeClickListener(this, 0))
        binding.secondUnitButton.setOnClickListener(SelectionClickListener(this, 0))
        // kg is chosen until the user picks lb.
        binding.firstUnitButton.performClick()
        binding.weightEditText.setOnClickListener(ThemeClickListener(this, 2))
        binding.heightEditText.setOnClickListener(SelectionClickListener(this, 2))
        binding.firstOptionLayout.setOnClickListener(ThemeClickListener(this, 1))
        binding.secondOptionLayout.setOnClickListener(SelectionClickListener(this, 1))
        binding.thirdOptionLayout.setOnClickListener { selectOption(2) }
        binding.fourthOptionLayout.setOnClickListener { selectOption(3) }
        binding.fifthOptionLayout.setOnClickListener { selectOption(4) }
        binding.firstStepButton.setOnClickListener { nextStep() }
        binding.backButton.setOnClickListener { previousStep() }
        return binding.root
    }

    /** Ends the current step with its listener; a weight step needs a number above zero first. */
    fun nextStep() {
        when (AnimationState.currentStep) {
            0 -> fadeOut(binding.firstStepLayout, SaveUnitAnimationListener(this))
            1 -> {
                actualWeightString = validWeight(binding.weightEditText.text.toString()) ?: return
                fadeOut(binding.secondStepLayout, SaveWeightAnimationListener(this))
            }
            2 -> {
                targetWeightString = validWeight(binding.heightEditText.text.toString()) ?: return
                fadeOut(binding.thirdStepLayout, ResetColorsAnimationListener(this))
            }
            else -> fadeOut(binding.fourthStepLayout, AnimationEndListener(this))
        }
    }

    fun previousStep() {
        when (AnimationState.currentStep) {
            1 -> fadeOut(binding.secondStepLayout, ToggleViewsAnimationListener(this))
            2 -> fadeOut(binding.thirdStepLayout, ShowViewsAnimationListener(this))
            3 -> fadeOut(binding.fourthStepLayout, ViewSwapAnimationListener(this))
        }
    }

    private fun validWeight(text: String): String? {
        val value = text.trim().replace(',', '.').toFloatOrNull()
        if (value == null || value <= 0f) {
            Toast.makeText(requireContext(), R.string.weight_enter_valid, Toast.LENGTH_SHORT).show()
            return null
        }
        return value.toString()
    }

    private fun fadeOut(view: View, listener: Animation.AnimationListener) {
        val animation = AlphaAnimation(1f, 0.3f)
        animation.duration = 200
        animation.setAnimationListener(listener)
        view.startAnimation(animation)
    }

    /** Step 1: the actual weight, with the keyboard on its field. */
    fun showAlternateState() {
        binding.firstStepLayout.visibility = View.GONE
        binding.secondStepLayout.visibility = View.VISIBLE
        binding.backButton.visibility = View.VISIBLE
        binding.weightEditText.requestFocus()
        binding.weightEditText.postDelayed(DispatchRunnable(this, 0), 150)
    }

    /** Step 2: the target weight. */
    fun showEmptyWeightState() {
        binding.secondStepLayout.visibility = View.GONE
        binding.thirdStepLayout.visibility = View.VISIBLE
        binding.heightEditText.requestFocus()
    }

    /** Step 3: the five options. */
    fun showWeightContent() {
        binding.thirdStepLayout.visibility = View.GONE
        binding.fourthStepLayout.visibility = View.VISIBLE
    }

    /** The end of the setup: from now on the tab shows the tracker. */
    fun showWeightHistoryFragment() {
        myPreferences.prefs.edit().putBoolean(SETUP_DONE, true).apply()
        binding.setupLayout.visibility = View.GONE
        binding.weightContainer.visibility = View.VISIBLE
        childFragmentManager.beginTransaction()
            .replace(R.id.weightContainer, WeightHistoryFragment(), null)
            .commit()
    }

    /** Marks option [index] (0 to 4) as the only chosen one, in the style of the first two options' listeners. */
    private fun selectOption(index: Int) {
        val layouts = listOf(binding.firstOptionLayout, binding.secondOptionLayout, binding.thirdOptionLayout, binding.fourthOptionLayout, binding.fifthOptionLayout)
        val texts = listOf(binding.firstOptionText, binding.secondOptionText, binding.thirdOptionText, binding.fourthOptionText, binding.fifthOptionText)
        val checks = listOf(binding.firstOptionCheck, binding.secondOptionCheck, binding.thirdOptionCheck, binding.fourthOptionCheck, binding.fifthOptionCheck)
        for (i in 0 until 5) {
            val chosen = i == index
            layouts[i].setBackgroundResource(if (chosen) R.drawable.bg_option_selected else R.drawable.bg_option)
            texts[i].setTextColor(requireContext().getColor(if (chosen) R.color.option_selected_text else R.color.option_text))
            checks[i].visibility = if (chosen) View.VISIBLE else View.GONE
        }
        binding.firstOptionIcon.setImageResource(R.drawable.ic_option_one)
        binding.secondOptionIcon.setImageResource(R.drawable.ic_option_two)
        binding.fifthOptionIcon.setImageResource(if (index == 4) R.drawable.ic_option_five_selected else R.drawable.ic_option_five)
    }

    companion object {
        /** Preference key: the setup steps are done and the tab opens on the tracker. */
        const val SETUP_DONE = "weightSetupDone"
    }
}
