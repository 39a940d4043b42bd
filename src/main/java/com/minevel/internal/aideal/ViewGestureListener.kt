/*
 * Accepts every gesture that a GestureDetector and ScaleGestureDetector report: the tap,
 * double-tap, scroll and fling callbacks return true, and the press callbacks do nothing.
 */
package com.minevel.internal.aideal

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View

internal class ViewGestureListener : GestureDetector.SimpleOnGestureListener(), ScaleGestureDetector.OnScaleGestureListener
{
    var view: View? = null

    // Returning true from onDown lets GestureDetector deliver the later scroll, fling and tap
    // callbacks of the same gesture.
    override fun onDown(e: MotionEvent): Boolean = true

    // Returning false makes ScaleGestureDetector keep measuring the scale factor from the last
    // accepted event, which here is the scale begin.
    override fun onScale(detector: ScaleGestureDetector): Boolean = false
    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean = true
    override fun onScaleEnd(detector: ScaleGestureDetector) {}

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent) = true
    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float) = true
    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float) = true
    override fun onSingleTapConfirmed(e: MotionEvent) = true
    override fun onDoubleTap(e: MotionEvent) = true

    override fun onDoubleTapEvent(e: MotionEvent): Boolean = true
}
