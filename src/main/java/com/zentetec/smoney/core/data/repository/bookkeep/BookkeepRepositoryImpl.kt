/*
 * Adapts the bookkeeping DAO into the repository interface and turns database resource rows into
 * the app's own models. Suspend methods move each DAO call onto the injected dispatcher and wrap
 * it in runCatching, so thrown errors come back as Result.failure rather than propagating. Flow
 * methods map every emitted list element by element; the home and report flows also log failures
 * with Timber and emit an empty list, while the other flows pass errors through to the collector.
 * Nullable single values are either required (missing becomes a failure) or defaulted to 0.0 for
 * sums. The class holds no state besides the DAO and the dispatcher.
 */
package com.zentetec.smoney.core.data.repository.bookkeep

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.data.repository.BookkeepRepository
import com.zentetec.smoney.core.database.dao.BookkeepDao
import com.zentetec.smoney.core.database.model.BookkeepAsHomeItemResource
import com.zentetec.smoney.core.database.model.BookkeepAsReportBarChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsReportDetailItemResource
import com.zentetec.smoney.core.database.model.BookkeepAsReportPieChartResource
import com.zentetec.smoney.core.database.model.BookkeepAsSearchResource
import com.zentetec.smoney.core.database.model.BookkeepAsSmartMemoResource
import com.zentetec.smoney.core.database.model.BookkeepEntity
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.database.model.MediumQuickAccWidgetCategoryResource
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.BookkeepAsSearch
import com.zentetec.smoney.core.model.database.BookkeepAsSmartMemo
import com.zentetec.smoney.core.model.home.HomeItemResource
import com.zentetec.smoney.core.model.report.ReportBarChartResource
import com.zentetec.smoney.core.model.report.ReportDetailItemResource
import com.zentetec.smoney.core.model.report.ReportLineChartResource
import com.zentetec.smoney.core.model.report.ReportPieChartResource
import com.zentetec.smoney.core.model.widget.MediumQuickAccWidgetCategory
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single
import timber.log.Timber

/**
 * Koin provides one shared instance. Every suspend method below runs its DAO call inside
 * withContext on this dispatcher, which defaults to Dispatchers.IO; a caller may pass another,
 * such as a test dispatcher.
 */
