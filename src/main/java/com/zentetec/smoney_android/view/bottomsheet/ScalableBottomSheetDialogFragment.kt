/*
 * A bottom sheet fragment base that can open at nearly the full screen height. When
 * defaultFullScreen is true, the dialog's show listener sets the sheet container's height and peek
 * height to 97% of the screen height. getBehavior gives subclasses the container's
 * BottomSheetBehavior once the dialog exists, and deferToLifeCycleState runs a task once the
 * lifecycle reaches a given state.
 */
package com.zentetec.smoney_android.view.bottomsheet

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.zentetec.smoney_android.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

open class ScalableBottomSheetDialogFragment(private val defaultFullScreen: Boolean): BottomSheetDialogFragment() {

    private val className: String = javaClass.simpleName

    /**
     * Runs the task on the first event at which the current state is at least state, then removes
     * the observer so the task runs once; it never runs if that state is not reached.
     */
    inline fun deferToLifeCycleState(state: Lifecycle.State, crossinline task: () -> Unit) {
        lifecycle.addObserver(object: LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (source.lifecycle.currentState.isAtLeast(state)) {
                    task()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    /**
     * Needs a created and shown BottomSheetDialog; the !! throws if the design_bottom_sheet
     * container is not found.
     */
    fun getBehavior(): BottomSheetBehavior<FrameLayout> {
        val dialog = dialog as BottomSheetDialog
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        return BottomSheetBehavior.from(bottomSheet)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (defaultFullScreen) {
            // Sizing happens on show, when the sheet container can be found. On a 2000 px tall
            // screen both height and peek become 1940 px.
            dialog.setOnShowListener { dialogInterface ->
                dialogInterface as BottomSheetDialog
                val bottomSheet =
                    dialogInterface.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!

                //For full screen
                bottomSheet.layoutParams.height = (resources.displayMetrics.heightPixels * 0.97).toInt()

                val behavior = BottomSheetBehavior.from(bottomSheet)
                //For partial SlideState
                behavior.peekHeight = (resources.displayMetrics.heightPixels * 0.97).toInt()

            }
        }
        return dialog
    }
}
