/*
 * View visibility shortcuts plus a screen-coordinate hit test.
 */
package com.privovio.tools_android.extension

import android.view.View

fun View.visible() {
    this.visibility = View.VISIBLE
}

fun View.invisible() {
    this.visibility = View.INVISIBLE
}

fun View.gone() {
    this.visibility = View.GONE
}

fun View.toggle(invisibility: Int = View.GONE) {
    // A visible view becomes the given state, GONE by default; INVISIBLE or GONE views become
    // VISIBLE.
    this.visibility = when (this.visibility) {
        View.VISIBLE -> invisibility
        else -> View.VISIBLE
    }
}

fun View.isPointInside(x: Float, y: Float): Boolean {
    val location = IntArray(2)
    this.getLocationOnScreen(location)
    val xValueInside = location[0]
    val yValueInside = location[1]
    // Strict comparisons exclude points exactly on the edges; x and y must be screen coordinates.
    return (x > xValueInside && x < (xValueInside + this.width)
            && y > yValueInside && y < (yValueInside + this.height))
}
