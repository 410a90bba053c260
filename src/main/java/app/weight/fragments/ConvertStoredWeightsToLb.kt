package app.weight.fragments

// Converts the stored kilogram values to pounds, then lets the view model switch to pounds.
suspend fun convertStoredWeightsToLb(fragment: WeightUnitFragment) {
    // Reads happen before writes, so a half-finished pass never converts an already converted
    // value.
    val weight = fragment.preferences.getWeight()
    val height = fragment.preferences.getHeight()

    val gainTarget = fragment.preferences.getGainTarget()
    val loseTarget = fragment.preferences.getLoseTarget()

    fragment.preferences.setWeight(WeightUnitFragment.kgToLb(weight).toFloat())
    fragment.preferences.setHeight(WeightUnitFragment.kgToLb(height).toFloat())

    // Both targets are converted, so the one of the other goal type is in the new unit when it is
    // read again.
    fragment.preferences.setGainTarget(
        WeightUnitFragment.kgToLb(gainTarget).toFloat()
    )
    fragment.preferences.setLoseTarget(
        WeightUnitFragment.kgToLb(loseTarget).toFloat()
    )

    // Called only after all preference writes finish.
    fragment.viewModel.convertToLb()
}
