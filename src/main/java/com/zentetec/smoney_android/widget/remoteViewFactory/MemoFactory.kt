/*
 * Supplies the rows of a home-screen collection widget that shows memo tags. Each onDataSetChanged
 * blocks on fetchData, which reads the top memos by count and, while fewer than 15 are held,
 * inserts new memos built from expense and then income secondary categories. The result is cached
 * in memos, which getCount, getViewAt and getItemId all read until the next refresh, and onDestroy
 * empties it. Each row gets the memo name, a background picked by primary category id, and a
 * fill-in click intent carrying the memo id.
 */
package com.zentetec.smoney_android.widget.remoteViewFactory

import android.app.Application
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import com.zentetec.smoney.core.data.repository.CategorySecondaryRepository
import com.zentetec.smoney.core.data.repository.SmartMemoRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.model.database.SmartMemo
import com.zentetec.smoney_android.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class MemoFactory(
    val application: Application,
    var intent: Intent?
) : RemoteViewsService.RemoteViewsFactory, KoinComponent {
    private val tag = "MemoFactory"

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The repositories and router are resolved lazily through Koin when first used, so the first
     * refresh pays for the lookups.
     */
    private val categorySecondaryRepository by inject<CategorySecondaryRepository>()
    private val smartMemoRepository by inject<SmartMemoRepository>()
    private val router by inject<IntentRouter>()

    /**
     * This list is replaced as a whole on each refresh rather than changed in place.
     */
    private var memos: List<SmartMemo> = listOf()

    // Loads the most used memos and tops the list up to 15 with category names not yet stored as memos.
    private suspend fun fetchData(): List<SmartMemo> {
        val data = ArrayList<SmartMemo>()

        // A failed category query counts as an empty list, so the top-up step adds nothing instead
        // of aborting.
        val secondaryExpense = categorySecondaryRepository.getAllExpenseCategories().getOrElse { listOf() }
        val secondaryIncome = categorySecondaryRepository.getAllIncomeCategories().getOrElse { listOf() }
        val result = smartMemoRepository.getAllByLimitOrderByCountDESC(15)
        // If the memo query fails, the top-up is skipped as well and an empty list is returned, so
        // the widget shows no rows.
        result.onFailure { return data.toList() }
        result.getOrThrow().forEach { data.add(it) }
        // Category names are compared only against the memos loaded above, not against every
        // stored memo.
        val titles = data.map { it.smName }
        // index advances only when an insert succeeds. For example, with 12 memos loaded and 5 new
        // expense names, three are inserted, index reaches 15, and the rest, along with all income
        // names, are skipped.
        var index = data.size
        secondaryExpense.forEach {
            if (!titles.contains(it.name)) {
                if (index < 15) {
                    val memo = SmartMemo(
                        0, it.primaryCateId, it.secondaryCateId, it.name, 0.0, 0
                    )
                    val addResult = smartMemoRepository.insert(memo)
                    addResult.onSuccess {
                        // The id returned by the insert replaces the placeholder 0, so the click
                        // intent and getItemId use the stored id.
                        data.add(memo.copy(id = it.toInt()))
                        index += 1
                    }
                }
            }
        }
        secondaryIncome.forEach {
            if (!titles.contains(it.name)) {
                if (index < 15) {
                    val memo = SmartMemo(
                        0, it.primaryCateId, it.secondaryCateId, it.name, 0.0, 0
                    )
                    val addResult = smartMemoRepository.insert(memo)
                    addResult.onSuccess {
                        data.add(memo.copy(id = it.toInt()))
                        index += 1
                    }
                }
            }
        }
        return data.toList()
    }

    /**
     * Ids 2 to 13 pick their own tag drawable; 1 and any other id keep the meal drawable.
     */
    private fun getBackground(primaryId: Int): Int {
        var layout = R.drawable.memo_tag_meal
        when (primaryId) {
            2 -> layout = R.drawable.memo_tag_shopping
            3 -> layout = R.drawable.memo_tag_entertainment
            4 -> layout = R.drawable.memo_tag_transport
            5 -> layout = R.drawable.memo_tag_life
            6 -> layout = R.drawable.memo_tag_learing
            7 -> layout = R.drawable.memo_tag_medical
            8 -> layout = R.drawable.memo_tag_digital
            9 -> layout = R.drawable.memo_tag_other
            10 -> layout = R.drawable.memo_tag_salary
            11 -> layout = R.drawable.memo_tag_business
            12 -> layout = R.drawable.memo_tag_investment
            13 -> layout = R.drawable.memo_tag_other_income
        }
        return layout
    }

    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        // This blocks the calling thread until the list is loaded, so the getCount and getViewAt
        // calls that follow see the new data.
        runBlocking {
            memos = fetchData()
        }
    }

    override fun onDestroy() {
        memos = listOf()
    }

    override fun getCount(): Int = memos.size

    override fun getViewAt(position: Int): RemoteViews {
        // On API 29 and above the layout is built with opPackageName, and below that with
        // packageName; the layout is the same either way.
        val remoteViews: RemoteViews = if (Build.VERSION.SDK_INT >= 29) {
            RemoteViews(application.opPackageName, R.layout.view_memo_widget)
        } else {
            RemoteViews(application.packageName, R.layout.view_memo_widget)
        }
        // If position falls outside the cached list, the bare layout is returned with no text,
        // background or click.
        if (memos.size > position) {
            val cur = memos[position]
            remoteViews.setTextViewText(R.id.memo_textview, cur.smName)
            remoteViews.setInt(R.id.background_imageView, "setBackgroundResource", getBackground(cur.smPrimaryCategoryId))
            // The host merges this fill-in intent into the widget's pending intent template,
            // tagged "ai_note" with the memo id.
            val fillInIntent = router.createBookkeepIntent("ai_note", cur.id)
            remoteViews.setOnClickFillInIntent(R.id.memo_relativeLayout, fillInIntent)
        }
        return remoteViews
    }

    override fun getLoadingView(): RemoteViews {
        return if (Build.VERSION.SDK_INT >= 29) {
            RemoteViews(application.opPackageName, R.layout.view_memo_widget)
        } else {
            RemoteViews(application.packageName, R.layout.view_memo_widget)
        }
    }

    override fun getViewTypeCount(): Int = 1

    /**
     * This returns the database id, which is why hasStableIds reports true.
     */
    override fun getItemId(position: Int): Long = memos[position].id.toLong()

    override fun hasStableIds(): Boolean = true
}
