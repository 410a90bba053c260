/*
 * Tracks progress from a starting weight towards a goal and records each new weigh-in.
 * onCreateView builds the binding and reads the starting, current, gained and lost weights from
 * MyPreferences. updateSummary then picks the direction: a current weight above the start is a
 * gain goal, anything else a lose goal, and that choice is stored in AnimationState.goalType. A
 * weight added through addWeightEntry goes to calculateGainWeight or calculateLoseWeight, which
 * update the shown change, the saved total and the progress bar, then launch a coroutine that
 * stores a history row. That row's change is measured against the last stored row, or against the
 * start weight while entries is empty.
 */
package app.weight.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import app.database.dao.WeightViewModel
import entity.WeightEntity
import app.databinding.WeightDataBinding
import app.listeners.LiveDataObserver
import app.listeners.ViewClickListener
import app.preferences.MyPreferences
import repository.ResultRepository
import state.AnimationState
import androidx.core.content.ContextCompat
import app.util.DelayedRunnable
import app.weight.GainProgressListener
import app.weight.LoseProgressListener
import app.weight.WeightGoalCallback
import adapters.ProgressHelper
import adapters.WeightAdapter
import com.airbnb.lottie.LottieAnimationView
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Summary texts are built by joining a number with the unit string, such as "72.5 kg", so the lint
 * warning for concatenated setText calls is silenced for the class.
 */
@SuppressLint("SetTextI18n")
class WeightHistoryFragment : Fragment(),GainProgressListener, LoseProgressListener {
    lateinit var binding: WeightDataBinding
    private lateinit var viewModel: WeightViewModel
    private lateinit var adapter: WeightAdapter
    private lateinit var progressHelper: ProgressHelper
    private lateinit var myPreferences : MyPreferences
    lateinit var weightUnitString : String
    private var dateText : String? = null
    /**
     * Only its size is read here: zero makes new rows use startWeight as the baseline and makes
     * onResume call restoreSavedState.
     */
    var entries: List<*> = emptyList<WeightEntity>()
    /**
     * Read from the "hasCalculated..." preference flags; while false, updateSummary shows a fixed
     * "+0.0" or "-0.0" instead of the saved total.
     */
    private var hasCalculatedGain = false
    private var hasCalculatedLoss = false
    /**
     * Set only by updateSummary, so calculateGainWeight, calculateLoseWeight and the progress
     * callbacks depend on it having run first; the goal that does not match the current direction
     * stays at its last value.
     */
    private var gainGoal = 0f
    private var lostGoal = 0f
    private var gainedWeight = 0f
    private var lostWeight = 0f
    /**
     * Loaded from preferences; currentWeight serves as the goal's end point, so the goal is its
     * distance from startWeight.
     */
    private var startWeight = 0f
    private var currentWeight = 0f
    /**
     * Once true, onCreateView no longer overwrites the saved "defaultDate" and "defaultTime".
     */
    private var hasGotDate = false
    /** The gain and lose history adapters, as WeightGoalCallback 7 names them. */
    var dataWeightGainAdapter: WeightAdapter
        get() = adapter
        set(value) { adapter = value }
    var dataWeightLoseAdapter: ProgressHelper
        get() = progressHelper
        set(value) { progressHelper = value }
    /** The weight unit, as the add-weight dialog (ViewClickListener 19) names it. */
    val weightUnit: String
        get() = weightUnitString

    /**
     * Stores a row whose change is currentWeight minus a baseline. While entries is empty the
     * baseline is startWeight: with a start of 70.0 and a new 72.5, the change is "2.5 kg".
     * Otherwise the baseline is the number parsed from the last stored row. This is a suspend
     * function because viewModel.getLastEntry suspends, so it runs inside lifecycleScope.
     */
    private suspend fun addGainEntry(currentWeight: Float) {
        if (entries.size == 0) {
            val gainValue = currentWeight - startWeight
            val roundedGain = roundToOneDecimal(gainValue)
            val change = "$roundedGain $weightUnitString"
            val newWeight = "$currentWeight $weightUnitString"
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            val date = dateFormat.format(calendar.time)
            saveEntry(date, newWeight, change)
        } else {
            val latestEntry = viewModel.getLastEntry()
            val weightValue = latestEntry.weight
            // first (optionally signed, decimal) number in the stored weight text
            val numberPattern = Pattern.compile("(-?\\d+(\\.\\d+)?)")
            val matcher = numberPattern.matcher(weightValue)
            var previousWeight = "0.0"
            if (matcher.find(0)) {
                previousWeight = matcher.group()
            }
            val gainValue = currentWeight - previousWeight.toFloat()
            val roundedGain = roundToOneDecimal(gainValue)
            val change = "$roundedGain $weightUnitString"
            val newWeight = "$currentWeight $weightUnitString"
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            val date = dateFormat.format(calendar.time)
            saveEntry(date, newWeight, change)
        }
    }