@Single
class BookkeepRepositoryImpl(
    private val bookkeepDao: BookkeepDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : BookkeepRepository {

    /**
     * The unfiltered search flow has no catch operator, so a DAO or mapping error reaches the
     * collector as an exception.
     */
    override fun getBookkeepAsSearchFlow(): Flow<List<BookkeepAsSearch>> =
        bookkeepDao.getBookkeepAsSearchResourceFlow().map { resources ->
            resources.map(BookkeepAsSearchResource::asExternalModel)
        }

    /**
     * Each filter is forwarded by name, unchanged. How null date or amount bounds and empty
     * category lists narrow the result is decided by the DAO query, not here.
     */
    override fun getBookkeepAsSearchFlow(
        keyword: String,
        isEnable: Boolean,
        expenseCategoryIds: List<Int>,
        incomeCategoryIds: List<Int>,
        startDateInSecond: Long?,
        endDateInSecond: Long?,
        minAmount: Long?,
        maxAmount: Long?
    ): Flow<List<BookkeepAsSearch>> =
        bookkeepDao.getBookkeepAsSearchResourceFlow(
            keyword = keyword,
            isEnable = isEnable,
            expenseCategoryIds = expenseCategoryIds,
            incomeCategoryIds = incomeCategoryIds,
            startDateInSecond = startDateInSecond,
            endDateInSecond = endDateInSecond,
            minAmount = minAmount,
            maxAmount = maxAmount
        ).map { resources ->
            resources.map(BookkeepAsSearchResource::asExternalModel)
        }

    /**
     * A DAO failure becomes Result.failure; an empty table is simply a count of 0 from the DAO.
     */
    override suspend fun getCount(): Result<Int> = withContext(dispatcher) {
        runCatching { bookkeepDao.getCount() }
    }

    override fun getCountFlow(): Flow<Int> = bookkeepDao.getCountFlow()

    /**
     * A missing id gives Result.success(null), which callers must tell apart from Result.failure,
     * the thrown-error case.
     */
    override suspend fun getBookkeep(
        id: Int
    ): Result<Bookkeep?> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getBookkeep(id)?.asExternalModel()
        }
    }

    /**
     * The whole list is converted inside runCatching, so an error while mapping any one row fails
     * the entire result.
     */
    override suspend fun getBookkeepAsSmartMemo(): Result<List<BookkeepAsSmartMemo>> =
        withContext(dispatcher) {
            runCatching {
                bookkeepDao.getBookkeepAsSmartMemoResource().map(BookkeepAsSmartMemoResource::asExternalModel)
            }
        }

    /**
     * Dates are returned exactly as the DAO gives them, with no conversion or sorting here.
     */
    override suspend fun getBookkeepDates(): Result<List<Long>> =
        withContext(dispatcher) { runCatching { bookkeepDao.getBookkeepDates() } }

    override fun getBookkeepDatesFlow(): Flow<List<Long>> = bookkeepDao.getBookkeepDatesFlow()

    /**
     * An empty table has no date to report and gives Result.failure, as do thrown errors.
     */
    override suspend fun getFirstDate(): Result<Long> =
        withContext(dispatcher) { runCatching { requireNotNull(bookkeepDao.getFirstDate()) } }

    /**
     * Same rule as getFirstDate: a null from the DAO makes requireNotNull throw
     * IllegalArgumentException, which runCatching turns into a failure.
     */
    override suspend fun getLastDate(): Result<Long> =
        withContext(dispatcher) { runCatching { requireNotNull(bookkeepDao.getLastDate()) } }

    /**
     * Both bounds go to the DAO as they are; whether the end is inclusive is set by its query.
     */
    override suspend fun getEvents(
        startTimeInSec: Long,
        endTimeInSec: Long,
    ): Result<List<Long>> = withContext(dispatcher) { runCatching { bookkeepDao.getEvents(startTimeInSec, endTimeInSec) } }

    /**
     * Unlike getFirstDate, a null id is not treated as an error; it is returned as a successful
     * null.
     */
    override suspend fun getLastId(): Result<Int?> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getLastId()
        }
    }

    /**
     * Returns the records the DAO links to one secondary category id, converted from entities to
     * Bookkeep.
     */
    override suspend fun getAll(
        secondaryCategoryId: Int,
    ): Result<List<Bookkeep>> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getAll(secondaryCategoryId).map(BookkeepEntity::asExternalModel)
        }
    }

    /**
     * Fetches the records in a time range; the bounds are passed through in the same order.
     */
    override suspend fun getAll(
        startTimeInSec: Long,
        endTimeInSec: Long,
    ): Result<List<Bookkeep>> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getAll(
                startTimeInSec,
                endTimeInSec,
            ).map(BookkeepEntity::asExternalModel)
        }
    }

    /**
     * Loads every record at once and converts each entity before returning.
     */
    override suspend fun getAll(): Result<List<Bookkeep>> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getAll().map(BookkeepEntity::asExternalModel)
        }
    }

    /**
     * The catch sits after map, so it also covers mapping errors. After it emits, the flow
     * completes, so the collector gets no further database updates from this flow.
     */
    override fun getHomeItemResourceFlow(
        startTimeInSec: Long,
        endTimeInSec: Long,
    ): Flow<List<HomeItemResource>> = bookkeepDao.getBookkeepAsHomeItemResourceFlow(
        startTimeInSec,
        endTimeInSec,
    ).map { resources ->
        resources.map(BookkeepAsHomeItemResource::asExternalModel)
    }.catch { e ->
        Timber.e("getTodayHomeItemResourceFlow $e")
        // An empty list stands in for the failed query, so the screen shows no items instead of
        // crashing.
        emit(emptyList())
    }

    /**
     * isDateOrderDESC is only forwarded; the DAO applies the ordering, and this layer keeps the
     * order it receives.
     */
    override fun getReportDetailItemResourceFlowFromDate(
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
    ): Flow<List<ReportDetailItemResource>> = bookkeepDao.getBookkeepAsReportDetailItemResourceFlowFromDate(
        startTimeInSec,
        endTimeInSec,
        isDateOrderDESC,
    ).map { resources ->
        resources.map(BookkeepAsReportDetailItemResource::asExternalModel)
    }.catch { e ->
        Timber.e("getBookkeepAsDateReportDetail $e")
        emit(emptyList())
    }

    /**
     * Same shape as the date-based detail flow, narrowed to one primary category id; an error ends
     * the flow with one empty list.
     */
    override fun getReportDetailItemResourceFlowFromPrimary(
        categoryPrimaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
    ): Flow<List<ReportDetailItemResource>> = bookkeepDao.getBookkeepAsReportDetailItemResourceFlowFromPrimary(
        categoryPrimaryId,
        startTimeInSec,
        endTimeInSec,
        isDateOrderDESC,
    ).map { resources ->
        resources.map(BookkeepAsReportDetailItemResource::asExternalModel)
    }.catch { e ->
        Timber.e("getBookkeepAsPrimaryReportDetail $e")
        emit(emptyList())
    }

    /**
     * Narrowed to one secondary category id; otherwise identical to the primary-category variant.
     */
    override fun getReportDetailItemResourceFlowFromSecondary(
        categorySecondaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
    ): Flow<List<ReportDetailItemResource>> = bookkeepDao.getBookkeepAsReportDetailItemResourceFlowFromSecondary(
        categorySecondaryId,
        startTimeInSec,
        endTimeInSec,
        isDateOrderDESC,
    ).map { resources ->
        resources.map(BookkeepAsReportDetailItemResource::asExternalModel)
    }.catch { e ->
        Timber.e("getBookkeepAsSecondaryReportDetail $e")
        emit(emptyList())
    }

    /**
     * type is an Int code handed to the DAO unchanged; this class does not interpret it. Ordering
     * by amount is also done by the DAO.
     */
    override fun getReportPieChartResourceFlow(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isAmountOrderDESC: Boolean,
    ): Flow<List<ReportPieChartResource>> = bookkeepDao.getBookkeepAsReportPieChartResourceFlow(
        type,
        startTimeInSec,
        endTimeInSec,
        isAmountOrderDESC,
    ).map { resources ->
        resources.map(BookkeepAsReportPieChartResource::asExternalModel)
    }.catch { e ->
        Timber.e("getBookkeepAsPrimaryReport $e")
        emit(emptyList())
    }

    /**
     * Takes the same four arguments as the pie chart flow; only the DAO query and the mapped model
     * type differ.
     */
    override fun getReportBarChartResourceFlow(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        isAmountOrderDESC: Boolean,
    ): Flow<List<ReportBarChartResource>> = bookkeepDao.getBookkeepAsReportBarChartResourceFlow(
        type,
        startTimeInSec,
        endTimeInSec,
        isAmountOrderDESC,
    ).map { primaryReportBarChartResources ->
        primaryReportBarChartResources.map(BookkeepAsReportBarChartResource::asExternalModel)
    }.catch { e ->
        Timber.e("getBookkeepAsPrimaryReport $e")
        emit(emptyList())
    }

    /**
     * isGroupByMonth and zonedOffset shape the DAO query, while rangeType never reaches the DAO
     * and is used only when each row is converted with asExternalModel(rangeType).
     */
    override fun getReportLineChartResourceFlow(
        startTimeInSec: Long,
        endTimeInSec: Long,
        isDateOrderDESC: Boolean,
        isGroupByMonth: Boolean,
        zonedOffset: Int,
        rangeType: Int,
    ): Flow<List<ReportLineChartResource>> = bookkeepDao.getBookkeepAsReportLineChartResourceFlow(
        startTimeInSec,
        endTimeInSec,
        isDateOrderDESC,
        isGroupByMonth,
        zonedOffset,
    ).map { secondaryCategoryResourceList ->
        secondaryCategoryResourceList.map { resource ->
            resource.asExternalModel(rangeType)
        }
    }.catch { e ->
        Timber.e("getBookkeepAsLineReport $e")
        emit(emptyList())
    }

    /**
     * Deleting an id that does not exist still returns success, unless the DAO itself throws.
     */
    override suspend fun deleteById(
        id: Int,
    ): Result<Unit> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.deleteById(id)
        }
    }

    /**
     * Removes every record through a single DAO call; only a thrown error makes the result a
     * failure.
     */
    override suspend fun deleteAll(): Result<Unit> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.deleteAll()
        }
    }

    /**
     * Both bounds are forwarded unchanged; per the parameter name the end is exclusive, which the
     * DAO query enforces.
     */
    override suspend fun getIdsByCreateTime(
        startTimeInSec: Long,
        exclusiveEndTimeInSec: Long,
    ): Result<List<Int>> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getIdsByCreateTime(startTimeInSec, exclusiveEndTimeInSec)
        }
    }

    /**
     * Same as getIdsByCreateTime, but the DAO filters on the bookkeeping date rather than on the
     * creation time.
     */
    override suspend fun getIdsByBookkeepDate(
        startTimeInSec: Long,
        exclusiveEndTimeInSec: Long,
    ): Result<List<Int>> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getIdsByBookkeepDate(startTimeInSec, exclusiveEndTimeInSec)
        }
    }

    /**
     * A missing row or null create time becomes a failure through requireNotNull, not a null
     * success.
     */
    override suspend fun getCreateTimeById(id: Int): Result<Long> = withContext(dispatcher) {
        runCatching { requireNotNull(bookkeepDao.getCreateTimeById(id)) }
    }

    /**
     * All matching rows are removed by the DAO in one call.
     */
    override suspend fun deleteByCategorySecondary(
        secondaryCategoryId: Int,
    ): Result<Unit> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.deleteByCategorySecondary(secondaryCategoryId)
        }
    }

    /**
     * Both ids are passed to the DAO in this order; the DAO decides which rows change.
     */
    override suspend fun update(
        secondaryCategoryId: Int,
        newPrimaryCategoryId: Int,
    ): Result<Unit> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.update(secondaryCategoryId, newPrimaryCategoryId)
        }
    }

    /**
     * The Long is passed through from the DAO's insert as it comes.
     */
    override suspend fun insert(
        item: Bookkeep,
    ): Result<Long> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.insert(item.asEntity())
        }
    }

    /**
     * Every item is converted before the DAO is called, so an error in any conversion means
     * nothing is inserted.
     */
    override suspend fun insert(items: List<Bookkeep>): Result<List<Long>> =
        withContext(dispatcher) {
            runCatching {
                bookkeepDao.insert(items.map(Bookkeep::asEntity))
            }
        }

    /**
     * The item is first turned into an entity; which stored row the delete matches is decided by
     * the DAO.
     */
    override suspend fun delete(
        item: Bookkeep,
    ): Result<Unit> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.delete(item.asEntity())
        }
    }

    /**
     * The return type is inferred as a Result of the DAO's non-null value; an empty table yields a
     * failure.
     */
    override suspend fun getMaximumCreateTime() = withContext(dispatcher) {
        runCatching { requireNotNull(bookkeepDao.getMaximumCreateTime()) }
    }

    /**
     * The DAO's Double is returned as-is; no rounding happens here. An empty range sums to 0.
     */
    override suspend fun getExpenseAmount(
        startTimeInSec: Long,
        excludeEndTimeInSec: Long,
    ): Result<Double> = withContext(dispatcher) {
        runCatching { bookkeepDao.getExpenseAmount(startTimeInSec, excludeEndTimeInSec) ?: 0.0 }
    }

    /**
     * The single-argument overload sends only endDate, and every null emission is replaced with
     * 0.0.
     */
    override fun getExpenseAmountFlow(endDate: Long): Flow<Double> =
        bookkeepDao.getExpenseAmountFlow(endDate).map { it ?: 0.0 }

    override fun getExpenseAmountFlow(
        startDate: Long,
        endDate: Long
    ): Flow<Double> = bookkeepDao.getExpenseAmountFlow(startDate, endDate).map { it ?: 0.0 }

    /**
     * Mirrors getExpenseAmount: a null sum, as from a range with no rows, becomes 0.0 instead of a
     * failure.
     */
    override suspend fun getIncomeAmount(
        startTimeInSec: Long,
        excludeEndTimeInSec: Long,
    ): Result<Double> = withContext(dispatcher) {
        runCatching { bookkeepDao.getIncomeAmount(startTimeInSec, excludeEndTimeInSec) ?: 0.0 }
    }

    /**
     * The income flows have no catch, so DAO errors reach the collector; null sums are emitted as
     * 0.0.
     */
    override fun getIncomeAmountFlow(endDate: Long): Flow<Double> =
        bookkeepDao.getIncomeAmountFlow(endDate).map { it ?: 0.0 }

    override fun getIncomeAmountFlow(
        startDate: Long,
        endDate: Long
    ): Flow<Double> = bookkeepDao.getIncomeAmountFlow(startDate, endDate).map { it ?: 0.0 }

    /**
     * limit goes straight to the DAO, which caps the number of rows; each row is converted to the
     * widget model.
     */
    override suspend fun getMediumQuickAccWidgetCategories(
        limit: Int,
    ): Result<List<MediumQuickAccWidgetCategory>> = withContext(dispatcher) {
        runCatching {
            bookkeepDao.getMediumQuickAccWidgetCategoryResources(
                limit,
            ).map(MediumQuickAccWidgetCategoryResource::asExternalModel)
        }
    }

}
