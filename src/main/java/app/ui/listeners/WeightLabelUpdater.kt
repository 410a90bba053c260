package app.ui.listeners

import com.torririo.bmi.bmr.bodyfatpercentage.calculator.activities.ui.ProfileActivity

class WeightLabelUpdater(val activity: ProfileActivity) {

    suspend fun update() {
        // With no weight logged yet the label keeps its text.
        if (activity.viewModel.repository.historyDao.getLastEntry() == null) return
        val weightEntity = activity.viewModel.getCurrentWeight()
        val weight = weightEntity.weight
        // Shows the first number found in the stored weight text, or 0.0 if there is none
        val rx = Regex("(-?\\d+(\\.\\d+)?)")
        val matchResult = rx.find(weight)
        // For example, "72.5 kg" shows 72.5 and "-3" shows -3.0, because a Float's string form
        // keeps a decimal.
        val selectedNumber = (matchResult?.value ?: "0.0").toFloat()
        val mainBinding = activity.binding
        mainBinding.weightLabel.text = selectedNumber.toString()
    }
}