    /**
     * Works exactly like addGainEntry. For a loss the change comes out negative: a last row of
     * "72.5 kg" and a new 71.0 give "-1.5 kg".
     */
    private suspend fun addLoseEntry(currentWeight: Float) {
        if (entries.size == 0) {
            val loseValue = currentWeight - startWeight
            val roundedLoss = roundToOneDecimal(loseValue)
            val change = "$roundedLoss $weightUnitString"
            val newWeight = "$currentWeight $weightUnitString"
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            val date = dateFormat.format(calendar.time)
            saveEntry(date, newWeight, change)
        } else {
            val latestEntry = viewModel.getLastEntry()
            val weightValue = latestEntry.weight
            // first (optionally signed, decimal) number in the stored weight text
            val numberPattern = Pattern.compile("(-?\\d+(\\.\\d+)?)")
            val matcher = numberPattern.matcher(weightValue)
            var previousWeight = "0.0"
            if (matcher.find(0)) {
                previousWeight = matcher.group()
            }
            val loseValue = currentWeight - previousWeight.toFloat()
            val roundedLoss = roundToOneDecimal(loseValue)
            val change = "$roundedLoss $weightUnitString"
            val newWeight = "$currentWeight $weightUnitString"
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            val date = dateFormat.format(calendar.time)
            saveEntry(date, newWeight, change)
        }
    }

    /**
     * Called through GainProgressListener with an already computed gain. It shows that gain and
     * sets the bar to its share of gainGoal: a gain of 2.0 towards a goal of 5.0 gives 40.
     */
    override fun onGainProgress(progress: Float) {
        showGainChange(progress)
        val gainProgress = (progress / gainGoal * 100).toInt()
        binding.loadingProgressBar.setProgress(gainProgress)
    }

    /**
     * The same as onGainProgress, but it measures the loss against lostGoal and shows it with
     * showLoseChange's sign rules.
     */
    override fun onLoseProgress(progress: Float) {
        showLoseChange(progress)
        val lostProgress = (progress / lostGoal * 100).toInt()
        binding.loadingProgressBar.setProgress(lostProgress)
    }

    /** Adds a weight from the add-weight dialog, counted towards the goal's direction. */
    fun addWeightEntry(weight: Float) {
        if (AnimationState.goalType == "gain") {
            calculateGainWeight(weight.toString())
        } else {
            calculateLoseWeight(weight.toString())
        }
    }

    /**
     * The gain is always measured from startWeight, not from the previous entry. With a start of
     * 70.0, a goal of 5.0 and a new weight of 73.0, the gain is 3.0 and the bar shows 60. The flag
     * is saved first so that later updateSummary calls show the saved gain instead of "+0.0".
     * newWeightString must parse as a float, or toFloat throws.
     */
    fun calculateGainWeight(newWeightString: String) {
        val editor = myPreferences.prefs.edit()
        editor.putBoolean("hasCalculatedGainWeight", true)
        editor.apply()

        val weight = newWeightString.toFloat()

        gainedWeight = weight - startWeight
        showGainChange(gainedWeight)

        myPreferences.saveGainedWeight(gainedWeight)

        val gainProgress = (gainedWeight / gainGoal * 100).toInt()
        binding.loadingProgressBar.setProgress(gainProgress)

        // Reads the stored gain back after saving it; any value equal to or above gainGoal shows
        // the hints, because both branches call showHints.
        if (myPreferences.gainedWeight() == gainGoal) {
            showHints()
        } else if (myPreferences.gainedWeight() > gainGoal) {
            showHints()
        }

        // Saving the history row needs the suspending getLastEntry, so it runs on lifecycleScope,
        // after the summary has already been updated on the main thread.
        lifecycleScope.launch {
            addGainEntry(weight)
        }
    }

