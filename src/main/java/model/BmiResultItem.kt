package model

/**
 * One row of the calculator history: [id] is the time of the result in seconds, [image] the
 * calculator's drawable, then the calculator name, the inputs and the result text, and the
 * displayed date/time.
 */
data class BmiResultItem(
    val id: Int,
    val image: Int,
    val name: String?,
    val age: String?,
    val height: String?,
    val weight: String?,
    val result: String?,
    val time: String?
)
