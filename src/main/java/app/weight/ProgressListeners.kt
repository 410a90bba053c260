package app.weight

/** Told by the gain-history adapter (adapters.WeightAdapter) the amount gained so far. */
interface GainProgressListener {
    fun onGainProgress(progress: Float)
}

/** Told by the lose-history adapter (adapters.ProgressHelper) the amount lost so far. */
interface LoseProgressListener {
    fun onLoseProgress(progress: Float)
}
