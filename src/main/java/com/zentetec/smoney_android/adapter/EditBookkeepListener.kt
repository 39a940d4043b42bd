/*
 * Opens BookkeepActivity in edit mode for one tapped record, passing the record as an extra and
 * requesting a result under REQ_MAIN_TO_BOOK_EDIT.
 */
package com.zentetec.smoney_android.adapter

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentetec.smoney_android.activity.BookkeepActivity
import com.zentetec.smoney_android.config.IntentCode
import com.zentetec.smoney_android.database.expense.BookkeepModel

class EditBookkeepListener(
    private val model: BookkeepModel,
    private val adapter: MainListAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val sum: Double,
    private val s: String
) : View.OnClickListener {
    override fun onClick(it: View?) {
        val mIntent = Intent(adapter.activity, BookkeepActivity::class.java)
        mIntent.putExtra(BookkeepActivity.IS_EDIT_BK, true)
        mIntent.putExtra(BookkeepActivity.BK_IN_BUNDLE, model)
        // The adapter's activity starts the request, so that activity's onActivityResult receives
        // the outcome.
        adapter.activity.startActivityForResult(mIntent, IntentCode.REQ_MAIN_TO_BOOK_EDIT)
    }
}
