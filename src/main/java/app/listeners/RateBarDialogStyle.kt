/*
 * Holds the colors for a rate bar dialog, where only the button color is required.
 */
package app.listeners

data class RateBarDialogStyle(
    val buttonColor: Int,
    val disabledButtonColor: Int?,
    val pressedButtonColor: Int?,
    val backgroundColor: Int?,
    val textColor: Int?,
    val buttonTextColor: Int?
)
