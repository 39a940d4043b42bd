/*
 * A base bottom-sheet fragment that subclasses extend. It can open its sheet at 97% of the screen
 * height, and it lets subclasses put off work until the fragment's lifecycle reaches a given
 * state. The full-height sizing is applied in a show listener, because the sheet container view
 * only exists once the dialog is shown.
 */
package com.zentetec.smoney_android.view

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zentetec.smoney_android.R

open class ScalableBottomSheetDialogFragment(
    private val isDefaultFullScreen: Boolean
) : BottomSheetDialogFragment(){
    /**
     * This is the runtime class's simple name, so each subclass logs under its own name.
     */
    private val tag = this.javaClass.simpleName
    /**
     * Adds a one-shot observer that runs `task` on the first lifecycle event at which the state is
     * at least `state`, then removes itself. If the lifecycle is already there, the catch-up
     * events sent to a new observer make the task run right away.
     */
    fun deferToLifeCycleState(state: Lifecycle.State, task: () -> Unit) {
        lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (source.lifecycle.currentState.isAtLeast(state)) {
                    task()
                    source.lifecycle.removeObserver(this)
                }
            }
        })
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Log.e(tag, "onCreateDialog")
        val dialog = super.onCreateDialog(savedInstanceState)
        if (isDefaultFullScreen) {
            // Both the container height and the peek height are set to 97% of the screen, for
            // example 1940 px on a 2000 px display, so the sheet opens nearly fully expanded.
            dialog.setOnShowListener { di ->
                val d = di as BottomSheetDialog
                val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
                val layoutParams = bottomSheet.layoutParams
                layoutParams.height =
                    (resources.displayMetrics.heightPixels * 0.97).toInt()
                val sheetBehavior = BottomSheetBehavior.from(bottomSheet)
                sheetBehavior.peekHeight =
                    (resources.displayMetrics.heightPixels * 0.97).toInt()
            }
        }
        // When `isDefaultFullScreen` is false, the dialog is returned with default bottom-sheet
        // sizing.
        return dialog
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }


}
