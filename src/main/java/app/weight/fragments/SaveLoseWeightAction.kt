/*
 * Follows the same steps as the gain action except for the last line.
 * StartWeightFragment.saveStartWeight launches it when the goal type is "lose".
 */
package app.weight.fragments

internal class SaveLoseWeightAction(private val fragment: StartWeightFragment) {
    // Rewrites the latest entry relative to the start weight and stores the lost amount.
    suspend fun run() {
        val viewModel = fragment.viewModel
        val preferences = fragment.preferences
        val latestWeight = viewModel.repository.latestWeight()
        // When the text has no digits, the value falls back to 0.0, and the entry is rewritten as
        // the negated start weight.
        val valueOf = Regex("(-?\\d+(\\.\\d+)?)").find(latestWeight.weightString)?.value ?: "0.0"
        val parseFloat = valueOf.toFloat()
        val weight = preferences.weight
        // With a start weight of 90, an entry of "86.3 kg" becomes "-3.7 kg", and the difference
        // keeps its sign.
        val sb = "${fragment.roundToOneDecimal(parseFloat - weight)} ${preferences.unit}"
        viewModel.updateWeightString(latestWeight.id, sb)
        val updatedWeight = viewModel.latestWeight()
        val updatedValue = Regex("(-?\\d+(\\.\\d+)?)").find(updatedWeight.weightString)?.value ?: "0.0"
        preferences.loseWeight = fragment.roundToOneDecimal(weight - updatedValue.toFloat())
    }
}
