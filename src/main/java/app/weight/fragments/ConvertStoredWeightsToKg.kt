package app.weight.fragments

// Converts the stored pound values to kilograms, then lets the view model switch to kilograms.
suspend fun convertStoredWeightsToKg(fragment: WeightUnitFragment) {
    // All values are read before any is written, so each conversion starts from the stored pound
    // value.
    val weightInLb = fragment.preferences.getWeight()
    val heightInLb = fragment.preferences.getHeight()

    val gainTarget = fragment.preferences.getGainTarget()
    val loseTarget = fragment.preferences.getLoseTarget()

    fragment.preferences.setWeight(WeightUnitFragment.lbToKg(weightInLb).toFloat())
    fragment.preferences.setHeight(WeightUnitFragment.lbToKg(heightInLb).toFloat())

    // Both targets are converted, so the one of the other goal type is in the new unit when it is
    // read again.
    fragment.preferences.setGainTarget(WeightUnitFragment.lbToKg(gainTarget).toFloat())
    fragment.preferences.setLoseTarget(WeightUnitFragment.lbToKg(loseTarget).toFloat())

    // Runs after the preferences are rewritten.
    fragment.viewModel.convertToKg()
}
