/*
 * Lets the user edit the goal weight. onCreateView fills the input with the stored goal and shows
 * the stored unit. save() parses the typed number, stores it with setTargetWeight and finishes the
 * host activity. The DAO is wrapped in a ResultRepository and then a WeightViewModel, and the
 * preferences come from the MyPreferences singleton. All of these are lateinit, so onCreateView
 * must run before save() or any other access to them.
 */
package app.weight.fragments

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.database.dao.WeightViewModel
import repository.ResultRepository
import app.preferences.MyPreferences
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.databinding.GainWeightBinding
import android.widget.Toast
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import interpolator.SmoothInterpolator
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase

class GainWeightFragment : Fragment() {
    lateinit var binding: GainWeightBinding
    lateinit var preferences: MyPreferences
    lateinit var viewModel: WeightViewModel
    /**
     * Holds the current weight from preferences, not the goal that the field shows.
     */
    var savedWeight = 0.0f
    var unitLabel : String? = null

    fun scaleIn(view: View) {
        // Grows the view from half size to full size over 250 ms, so it ends at scale 1 whatever
        // its scale was before.
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
        val scale = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
            interpolator = SmoothInterpolator()
            duration = 250
        }
        scale.start()
    }

    fun fadeIn(view: View) {
        val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        val fade = ObjectAnimator.ofPropertyValuesHolder(view, alpha).apply {
            interpolator = SmoothInterpolator()
            duration = 250
        }
        fade.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = GainWeightBinding.inflate(layoutInflater)
        val dao = MyDatabase.getInstance(requireActivity()).historyDao()
        val repository = ResultRepository(dao)
        viewModel = WeightViewModel(repository)
        preferences = MyPreferences.getInstance(requireContext())

        savedWeight = preferences.weight
        val savedWeightString = preferences.goal.toString()
        val editableWeight = Editable.Factory.getInstance()
            .newEditable(savedWeightString)
        binding.weightInput.text = editableWeight

        binding.unitLabel.text = preferences.unit

        // The sheet's callback re-reads preferences.unit, so the label shows whatever unit the
        // preferences hold once the sheet calls back.
        binding.unitLayout.setOnClickListener {
            BottomSheetUnit(Calculation.BMI.WEIGHT) {
                binding.unitLabel.text = preferences.unit
            }.show(childFragmentManager, TAG)
        }
        return binding.root
    }

    /** Save from EditWeightActivity: the typed weight becomes the goal weight. */
    fun save() {
        // Commas become dots, so "72,5" parses as 72.5. Blank, non-numeric, zero and negative
        // input all end at the toast below, and nothing is saved.
        val value = binding.weightInput.text.toString().trim().replace(',', '.').toFloatOrNull()
        if (value == null || value <= 0f) {
            Toast.makeText(requireContext(), R.string.weight_enter_valid, Toast.LENGTH_SHORT).show()
            return
        }
        preferences.setTargetWeight(value)
        Toast.makeText(requireContext(), R.string.weight_updated, Toast.LENGTH_SHORT).show()
        requireActivity().finish()
    }

    companion object {
        const val TAG = "GainWeightFragment"
    }
}
