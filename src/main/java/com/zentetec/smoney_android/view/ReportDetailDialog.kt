/*
 * Shows a bottom sheet listing the entries of one secondary category, highest bookDate first, with
 * a sort icon that flips the order. The constructor builds the whole view and binds the sort click
 * through ButterKnife. setData then fills the header and hands the combined model to the lazily
 * created adapter. Sorting reverses the model's entry list in place and pushes it to the adapter
 * again, so setData must run before the sort icon is tapped.
 */
package com.zentetec.smoney_android.view

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.ButterKnife
import butterknife.OnClick
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentetec.smoney_android.R
import com.zentetec.smoney_android.adapter.ReportDetailDialogAdapter
import com.zentetec.smoney_android.database.DBCombineModel
import com.zentetec.smoney_android.helper.ResourseController

class ReportDetailDialog(val activity: Activity) : BottomSheetDialog(activity) {

    /**
     * Kept for sortOnClick, which reverses its list. It stays null until setData runs.
     */
    private var dbCombineModel: DBCombineModel? = null
    /**
     * Created on first use, which is the RecyclerView setup at the end of init.
     */
    private val adapter by lazy {
        ReportDetailDialogAdapter(
            activity
        )
    }

    init {
        var view = activity.layoutInflater.inflate(R.layout.dialog_report_detail, null)
        setContentView(view)
        window!!.setBackgroundDrawable(ColorDrawable(0))
        window!!.setBackgroundDrawableResource(android.R.color.transparent)
        (view.parent as View).setBackgroundColor(0)
        window!!.setDimAmount(0f)
        val layoutParams = (view.parent as View).layoutParams
        // Setting the height to -1 (MATCH_PARENT) makes the sheet container fill the screen
        // height, while the peek height is half the screen.
        layoutParams.height = -1
        (view.parent as View).layoutParams = layoutParams
        behavior.peekHeight = activity.resources.displayMetrics.heightPixels.div(2)
        // Binds the @OnClick method below to iv_sort_dialog in this dialog's view.
        ButterKnife.bind(this)
        findViewById<RecyclerView>(R.id.rv_data)!!.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = this@ReportDetailDialog.adapter
        }
    }

    fun setData(dbCombineModel: DBCombineModel, position: Int) {
        this.dbCombineModel = dbCombineModel
        dbCombineModel.apply {
            // Nothing is filled in when the secondary category is null, though the model is still
            // stored for sorting.
            secondaryCategoryModel?.let { model ->
                if (dbCombineModel.bookkeepModelList.size > 1) {
                    // Reorders the caller's list in place, highest bookDate first, so the adapter
                    // and later reversals start from this order.
                    dbCombineModel.bookkeepModelList.sortByDescending {
                        it.bookDate
                    }
                }
                findViewById<TextView>(R.id.tv_title)?.text = model.name
                // Unlike the bar dialog, this tint is picked by the position the caller passes in.
                findViewById<TextView>(R.id.tv_title)?.background?.setTint(
                    ResourseController.getColorByPosition(
                        activity,
                        model.type, position
                    )
                )
                findViewById<TextView>(R.id.tv_subtitle)?.text = if(model.type==0) "支出詳情" else "收入詳情"
                findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
                    dismiss()
                }
                adapter.setData(dbCombineModel = dbCombineModel)
            }
        }
    }


    @OnClick(R.id.iv_sort_dialog)
    fun sortOnClick() {
        // Reversing in place toggles between the setData order and its opposite. For example,
        // dates 3,2,1 become 1,2,3 and then 3,2,1 again, and notifyDataSetChanged redraws the
        // list.
        dbCombineModel!!.bookkeepModelList.reverse()
        adapter.setData(dbCombineModel = dbCombineModel!!)
        adapter.notifyDataSetChanged()
    }

}
