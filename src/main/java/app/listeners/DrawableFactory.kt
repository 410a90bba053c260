/*
 * Builds drawables in code: a transparent oval, and a rounded ripple button tinted from a
 * RateBarDialogStyle. Any colour that style leaves null falls back to the default style.
 */
package app.listeners

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.graphics.drawable.shapes.Shape
import compat.ContextColorHelper

object DrawableFactory {

    /**
     * The oval fills with Color.TRANSPARENT, so it occupies space but paints nothing visible.
     */
    fun createOvalDrawable(): ShapeDrawable {
        val shape: Shape = OvalShape()
        shape.resize(50f, 50f)
        return ShapeDrawable(shape).apply {
            paint.color = Color.TRANSPARENT
            paint.style = Paint.Style.FILL
        }
    }

    fun createRippleDrawable(
        context: Context,
        style: RateBarDialogStyle,
        defaultRateBarStyle: RateBarDialogStyle
    ): RippleDrawable {
        val buttonColor = ContextColorHelper.getColor(context, style.buttonColor)
        // The pressed and disabled colours fall back to defaultRateBarStyle, and the !! throws if
        // that style also leaves them null.
        val pressedButtonColor = style.pressedButtonColor
            ?.let { ContextColorHelper.getColor(context, it) }
            ?: ContextColorHelper.getColor(context, defaultRateBarStyle.pressedButtonColor!!)

        val disabledButtonColor = style.disabledButtonColor
            ?: defaultRateBarStyle.disabledButtonColor!!

        // ColorStateList takes the first state row that matches, and the empty row matches any
        // state, so it must stay last. A pressed, enabled button picks the pressed colour.
        val statesList = arrayOf(
            intArrayOf(android.R.attr.state_pressed),
            intArrayOf(android.R.attr.state_enabled),
            intArrayOf()
        )

        val colorsList = intArrayOf(
            pressedButtonColor, // Color for pressed state
            buttonColor,        // Color for enabled state
            ContextColorHelper.getColor(context, disabledButtonColor) // Color for any state not defined above (e.g., disabled state)
        )

        val colorStateList = ColorStateList(statesList, colorsList)

        val gradientDrawable = GradientDrawable().apply {
            // The 8 dp radius is truncated to whole pixels, so a density of 2.75 gives 22 px.
            cornerRadius =
                (8 * Resources.getSystem().displayMetrics.density).toInt().toFloat() // Set corner radius to 8 dp
            setColor(ContextColorHelper.getColor(context, style.buttonColor)) // Set the background color of the button
        }

        // With a null mask, the ripple is clipped to the rounded background, and its colour
        // follows the state list.
        return RippleDrawable(colorStateList, gradientDrawable, null)
    }

}
