package state

/** State shared by the main screen and the weight wizard / tracker. */
object AnimationState {
    /** The bottom-navigation tab to show: "home" (or ""), "weight", "history", "more". */
    @JvmStatic
    var currentTab: String = ""

    /** The weight wizard's step: 0 unit, 1 start weight, 2 goal weight, 3 option. */
    @JvmStatic
    var currentStep: Int = 0

    /** The goal direction, "gain" or "lose". */
    @JvmStatic
    var goalType: String = ""
}
