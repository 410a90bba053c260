package app.weight.fragments

import state.AnimationState

// Converts the stored pound values to kilograms, then lets the view model switch to kilograms.
suspend fun saveClickKgCoroutine(fragment: WeightUnitFragment) {
    // All values are read before any is written, so each conversion starts from the stored pound
    // value.
    val weightInLb = fragment.preferences.getWeight()
    val heightInLb = fragment.preferences.getHeight()

    val gainTarget = fragment.preferences.getGainTarget()
    val loseTarget = fragment.preferences.getLoseTarget()

    fragment.preferences.setWeight(WeightUnitFragment.lbToKg(weightInLb).toFloat())
    fragment.preferences.setHeight(WeightUnitFragment.lbToKg(heightInLb).toFloat())

    // Only the target for the current goal type is converted; the other target keeps its stored
    // value.
    if (AnimationState.goalType == "gain") {
        fragment.preferences.setGainTarget(WeightUnitFragment.lbToKg(gainTarget).toFloat())
    } else if (AnimationState.goalType == "lose") {
        fragment.preferences.setLoseTarget(WeightUnitFragment.lbToKg(loseTarget).toFloat())
    }

    // Runs after the preferences are rewritten.
    fragment.viewModel.convertToKg()
}
