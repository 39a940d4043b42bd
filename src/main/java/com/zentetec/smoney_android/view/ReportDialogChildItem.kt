/*
 * Builds one row in code for a single bookkeeping record. The row shows the memo, the formatted
 * amount, the record's share of `sum` as a percentage, and a bar whose width is proportional to
 * that share. The whole row is built in `init`: it first measures the maximum bar width, then
 * inflates the layout into itself, binds views and fills them. The width therefore has to be set
 * before `setDatas` reads it.
 */
package com.zentetec.smoney_android.view

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import butterknife.BindView
import butterknife.ButterKnife
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.utils.Utils
import kotlin.math.roundToInt

@SuppressLint("ViewConstructor")
class ReportDialogChildItem(
    val activity: Activity,
    var bookkeepModel: BookkeepModel,
    var sum: Double
) : ConstraintLayout(activity) {

    /**
     * This field is filled by the `ButterKnife.bind` call in `init`.
     */
    @BindView(R.id.cl_edit_report_dialog)
    lateinit var clEdit : ConstraintLayout
    var PROGRESS_MAX_WIDTH = 0

    init {
        //設置最長條
        val wm = activity.windowManager
        val display = wm.defaultDisplay
        // The bar may span half the display width less 40 px, for example 1080 / 2 - 40 = 500 px.
        PROGRESS_MAX_WIDTH = display.width / 2 - 40

        LayoutInflater.from(activity).inflate(R.layout.child_item_report_dialog, this, true)
        ButterKnife.bind(this)
        setDatas()
    }

    private fun setDatas() {
        findViewById<TextView>(R.id.tv_description).text = bookkeepModel.memo

        findViewById<TextView>(R.id.tv_money).text = "$" + Utils.formatByThousandSeparator(bookkeepModel.amount)

        // A zero sum is replaced by 1 to avoid dividing by zero, so the percentage then equals
        // amount × 100.
        if(sum == 0.0)
            sum = 1.0
        var x = bookkeepModel.amount /sum
        // This truncates the percentage to one decimal place, for example x = 0.12345 gives
        // 123.45, then 123, then 12.3.
        var percent = (x*1000).toInt().toDouble()/10

        findViewById<TextView>(R.id.tv_percent).text = "$percent%"
        val ivProgress = findViewById<ImageView>(R.id.iv_progress)
        val params = ivProgress.layoutParams
        // Shares shown as 0.0% or 0.1% hide the bar and collapse it to zero width.
        if(percent == 0.0 || percent == 0.1){
            ivProgress.visibility = View.INVISIBLE
            params.width =0
        }else{
            ivProgress.visibility = View.VISIBLE
            // The width uses the untruncated ratio, for example x = 0.5 with a 500 px maximum
            // gives 250 px.
            params.width = (PROGRESS_MAX_WIDTH*x).roundToInt()
        }
        ivProgress.layoutParams = params
        // The background track always spans the full maximum width behind the bar.
        findViewById<ImageView>(R.id.iv_progress_bg).layoutParams.width = PROGRESS_MAX_WIDTH
    }


}
