/*
 * Turns the bookkeeping records of one secondary category into a ranked list of MemoTag
 * suggestions. getSortedMemoList loads the records through the repository on the IO dispatcher and
 * merges records that share a memo using getMemoTagIndex. It then ranks the tags by use count,
 * optionally re-ranks them by closeness to a given amount, lifts an exact memo match to the top,
 * and finally trims the list to maxSize.
 */
package com.zentetec.smoney_android.activity

import android.app.Application
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import com.zentetec.smoney_android.database.expense.BookkeepModel
import com.zentetec.smoney_android.database.expense.BookkeepRepository
import com.zentetec.smoney_android.database.second_category.SecondaryCategoryModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookkeepViewModel(application: Application, private val repository: BookkeepRepository) :
    AndroidViewModel(application) {

    private val logTag: String = this::class.java.simpleName

    suspend fun getAllBySecCategory(secCateId: String): List<BookkeepModel> = withContext(Dispatchers.IO) {
        repository.getAllBySecCategory(secCateId)
    }

    /**
     * 查找是否有相同memo字串，
     * 有則更新其MemoTag的amount並回傳它現在的index，沒有則回傳-1
     */
    private fun getMemoTagIndex(memo: String?, amount: Double, memoTagList: MutableList<MemoTag>): Int {
        if (memoTagList.isEmpty()) return -1
        // The scan is linear, and on a match the tag's amount is overwritten, so a merged tag
        // carries the amount of the last record seen with that memo.
        memoTagList.forEachIndexed { index, memoTag ->
            if (memo == memoTag.memo) {
                memoTag.amount = amount
                return index
            }
        }
        return -1
    }

    /**
     * 讀取該二級分類的記帳資料，整理成依使用次數排序的MemoTag列表
     */
    suspend fun getSortedMemoList(secCate: SecondaryCategoryModel, memo: String? = null, amount: Double? = null, maxSize: Int = -1): List<MemoTag> {
        val allByCategory = getAllBySecCategory(secCate.secondaryCateId.toString())
        // With no records the result is a single tag named after the category with amount 0.0, and
        // maxSize is not applied.
        if (allByCategory.isEmpty()) return listOf(MemoTag(secCate.name, 0.0))
        val memoTagList = mutableListOf<MemoTag>()
        allByCategory.forEach { model ->
            val index = getMemoTagIndex(model.memo, model.amount, memoTagList)
            if (index == -1){
                memoTagList.add(MemoTag(model.memo, model.amount))
            }
            else{
                // For example, records A, B, A give tags A and B, and the second A raises A's
                // usedTimes instead of adding a new tag.
                memoTagList[index].usedTimes++
            }
        }
        //排序最多次的置頂
        if (memoTagList.size > 1)
            memoTagList.sortByDescending { it.usedTimes }
        //有傳入金額時，依與該金額的差距排序
        if (amount != null){
            val targetNum = amount
            memoTagList.forEachIndexed { index, memoTag ->
                if (targetNum != 0.0){
                    memoTagList[index].amountDiff(targetNum)
                }
            }
            if (memoTagList.size > 1)
                // sortBy is stable, so tags with equal diff keep their use-count order; when
                // amount is 0.0 no diff is computed, but the sort still runs.
                memoTagList.sortBy { it.diff }
            Log.e(logTag, "有傳入記帳金額 $amount" + " ${memoTagList.size} $memoTagList")
        }
        /**
         * 如果有傳入memo，且memoTagList有完全相同的memo，則把該MemoTag置頂
         */
        if (memo != null){
            val index = memoTagList.indexOfFirst { it.memo == memo }
            if (index != -1 ){
                memoTagList.add(0, memoTagList.removeAt(index))
            }
        }
        Log.e(logTag, "不限制回傳數量的MemoTag " + "${memoTagList.size} $memoTagList")
        // A maxSize of -1 means no limit; for example, maxSize 3 on five tags returns the first
        // three after ranking.
        if (maxSize != -1){
            return memoTagList.take(maxSize)
        }
        return memoTagList
    }

    fun getTAG(): String = logTag
}
