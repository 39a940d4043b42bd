/*
 * Shows a list of bookkeeping records in a bottom sheet, with a title, a fixed subtitle and a
 * close button. The binding is inflated when the dialog is constructed, so `setData` can fill the
 * views before or after `onCreate` runs. `onCreate` attaches the layout and makes the window and
 * sheet container transparent, undimmed and full height. It also connects the shared adapter to
 * the RecyclerView. `setData` passes the records to that same adapter.
 */
package com.zentetec.smoney_android.view

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zentetec.smoney_android.adapter.ReportDetailDialogAdapter
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.databinding.DialogReportDetailBinding
import com.zentetec.smoney_android.helper.ResourseController

class ReportDetailLineDialog(val activity: Activity) : BottomSheetDialog(activity) {

    private var bookkeepModels : List<BookkeepModel> = emptyList()
    private var adapter = ReportDetailDialogAdapter(activity)
    private val binding = DialogReportDetailBinding.inflate(activity.layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        (binding.root.parent as View).setBackgroundColor(Color.TRANSPARENT)
        window?.setDimAmount(0f)
        val layoutParams = (binding.root.parent as View).layoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        (binding.root.parent as View).layoutParams = layoutParams
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)

        val behavior = behavior
        // The sheet first peeks at half the screen height, for example 1000 px on a 2000 px tall
        // display, and can be dragged up to full height.
        behavior.peekHeight = activity.resources.displayMetrics.heightPixels/2

        binding.rvData.layoutManager = LinearLayoutManager(activity,RecyclerView.VERTICAL,false)
        binding.rvData.adapter = adapter

        // This dialog has no sort option, so the shared layout's sort icon is hidden.
        binding.ivSortDialog.visibility = View.GONE
    }

    fun setData(
        title: String,
        bookkeepModelList: MutableList<BookkeepModel>
    ){
        // An empty list leaves the previous title and records showing, and the close button stays
        // without a listener if no non-empty list has arrived yet.
        if(bookkeepModelList.isEmpty())
            return
        bookkeepModels = bookkeepModelList
        binding.tvTitle.text = title
        // The `!!` throws if the colour name cannot be resolved.
        binding.tvTitle.background.setTint(ResourseController.getColorByName(activity,"colorMainPink")!!)
        binding.tvSubtitle.text = "記帳詳情"
        binding.ivClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })

        adapter.setData(bookkeepModelList)
    }
}
