/*
 * Counterpart of SelectionClickListener for the same DataWeightFragment. Type 0 selects the first
 * weight unit, type 1 marks the first of five options as chosen, and any other value focuses the
 * weight field and posts ShowKeyboardRunnable. Both listeners write the same binding views and
 * weightUnitString, so whichever was clicked last decides what the screen shows.
 */
package app.categories

import android.view.View
import androidx.core.content.ContextCompat
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import tasks.ShowKeyboardRunnable

class ThemeClickListener(
    val fragment: DataWeightFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // Swaps the two unit buttons' styling the opposite way from SelectionClickListener
                // type 0, so exactly one unit button looks selected after either click.
                fragment.weightUnitString = fragment.requireActivity().resources.getString(2131886481)
                fragment.binding.firstUnitButton.setBackgroundResource(2131230994)
                fragment.binding.firstUnitText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.unit_selected_text))
                fragment.binding.secondUnitButton.setBackgroundResource(2131230996)
                fragment.binding.secondUnitText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.unit_unselected_text))
            }

            1 -> {
                // firstOptionIcon and secondOptionIcon get different drawables than in
                // SelectionClickListener type 1, while the third to fifth icons reuse the same
                // ones. Because of the full reset, only the first option ends with the selected
                // background, check and text color.
                fragment.binding.firstOptionIcon.setImageResource(2131231091)
                fragment.binding.secondOptionIcon.setImageResource(2131231118)
                fragment.binding.thirdOptionIcon.setImageResource(2131231140)
                fragment.binding.fourthOptionIcon.setImageResource(2131231147)
                fragment.binding.fifthOptionIcon.setImageResource(2131231181)
                fragment.binding.secondOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.fifthOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.thirdOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.fourthOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.firstOptionLayout.setBackgroundResource(2131230967)
                fragment.binding.firstOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_selected_text))
                fragment.binding.firstOptionCheck.visibility = View.VISIBLE
                fragment.binding.fourthOptionCheck.visibility = View.GONE
                fragment.binding.thirdOptionCheck.visibility = View.GONE
                fragment.binding.secondOptionCheck.visibility = View.GONE
                fragment.binding.fifthOptionCheck.visibility = View.GONE
                fragment.binding.thirdOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
                fragment.binding.fourthOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
                fragment.binding.fifthOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
                fragment.binding.secondOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
            }

            else -> {
                val weightEditText = fragment.binding.weightEditText
                weightEditText.requestFocus()
                // ShowKeyboardRunnable is posted with code 2, 150 ms after the focus request,
                // matching the height-field branch in SelectionClickListener.
                weightEditText.postDelayed(ShowKeyboardRunnable(fragment, 2), 150)
            }
        }
    }
}
