/*
 * Finishes a weight step when an animation ends: it shows the weight content, marks option five as
 * chosen and options one to four as unchosen, saves the target weight to preferences, then sets
 * the shared AnimationState.currentStep to 3. Start and repeat events do nothing.
 */
package app.categories

import android.view.View
import android.view.animation.Animation
import state.AnimationState
import androidx.core.content.ContextCompat
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R

class ResetColorsAnimationListener(val fragment: DataWeightFragment) : Animation.AnimationListener {
    override fun onAnimationEnd(animation: Animation) {
        val owner =  fragment

            owner.showWeightContent()
            owner.binding.fifthOptionIcon.setImageResource(R.drawable.ic_option_five_selected)
            owner.binding.optionFiveCheck.visibility = View.VISIBLE
            owner.binding.optionThreeCheck.visibility = View.GONE
            owner.binding.optionFourCheck.visibility = View.GONE
            owner.binding.optionOneCheck.visibility = View.GONE
            owner.binding.optionTwoCheck.visibility = View.GONE

            // The chosen option uses option_selected_text, while each of the other four fetches
            // option_text separately, so they all get the same color.
            val color =
                ContextCompat.getColor(owner.requireContext(), R.color.option_selected_text)
            owner.binding.optionFiveText.setTextColor(color)

            val color1 = ContextCompat.getColor(owner.requireContext(), R.color.option_text)
            owner.binding.optionThreeText.setTextColor(color1)

            val color2 = ContextCompat.getColor(owner.requireContext(), R.color.option_text)
            owner.binding.optionFourText.setTextColor(color2)

            val color3 = ContextCompat.getColor(owner.requireContext(), R.color.option_text)
            owner.binding.optionOneText.setTextColor(color3)

            val color4 = ContextCompat.getColor(owner.requireContext(), R.color.option_text)
            owner.binding.optionTwoText.setTextColor(color4)

            // Option five's layout gets one background resource and the other four share a second
            // one, matching the chosen and unchosen split above.
            owner.binding.optionFiveLayout.setBackgroundResource(2131230967)
            owner.binding.optionThreeLayout.setBackgroundResource(2131230968)
            owner.binding.optionFourLayout.setBackgroundResource(2131230968)
            owner.binding.optionOneLayout.setBackgroundResource(2131230968)
            owner.binding.optionTwoLayout.setBackgroundResource(2131230968)

            // targetWeightString must parse as a float. Otherwise toFloat throws and currentStep
            // is not updated, though the views above have already changed.
            val preferences = owner.myPreferences
            val targetWeight = owner.targetWeightString
            preferences.setTargetWeight(targetWeight.toFloat())
            AnimationState.currentStep = 3
    }

    override fun onAnimationRepeat(animation: Animation) = Unit
    override fun onAnimationStart(animation: Animation) = Unit
}
