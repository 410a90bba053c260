package app.weight.fragments

import state.AnimationState

// Converts the stored kilogram values to pounds, then lets the view model switch to pounds.
suspend fun saveClickLbCoroutine(fragment: WeightUnitFragment) {
    // Reads happen before writes, so a half-finished pass never converts an already converted
    // value.
    val weight = fragment.preferences.getWeight()
    val height = fragment.preferences.getHeight()

    val gainTarget = fragment.preferences.getGainTarget()
    val loseTarget = fragment.preferences.getLoseTarget()

    fragment.preferences.setWeight(WeightUnitFragment.kgToLb(weight).toFloat())
    fragment.preferences.setHeight(WeightUnitFragment.kgToLb(height).toFloat())

    // Only the active goal's target is converted; any other goal type leaves both targets
    // unchanged.
    if (AnimationState.goalType == "gain") {
            fragment.preferences.setGainTarget(
                WeightUnitFragment.kgToLb(gainTarget).toFloat()
            )
    } else {
        if (AnimationState.goalType == "lose") {
            fragment.preferences.setLoseTarget(
                WeightUnitFragment.kgToLb(loseTarget).toFloat()
            )
        }
    }

    // Called only after all preference writes finish.
    fragment.viewModel.convertToLb()
}