    /**
     * The loss is startWeight minus the new weight: with a start of 80.0, a goal of 10.0 and a new
     * weight of 76.0, lostWeight is 4.0 and the bar shows 40. A weight above the start gives a
     * negative loss, which showLoseChange prints in red with a plus sign.
     */
    fun calculateLoseWeight(newWeightString: String) {
        val editor = myPreferences.prefs.edit()
        editor.putBoolean("hasCalculatedLostWeight", true)
        editor.apply()

        val weight = newWeightString.toFloat()

        lostWeight = startWeight - weight
        showLoseChange(lostWeight)

        myPreferences.saveLostWeight(lostWeight)

        val loseProgress = (lostWeight / lostGoal * 100).toInt()
        binding.loadingProgressBar.setProgress(loseProgress)

        if (myPreferences.lostWeight() == lostGoal) {
            showHints()
        } else if (myPreferences.lostWeight() > lostGoal) {
            showHints()
        }

        lifecycleScope.launch {
            addLoseEntry(weight)
        }
    }

    /**
     * Must run before updateSummary, which reads every field set here; onCreateView and onResume
     * both call it in that order.
     */
    private fun loadPreferences() {
        myPreferences = MyPreferences.getInstance(requireContext())
        weightUnitString = myPreferences.weightUnitPref().toString()
        startWeight = myPreferences.startWeight()
        currentWeight = myPreferences.currentWeight()
        gainedWeight = myPreferences.gainedWeight()
        lostWeight = myPreferences.lostWeight()
        hasGotDate = myPreferences.prefs.getBoolean("hasGotDate",false)
        hasCalculatedGain = myPreferences.prefs.getBoolean("hasCalculatedGainWeight", false)
        hasCalculatedLoss = myPreferences.prefs.getBoolean("hasCalculatedLostWeight", false)
    }

    /**
     * Builds a new WeightViewModel over the database's history DAO on each call and stores it in
     * viewModel, so later getLastEntry calls go through that instance. The row gets the time as
     * "hh:mm a" in the default locale and unixTime in whole seconds, cut down to an Int.
     */
    private fun saveEntry(date: String, newWeight: String, change: String) {
        val dao = MyDatabase.getInstance(requireActivity()).historyDao()
        viewModel = WeightViewModel(ResultRepository(dao))
        val unixTime = (System.currentTimeMillis() / 1000).toInt()
        val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val time = sdf.format(Date())
        val model = viewModel
        val newEntry = WeightEntity(
            date = date,
            time = time,
            weight = newWeight,
            change = change,
            saved = false,
            unixTime = unixTime
        )
        // The insert runs on the new model's viewModelScope; the caller does not wait for it.
        model.viewModelScope.launch {
            model.insertEntry(newEntry)
        }
    }

