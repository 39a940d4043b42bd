/*
 * Feeds string items to a spinner and, in the open dropdown only, places a drawable to the left of
 * each item's text, pairing the two lists by position; the closed spinner view comes from
 * ArrayAdapter unchanged.
 */
package com.privovio.member.application.view.custom

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

internal class CustomSpinnerAdapter : ArrayAdapter<String> {

    /**
     * Drawables indexed like the adapter's strings; only the last constructor assigns it, so with
     * any other constructor it must be set before a dropdown is shown, and it needs at least as
     * many entries as there are items.
     */
    lateinit var imageDrawableList: List<Drawable>

    constructor(context: Context, resource: Int) : super(context, resource)

    constructor(context: Context, resource: Int, textViewResourceId: Int) : super(
        context,
        resource,
        textViewResourceId
    )

    constructor(context: Context, resource: Int, objects: Array<out String>) : super(context, resource, objects)

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<out String>
    ) : super(context, resource, textViewResourceId, objects)

    constructor(context: Context, resource: Int, objects: List<String>) : super(
        context,
        resource,
        objects
    )

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: List<String>
    ) : super(context, resource, textViewResourceId, objects)

    constructor(
        context: Context,
        resource: Int,
        textViewResourceId: Int,
        objects: Array<out String>,
        drawables: List<Drawable>
    ) : super(context, resource, textViewResourceId, objects) {
        imageDrawableList = drawables
    }

    /**
     * A row view that is not a TextView is returned as ArrayAdapter built it; otherwise, for
     * example, position 2 shows the third drawable beside the third string.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val dropDownView = super.getDropDownView(position, convertView, parent)

        val textView = dropDownView as? TextView
        textView?.run {
            setCompoundDrawablesWithIntrinsicBounds(
                imageDrawableList[position],
                null,
                null,
                null
            )
        }

        return dropDownView
    }
}
