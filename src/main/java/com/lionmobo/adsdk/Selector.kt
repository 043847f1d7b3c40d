/*
 * Builds a ColorStateList from a pressed colour and a default colour. A state list uses the first
 * entry that matches, so the pressed entry must come before the empty catch-all entry.
 */
package com.lionmobo.adsdk

import android.content.res.ColorStateList

/** Builds state lists; [colorBuild] gives a default and a pressed colour. */
object Selector {

    fun colorBuild() = ColorBuilder()

    class ColorBuilder {
        // Both colours stay 0, which is fully transparent, unless their setters are called before
        // create.
        private var defaultColor = 0
        private var pressedColor = 0

        fun setDefaultColor(color: Int) = apply { defaultColor = color }

        fun setPressedColor(color: Int) = apply { pressedColor = color }

        fun create() = ColorStateList(
            arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
            intArrayOf(pressedColor, defaultColor)
        )
    }
}
