/*
 * Handles three kinds of click on a DataWeightFragment, chosen by the type code. Type 0 selects
 * the second weight unit, type 1 marks the second of five options as chosen, and any other value
 * focuses the height field and schedules HeightInputRunnable. The listener writes directly into
 * the fragment's weightUnitString and binding, so the fragment's view must exist when a click
 * arrives. ThemeClickListener mirrors branches 0 and 1 for the first unit and the first option.
 */
package app.categories

import android.view.View
import androidx.core.content.ContextCompat
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R

class SelectionClickListener(
    val fragment: DataWeightFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                // The chosen unit is stored as the resource string itself. The button and text
                // styling below only changes how the two unit buttons look.
                fragment.weightUnitString = fragment.requireActivity().resources.getString(2131886485)
                fragment.binding.secondUnitButton.setBackgroundResource(2131230994)
                fragment.binding.secondUnitText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.unit_selected_text))
                fragment.binding.firstUnitButton.setBackgroundResource(2131230996)
                fragment.binding.firstUnitText.setTextColor(ContextCompat.getColor(fragment.requireActivity(), R.color.unit_unselected_text))
            }

            1 -> {
                // Every icon, background, check mark and text color is reset, not only the ones
                // that change, so any earlier selection is cleared. Only the second option ends
                // with the selected background, the visible check and the selected text color.
                fragment.binding.firstOptionIcon.setImageResource(2131231090)
                fragment.binding.secondOptionIcon.setImageResource(2131231119)
                fragment.binding.thirdOptionIcon.setImageResource(2131231140)
                fragment.binding.fourthOptionIcon.setImageResource(2131231147)
                fragment.binding.fifthOptionIcon.setImageResource(2131231181)
                fragment.binding.firstOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.secondOptionLayout.setBackgroundResource(2131230967)
                fragment.binding.thirdOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.fourthOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.fifthOptionLayout.setBackgroundResource(2131230968)
                fragment.binding.firstOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
                fragment.binding.firstOptionCheck.visibility = View.GONE
                fragment.binding.fourthOptionCheck.visibility = View.GONE
                fragment.binding.thirdOptionCheck.visibility = View.GONE
                fragment.binding.fifthOptionCheck.visibility = View.GONE
                fragment.binding.secondOptionCheck.visibility = View.VISIBLE
                fragment.binding.thirdOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
                fragment.binding.fourthOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
                fragment.binding.fifthOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_text))
                fragment.binding.secondOptionText.setTextColor(ContextCompat.getColor(fragment.requireContext(), R.color.option_selected_text))
            }

            else -> {
                val heightEditText = fragment.binding.heightEditText
                // Focus is requested first, and HeightInputRunnable with code 0 is posted to run
                // 150 ms later on the height field's message queue.
                heightEditText.requestFocus()
                heightEditText.postDelayed(HeightInputRunnable(fragment, 0), 150)
            }
        }
    }
}
