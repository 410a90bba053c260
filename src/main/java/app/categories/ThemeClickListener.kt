package app.categories

import android.view.View
import androidx.core.content.ContextCompat as ContextColorHelper
import tasks.RequestFocusRunnable

/**
 * Shared click handler whose type picks the action. It mirrors SelectionClickListener, which
 * selects the other unit and option.
 */
class ThemeClickListener(
    val fragment: DataWeightFragment,
    val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // Type 0 stores the first unit's string, gives the first button the selected
            // background and colour, and resets the second button.
            0 -> {
                fragment.weightUnitString = fragment.requireActivity().resources.getString(2131886481)
                fragment.binding.firstUnitButton.setBackgroundResource(2131230994)
                fragment.binding.firstUnitText.setTextColor(ContextColorHelper.getColor(fragment.requireActivity(), 2131100434))
                fragment.binding.secondUnitButton.setBackgroundResource(2131230996)
                fragment.binding.secondUnitText.setTextColor(ContextColorHelper.getColor(fragment.requireActivity(), 2131100440))
            }

            // Type 1 marks the first option as the only selected one. Only it gets the check,
            // highlight background and selected text colour, while the other four are reset.
            1 -> {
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
                fragment.binding.firstOptionText.setTextColor(ContextColorHelper.getColor(fragment.requireContext(), 2131100445))
                fragment.binding.firstOptionCheck.visibility = View.VISIBLE
                fragment.binding.fourthOptionCheck.visibility = View.GONE
                fragment.binding.thirdOptionCheck.visibility = View.GONE
                fragment.binding.secondOptionCheck.visibility = View.GONE
                fragment.binding.fifthOptionCheck.visibility = View.GONE
                fragment.binding.thirdOptionText.setTextColor(ContextColorHelper.getColor(fragment.requireContext(), 2131100433))
                fragment.binding.fourthOptionText.setTextColor(ContextColorHelper.getColor(fragment.requireContext(), 2131100433))
                fragment.binding.fifthOptionText.setTextColor(ContextColorHelper.getColor(fragment.requireContext(), 2131100433))
                fragment.binding.secondOptionText.setTextColor(ContextColorHelper.getColor(fragment.requireContext(), 2131100433))
            }

            else -> {
                val weightEditText = fragment.binding.weightEditText
                weightEditText.requestFocus()
                weightEditText.postDelayed(RequestFocusRunnable(fragment, 2), 150)
            }
        }
    }
}