    /**
     * A negative change is shown in red with its own minus sign. Zero or more is shown in green
     * with a leading plus: 2.5 becomes "+2.5 kg".
     */
    private fun showGainChange(progress: Float) {
        if (progress < 0) {
            binding.setWidthText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.redNormalColor
                )
            )
            binding.setWidthText.text = "$progress $weightUnitString"
        }else{
            binding.setWidthText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
            binding.setWidthText.text = "+$progress $weightUnitString"
        }
    }

    /**
     * The sign is the reverse of the value, because a positive progress here means weight lost.
     * 2.0 shows as "-2.0 kg" in green, -1.0 shows as "+1.0 kg" in red, and 0.0 shows as "-0.0 kg"
     * in green.
     */
    private fun showLoseChange(progress: Float) {
        val number = abs(progress)
        val textFinal = if (progress >= 0) {
            "-$number $weightUnitString"
        } else {
            "+$number $weightUnitString"
        }
        if (progress < 0) {
            binding.setWidthText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.redNormalColor
                )
            )
            binding.setWidthText.text = textFinal
        }else{
            binding.setWidthText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.green
                )
            )
            binding.setWidthText.text = textFinal
        }
    }

    /**
     * Used while no entries are known. It shows the add button, the date saved on first creation
     * ("" if none) and the start weight with its unit.
     */
    fun restoreSavedState() {
        binding.addButton.visibility = View.VISIBLE
        val defaultDate = myPreferences.prefs.getString("defaultDate","")
        binding.weekTv.text = defaultDate
        val weight = myPreferences.startWeight()
        val unit = myPreferences.weightUnitPref()
        binding.dateNowTv.text = weight.toString()
        binding.tvLabelCurrent.text = unit
    }

    /**
     * Returns early when the fragment is detached, because requireActivity below would throw. With
     * a start of 70.0 and a current weight of 75.0, the goal is a gain of 5.0 shown as "+ 5.0 kg".
     * Equal weights fall into the lose branch with lostGoal 0.
     */
    private fun updateSummary() {
        if(!isAdded){return}
        binding.tvLabelStarting.text = "$startWeight $weightUnitString"
        binding.fixed2.text = "$currentWeight $weightUnitString"

        // The goal type written here is what addWeightEntry later reads to decide whether a new
        // weight counts as a gain or a loss.
        if(currentWeight > startWeight){
            AnimationState.goalType = "gain"
            gainGoal = currentWeight - startWeight
            val rounded = roundToOneDecimal(gainGoal)
            binding.noDataText.text = "+ $rounded $weightUnitString"
            if(hasCalculatedGain){
                showGainChange(gainedWeight)
                binding.fixed1.text = requireActivity().resources.getString(R.string.gained)
                val progress = (gainedWeight / gainGoal * 100).toInt()
                binding.loadingProgressBar.setProgress(progress)
            }else{
                binding.fixed1.text = requireActivity().resources.getString(R.string.gained)
                binding.setWidthText.text = "+0.0 $weightUnitString"
                val progress = (gainedWeight / gainGoal * 100).toInt()
                binding.loadingProgressBar.setProgress(progress)
            }
        }else{
            AnimationState.goalType = "lose"
            lostGoal = startWeight - currentWeight
            val rounded = roundToOneDecimal(lostGoal)
            binding.noDataText.text = "- $rounded $weightUnitString"
            if(hasCalculatedLoss) {
                showLoseChange(lostWeight)
                binding.fixed1.text = requireActivity().resources.getString(R.string.lost)
                val progress = (lostWeight / lostGoal * 100).toInt()
                binding.loadingProgressBar.setProgress(progress)
            }else{
                binding.fixed1.text = requireActivity().resources.getString(R.string.lost)
                binding.setWidthText.text = "-0.0 $weightUnitString"
                val progress = (lostWeight / lostGoal * 100).toInt()
                binding.loadingProgressBar.setProgress(progress)
            }
        }
    }

    /**
     * Shows the hint views and, 5000 ms later on the main looper, runs DelayedRunnable with this
     * fragment.
     */
    private fun showHints() {
        binding.tapAndHold.visibility = View.VISIBLE
        binding.arrow1.visibility = View.VISIBLE
        binding.arrow2.visibility = View.VISIBLE
        Handler(Looper.getMainLooper()).postDelayed(DelayedRunnable(this, 5), 5000);
    }

    companion object{
        /**
         * Keeps one decimal by rounding the value times ten: 2.345 becomes 23.45, rounds to 23 and
         * gives 2.3, while -1.25 becomes -12.5, rounds up to -12 and gives -1.2. A
         * NumberFormatException from the parse turns into 0.0.
         */
        private fun roundToOneDecimal(value: Float): Float {
            return try {
                ((value.toString().replace(",", ".").toFloat() * 10).roundToInt() / 10f)
            } catch (e: java.lang.NumberFormatException) {
                0.0f
            }
        }
    }

    // Looks up a required child of the inflated layout, failing like generated view binding does
    private fun <T : View> findRequiredView(root: View, id: Int): T =
        root.findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Inflates the layout without a parent and checks each required view before binding. Every id
     * looked up must exist in the layout, or findRequiredView throws. The binding has to be
     * assigned before loadPreferences and updateSummary, which write to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val layoutInflater = layoutInflater
        val inflate = layoutInflater.inflate(R.layout.weight_data, null, false)
        val rootView = findRequiredView<RelativeLayout>(inflate, R.id.rootView)
        val addButton = findRequiredView<CardView>(inflate, R.id.addButton)
        val arrow1 = findRequiredView<LottieAnimationView>(inflate, R.id.arrow1)
        val arrow2 = findRequiredView<LottieAnimationView>(inflate, R.id.arrow2)
        val goalContainer = findRequiredView<LinearLayout>(inflate, R.id.goalContainer)
        val startingContainer = findRequiredView<LinearLayout>(inflate, R.id.startingContainer)
        val currentContainer = findRequiredView<LinearLayout>(inflate, R.id.currentContainer)
        val loadingProgressBar = findRequiredView<ProgressBar>(inflate, R.id.loadingProgressBar)
        val recyclerView = findRequiredView<RecyclerView>(inflate, R.id.recyclerView)
        val tapAndHold = findRequiredView<RelativeLayout>(inflate, R.id.tapAndHold)
        val image = findRequiredView<RelativeLayout>(inflate, R.id.image)
        val note = findRequiredView<RelativeLayout>(inflate, R.id.note)
        val note2 = findRequiredView<RelativeLayout>(inflate, R.id.note2)
        val note3 = findRequiredView<RelativeLayout>(inflate, R.id.swipeAndHold3)
        val actionsLyt = findRequiredView<RelativeLayout>(inflate, R.id.actionsLyt)
        val noDataLyt = findRequiredView<RelativeLayout>(inflate, R.id.noDataLyt)
        val dateTv = findRequiredView<AppCompatTextView>(inflate, R.id.weekTv)
        val dateNowTv = findRequiredView<AppCompatTextView>(inflate, R.id.dateNowTv)
        val fixed1 = findRequiredView<TextView>(inflate, R.id.fixed1)
        val setWidthText = findRequiredView<TextView>(inflate, R.id.setWidthText)
        val noDataMain = findRequiredView<TextView>(inflate, R.id.noDataTxt)
        val noDataText = findRequiredView<TextView>(inflate, R.id.noDataText)
        val div2 = findRequiredView<TextView>(inflate, R.id.div2)
        val fixed2 = findRequiredView<TextView>(inflate, R.id.fixed2)
        val weightTv = findRequiredView<AppCompatTextView>(inflate, R.id.weightTv)
        val changeTv = findRequiredView<TextView>(inflate, R.id.changeTv)
        val tvLabelStarting = findRequiredView<TextView>(inflate, R.id.tvLabelStarting)
        val tvLabelCurrent = findRequiredView<AppCompatTextView>(inflate, R.id.tvLabelCurrent)
        binding = WeightDataBinding(
            inflate as RelativeLayout,
            rootView,
            addButton,
            arrow1,
            arrow2,
            loadingProgressBar,
            recyclerView,
            tapAndHold,
            dateTv,
            dateNowTv,
            fixed1,
            setWidthText,
            noDataText,
            fixed2,
            tvLabelStarting,
            tvLabelCurrent
        )
        // The view model is created before updateSummary and before the observer, which reads
        // viewModel.entries.
        val dao = MyDatabase.getInstance(requireActivity()).historyDao()
        val repository = ResultRepository(dao)
        viewModel = WeightViewModel(repository)
        loadPreferences()
        // The first creation saves today's date ("MMM dd, yyyy", English) and time. The flag below
        // is then set on every creation, so later creations keep those first values.
        if (!hasGotDate) {
            val calendar = Calendar.getInstance()
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.ENGLISH)
            val defaultDate = dateFormat.format(calendar.time)

            val editor = myPreferences.prefs.edit()
            editor.putString("defaultDate", defaultDate)
            editor.apply()

            val sdf = SimpleDateFormat("hh:mm a", Locale.getDefault())
            val time = sdf.format(Date())

            val editor2 = myPreferences.prefs.edit()
            editor2.putString("defaultTime", time)
            editor2.apply()

        }

        val editor = myPreferences.prefs.edit()
        editor.putBoolean("hasGotDate", true)
        editor.apply()
        updateSummary()
        // Tied to viewLifecycleOwner, so updates stop when this view is destroyed and start again
        // with the next one.
        viewModel.entries.observe(viewLifecycleOwner,
            LiveDataObserver(WeightGoalCallback(this, 7)))
        // The root view and the add button get the same listener, so a tap on either opens the
        // add-weight dialog.
        binding.rootView.setOnClickListener(
            ViewClickListener(
                this,
                19
            )
        )
        binding.addButton.setOnClickListener(ViewClickListener(this, 19))
        return binding.root
    }

    /**
     * Reloads preferences and redraws the summary, so values saved while the fragment was paused
     * show up. restoreSavedState runs only while entries is still empty.
     */
    override fun onResume() {
        super.onResume()
        loadPreferences()
        updateSummary()
        if (entries.size == 0) {
            restoreSavedState()
        }
    }
}
