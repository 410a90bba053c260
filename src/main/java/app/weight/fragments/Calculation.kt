package app.weight.fragments

/** What a unit sheet chooses the unit of. */
object Calculation {
    enum class BMI { WEIGHT }
}
