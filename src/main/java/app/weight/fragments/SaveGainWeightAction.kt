/*
 * Runs as a suspend step that StartWeightFragment.saveStartWeight launches. It borrows that
 * fragment's view model, preferences and rounding.
 */
package app.weight.fragments

internal class SaveGainWeightAction(private val fragment: StartWeightFragment) {
    // Rewrites the latest entry relative to the start weight and stores the gained amount.
    suspend fun run() {
        val viewModel = fragment.viewModel
        val preferences = fragment.preferences
        val latestWeight = viewModel.repository.latestWeight()
        // Takes the first signed decimal in the entry text, so "80.5 kg" gives 80.5. Text with no
        // digits falls back to 0.0.
        val valueOf = Regex("(-?\\d+(\\.\\d+)?)").find(latestWeight.weightString)?.value ?: "0.0"
        val parseFloat = valueOf.toFloat()
        val weight = preferences.weight
        // With a start weight of 75 and the unit kg, an entry of 80.5 becomes "5.5 kg".
        val sb = "${fragment.roundToOneDecimal(parseFloat - weight)} ${preferences.unit}"
        viewModel.updateWeightString(latestWeight.id, sb)
        val updatedWeight = viewModel.latestWeight()
        val updatedValue = Regex("(-?\\d+(\\.\\d+)?)").find(updatedWeight.weightString)?.value ?: "0.0"
        preferences.gainWeight = fragment.roundToOneDecimal(updatedValue.toFloat() - weight)
    }
}
