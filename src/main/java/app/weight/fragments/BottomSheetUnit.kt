/*
 * A two-button sheet: each button saves the matching unit string through MyPreferences, runs the
 * given callback and closes the sheet.
 */
package app.weight.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.preferences.MyPreferences
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torririo.bmi.bmr.bodyfatpercentage.calculator.R

/** A bottom sheet to pick the weight unit (kg or lb): the pick is stored, then [onChosen] runs. */
class BottomSheetUnit(val kind: Calculation.BMI, val onChosen: () -> Unit) : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.bottom_sheet_unit, container, false)
        view.findViewById<View>(R.id.sheetUnitKg)!!.setOnClickListener { choose(R.string.kg) }
        view.findViewById<View>(R.id.sheetUnitLb)!!.setOnClickListener { choose(R.string.lb) }
        return view
    }

    /**
     * The unit is saved before onChosen runs, so the callback reads the new unit from the
     * preferences. requireContext is called before dismiss, while the fragment is still attached.
     */
    private fun choose(unit: Int) {
        MyPreferences.getInstance(requireContext()).setWeightUnit(getString(unit))
        onChosen()
        dismiss()
    }
}
