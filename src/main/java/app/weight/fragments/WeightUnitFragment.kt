/*
 * A fragment for choosing kilograms or pounds as the weight unit, which highlights the chosen
 * option and records its label in unitLabel. onCreateView inflates the binding, builds a view
 * model over the database history DAO, and fetches or creates the shared preferences instance. It
 * then reflects the stored unit by calling one of the two select methods. Clicks on both unit
 * layouts and the save layout go to listener objects built with this fragment and a numeric code.
 * The companion conversions round to one decimal and are used by the standalone functions that
 * rewrite stored values.
 */
package app.weight.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.database.dao.WeightViewModel
import app.databinding.FragmentWeightUnitBinding
import app.listeners.SharedClickListener
import app.listeners.DispatchingClickListener
import app.listeners.ViewClickListener2
import app.preferences.MyPreferences
import repository.ResultRepository
import androidx.core.content.ContextCompat
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.db.MyDatabase
import java.util.Locale

class WeightUnitFragment : Fragment() {
    lateinit var binding: FragmentWeightUnitBinding
    lateinit var viewModel: WeightViewModel
    lateinit var preferences: MyPreferences
    lateinit var unitLabel: String

    /**
     * Needs binding to be set, so it can only run after the inflate in onCreateView. The kg option
     * gets the highlighted background and white text, while the lb option is reset to the
     * unselected background and yellow text.
     */
    fun selectMetricUnit() {
        unitLabel = requireContext().resources.getString(R.string.kg_label)
        binding.kgLayout.setBackgroundResource(R.drawable.bg_pw_yellow)
        val resolveColor: Int =
            ContextCompat.getColor(requireActivity(), R.color.white)
        binding.kgText.setTextColor(resolveColor)
        binding.lbLayout.setBackgroundResource(R.drawable.bg_select)
        binding.lbText.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.yellow
            )
        )
    }

    /**
     * Mirrors selectMetricUnit with the roles swapped. Each method restyles both options, so after
     * a series of calls only the latest choice stays highlighted.
     */
    fun selectImperialUnit() {
        unitLabel = requireContext().resources.getString(R.string.lb_label)
        binding.lbLayout.setBackgroundResource(R.drawable.bg_pw_yellow)
        val resolveColor: Int =
            ContextCompat.getColor(requireActivity(), R.color.white)
        binding.lbText.setTextColor(resolveColor)
        binding.kgLayout.setBackgroundResource(R.drawable.bg_select)
        binding.kgText.setTextColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.yellow
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {

        binding =
            FragmentWeightUnitBinding.inflate(
                layoutInflater,
                null,
                false
            )

        // A new repository and WeightViewModel are constructed directly each time the view is
        // created.
        val weightDao = MyDatabase.getInstance(requireActivity()).historyDao()
        val repository = ResultRepository(weightDao)
        viewModel = WeightViewModel(repository)

        // Shared preferences instance, created on first use
        val context = requireContext()
        if (MyPreferences.instance == null) {
            MyPreferences.instance = MyPreferences(context)
        }
        // The !! holds here because the branch above assigns the instance whenever it is null.
        this.preferences = MyPreferences.instance!!

        // If the stored unit matches neither label, neither method runs, so no option is
        // highlighted and unitLabel is left unset.
        if (this.preferences.getUnit() == requireActivity().resources.getString(R.string.kg_label)) {
            selectMetricUnit()
        } else {
            if (this.preferences.getUnit() == requireActivity().resources.getString(R.string.lb_label)) {
                selectImperialUnit()
            }
        }


        binding.kgLayout.setOnClickListener(
            DispatchingClickListener(
                this,
                19
            )
        )
        binding.lbLayout.setOnClickListener(ViewClickListener2(this, 19))
        binding.saveLayout.setOnClickListener(
            SharedClickListener(
                this,
                20
            )
        )

        return binding.root
    }

    companion object {

        // Rounds to one decimal; the text is formatted with Latin digits and a '.' separator
        // whatever the device locale, so it parses back.
        fun kgToLb(f: Float): Double {
            // For example, 70 kg gives 154.3234, formatted as "154.3", which parses to 154.3. If
            // parsing fails, 0.0 is returned.
            val s = String.format(Locale.US, "%.1f", 2.20462 * f).replace(',', '.')
            return try {
                java.lang.Double.parseDouble(s)
            } catch (e: NumberFormatException) {
                0.0
            }
        }

        /**
         * Inverse of kgToLb with the same one-decimal rounding. For example, 154.3 lb gives
         * 69.989…, which is formatted as "70.0", so 70 kg converted to pounds and back returns
         * 70.0.
         */
        fun lbToKg(f: Float): Double {
            val s = String.format(Locale.US, "%.1f", f / 2.20462).replace(',', '.')
            return try {
                java.lang.Double.parseDouble(s)
            } catch (e: NumberFormatException) {
                0.0
            }
        }
    }
}
