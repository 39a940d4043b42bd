package com.zentetec.smoney_android.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * The page dots under the PageRecyclerView of activity_report.
 */
class PageIndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs)
