/*
 * Lets the user edit the start weight. onCreateView wires the DAO through ResultRepository into a
 * WeightViewModel and fills the input with the stored weight and unit. save() validates the text,
 * records it and leaves the next step to a WeightGoalCallback that observes the entries.
 * saveStartWeight stores the value and launches the gain or lose action chosen by
 * AnimationState.goalType to rewrite the newest history entry, then closes the activity. Those
 * actions reach back into this fragment for viewModel, preferences and roundToOneDecimal, so
 * onCreateView must have run first.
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
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase
import kotlin.math.round
import android.widget.Toast
import androidx.lifecycle.viewModelScope
import app.listeners.LiveDataObserver
import app.weight.WeightGoalCallback
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import interpolator.SmoothInterpolator
import kotlinx.coroutines.launch
import state.AnimationState

class StartWeightFragment : Fragment() {
    lateinit var binding: GainWeightBinding
    lateinit var viewModel: WeightViewModel
    lateinit var preferences: MyPreferences
    /** The same preferences, as WeightGoalCallback 6 names them. */
    val myPreferences: MyPreferences
        get() = preferences
    /**
     * Set to the stored goal, while the input shows the stored weight.
     */
    var savedWeight = 0.0f
    var unitLabel: String? = null
    /** The weight typed in the field when save was pressed. */
    var enteredStartWeight = ""
    fun fadeIn(view: View) {
        // Fades the view from fully transparent to opaque over 250 ms, starting at alpha 0
        // whatever its alpha was before.
        val alpha = PropertyValuesHolder.ofFloat(View.ALPHA, 0f, 1f)
        val fade = ObjectAnimator.ofPropertyValuesHolder(view, alpha).apply {
            setInterpolator(SmoothInterpolator())
            duration = 250
        }
        fade.start()
    }

    fun scaleIn(view: View) {
        val scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.5f, 1f)
        val scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.5f, 1f)
        val scale = ObjectAnimator.ofPropertyValuesHolder(view, scaleX, scaleY).apply {
            setInterpolator(SmoothInterpolator())
            duration = 250
        }
        scale.start()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = GainWeightBinding.inflate(layoutInflater)
        val dao = MyDatabase.getInstance(requireActivity()).historyDao()
        val repository = ResultRepository(dao)
        viewModel = WeightViewModel(repository)
        preferences = MyPreferences.getInstance(requireContext())
        savedWeight = preferences.goal
        val savedWeightString = preferences.weight.toString()
        val editableWeight = Editable.Factory.getInstance()
            .newEditable(savedWeightString)
        binding.weightInput.text = editableWeight

        binding.unitLabel.text = preferences.unit

        binding.unitLayout.setOnClickListener {
            BottomSheetUnit(Calculation.BMI.WEIGHT) {
                binding.unitLabel.text = preferences.unit
            }.show(childFragmentManager, TAG)
        }

        return binding.root
    }

    /**
     * Multiplies by ten, rounds with kotlin.math.round, which sends ties to the even neighbour,
     * then divides back. For example, 5.04 gives 5.0, and 2.25 goes to 22.5, then 22, then 2.2.
     */
    fun roundToOneDecimal(number: Float): Float {
        val numberString = number.toString().replace(",", ".")
        return try {
            val factor = 10.0f
            val rounded = round(numberString.toFloat() * factor)
            rounded / factor
        } catch (e: NumberFormatException) {
            0.0f
        }
    }

    /** Save from EditWeightActivity: the entries decide (WeightGoalCallback 6) whether a confirm dialog comes first. */
    fun save() {
        // Only parseability is checked here, so zero and negative numbers pass.
        val text = binding.weightInput.text.toString().trim().replace(',', '.')
        if (text.toFloatOrNull() == null) {
            Toast.makeText(requireContext(), R.string.weight_enter_valid, Toast.LENGTH_SHORT).show()
            return
        }
        // Kept as cleaned text with a dot decimal, a form that weight.toFloat() in saveStartWeight
        // can parse.
        enteredStartWeight = text
        // The observer is bound to the view lifecycle, so it stops receiving entries once the view
        // is destroyed.
        viewModel.entries.observe(viewLifecycleOwner, LiveDataObserver(WeightGoalCallback(this, 6)))
    }

    /** Saves [weight] as the start weight although it is past the goal (the confirm dialog's yes). */
    fun saveStartWeight(weight: String) {
        // Throws NumberFormatException if weight is not a plain number. It runs before the launch,
        // so the actions, which read preferences.weight, run after the new start weight is stored.
        preferences.saveStartWeight(weight.toFloat())
        // Any goal type other than "gain" or "lose" saves the start weight without touching the
        // history.
        val goalType = AnimationState.goalType
        // The toast and finish below do not wait for this coroutine to complete.
        viewModel.viewModelScope.launch {
            if (goalType == "gain") SaveGainWeightAction(this@StartWeightFragment).run()
            else if (goalType == "lose") SaveLoseWeightAction(this@StartWeightFragment).run()
        }
        Toast.makeText(requireContext(), R.string.weight_updated, Toast.LENGTH_SHORT).show()
        requireActivity().finish()
    }

    companion object {
        const val TAG = "StartWeightFragment"

        /** Hides the navigation bar of a dialog's window. */
        @JvmStatic
        fun hideNavigationBar(decorView: View) {
            // ORs the flags in, so any visibility flags already set stay set. With
            // IMMERSIVE_STICKY, a swipe shows the bar only briefly before it hides again.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        }

        /** Hides the status bar of a dialog's window. */
        @JvmStatic
        fun hideStatusBar(decorView: View) {
            // This is also an OR, so a navigation bar hidden by hideNavigationBar stays hidden.
            decorView.systemUiVisibility = decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_FULLSCREEN
        }
    }
}
