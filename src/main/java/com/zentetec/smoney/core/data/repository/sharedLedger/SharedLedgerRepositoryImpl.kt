/*
 * Serves shared-ledger bookkeeping reads and inserts by handing each call to one method of
 * SharedLedgerBookkeepDao. Every method follows the same path: it switches to the injected
 * dispatcher, calls the DAO, maps the rows to external models with asExternalModel, and wraps the
 * outcome in a Result through runCatching. Inserts go the other way, turning the model into an
 * entity with asEntity. The only state is the DAO and the dispatcher, both fixed at construction,
 * so the methods need no call order.
 */
package com.zentetec.smoney.core.data.repository.sharedLedger

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.database.dao.SharedLedgerBookkeepDao
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.Bookkeep
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedger
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBarChart
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportBottomSheet
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportLineChart
import com.zentetec.smoney.core.model.database.BookkeepAsSharedLedgerReportPieChart
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

@Single
class SharedLedgerRepositoryImpl constructor(
    private val sharedLedgerBookkeepDao: SharedLedgerBookkeepDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : SharedLedgerRepository {

    override suspend fun getBookkeepAsSharedLedger(
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>
    ): Result<List<BookkeepAsSharedLedger>> = withContext(dispatcher) {
        // runCatching sits inside withContext, so an exception from the DAO or from the mapping
        // reaches the caller as Result.failure instead of being thrown out of the suspend call.
        runCatching {
            // The time bounds and invisibleUserIds go to the DAO unchanged. Any filtering of those
            // users is done by the DAO query, not here.
            sharedLedgerBookkeepDao.getBookkeepAsSharedLedgerResource(startTimeInSec = startTimeInSec, endTimeInSec = endTimeInSec, invisibleUserIds = invisibleUserIds).map {
                // Each DAO row is converted one by one, so the result keeps the DAO's order and
                // size.
                it.asExternalModel()
            }
        }
    }

    override suspend fun getBookkeepAsSharedLedgerReportBarChart(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isAmountOrderDESC: Boolean
    ): Result<List<BookkeepAsSharedLedgerReportBarChart>> = withContext(dispatcher) {
        runCatching {
            // The sort direction comes from isAmountOrderDESC and is applied by the DAO. This
            // method does no sorting after the query.
            sharedLedgerBookkeepDao.getBookkeepAsSharedLedgerReportBarChartResource(
                type = type,
                startTimeInSec = startTimeInSec,
                endTimeInSec = endTimeInSec,
                invisibleUserIds = invisibleUserIds,
                isAmountOrderDESC = isAmountOrderDESC
            ).map {
                it.asExternalModel()
            }
        }
    }

    override suspend fun getBookkeepAsSharedLedgerReportBottomSheetFromDate(
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean
    ): Result<List<BookkeepAsSharedLedgerReportBottomSheet>> = withContext(dispatcher) {
        runCatching {
            // This is the date-only variant. The Primary and Secondary variants below add one
            // category id filter and keep the same result type and mapping.
            sharedLedgerBookkeepDao.getBookkeepAsSharedLedgerReportBottomSheetResourceFromDate(
                startTimeInSec = startTimeInSec,
                endTimeInSec = endTimeInSec,
                invisibleUserIds = invisibleUserIds,
                isDateOrderDESC = isDateOrderDESC
            ).map {
                it.asExternalModel()
            }
        }
    }

    override suspend fun getBookkeepAsSharedLedgerReportBottomSheetFromPrimary(
        categoryPrimaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean
    ): Result<List<BookkeepAsSharedLedgerReportBottomSheet>> = withContext(dispatcher) {
        runCatching {
            // This call narrows the rows to one categoryPrimaryId. The remaining arguments mean
            // the same as in the date variant.
            sharedLedgerBookkeepDao.getBookkeepAsSharedLedgerReportBottomSheetResourceFromPrimary(
                categoryPrimaryId = categoryPrimaryId,
                startTimeInSec = startTimeInSec,
                endTimeInSec = endTimeInSec,
                invisibleUserIds = invisibleUserIds,
                isDateOrderDESC = isDateOrderDESC
            ).map {
                it.asExternalModel()
            }
        }
    }

    override suspend fun getBookkeepAsSharedLedgerReportBottomSheetFromSecondary(
        categorySecondaryId: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean
    ): Result<List<BookkeepAsSharedLedgerReportBottomSheet>> = withContext(dispatcher) {
        runCatching {
            // This call narrows the rows to one categorySecondaryId. The remaining arguments are
            // passed through unchanged.
            sharedLedgerBookkeepDao.getBookkeepAsSharedLedgerReportBottomSheetResourceFromSecondary(
                categorySecondaryId = categorySecondaryId,
                startTimeInSec = startTimeInSec,
                endTimeInSec = endTimeInSec,
                invisibleUserIds = invisibleUserIds,
                isDateOrderDESC = isDateOrderDESC
            ).map {
                it.asExternalModel()
            }
        }
    }

    override suspend fun getBookkeepAsSharedLedgerReportLineChart(
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isDateOrderDESC: Boolean,
        isGroupByMonth: Boolean,
        zonedOffset: Int,
        rangeType: Int
    ): Result<List<BookkeepAsSharedLedgerReportLineChart>> = withContext(dispatcher) {
        runCatching {
            // isGroupByMonth and zonedOffset go to the DAO, which does the grouping. rangeType is
            // deliberately not sent to the DAO.
            sharedLedgerBookkeepDao.getBookkeepAsSharedLedgerReportLineChartResource(
                startTimeInSec = startTimeInSec,
                endTimeInSec = endTimeInSec,
                invisibleUserIds = invisibleUserIds,
                isDateOrderDESC = isDateOrderDESC,
                isGroupByMonth = isGroupByMonth,
                zonedOffset = zonedOffset
            ).map {
                // rangeType is used only here, in the per-row conversion, so the same DAO rows can
                // map differently depending on the range.
                it.asExternalModel(rangeType)
            }
        }
    }

    override suspend fun getBookkeepAsSharedLedgerReportPieChart(
        type: Int,
        startTimeInSec: Long,
        endTimeInSec: Long,
        invisibleUserIds: List<String>,
        isAmountOrderDESC: Boolean
    ): Result<List<BookkeepAsSharedLedgerReportPieChart>> = withContext(dispatcher) {
        runCatching {
            sharedLedgerBookkeepDao.getBookkeepAsSharedLedgerReportPieChartResource(
                type = type,
                startTimeInSec = startTimeInSec,
                endTimeInSec = endTimeInSec,
                invisibleUserIds = invisibleUserIds,
                isAmountOrderDESC = isAmountOrderDESC
            ).map {
                it.asExternalModel()
            }
        }
    }

    /**
     * The count is returned as the DAO gives it, with no mapping or default value.
     */
    override suspend fun getCount(): Result<Int> = withContext(dispatcher) {
        runCatching {
            sharedLedgerBookkeepDao.getCount()
        }
    }

    override suspend fun getEvents(startTimeInSec: Long, endTimeInSec: Long, invisibleUserIds: List<String>): Result<List<Long>> = withContext(dispatcher) {
        runCatching {
            // The raw Long values are returned without conversion, unlike the list queries above.
            sharedLedgerBookkeepDao.getEvents(startTimeInSec = startTimeInSec, endTimeInSec = endTimeInSec, invisibleUserIds = invisibleUserIds)
        }
    }

    override suspend fun getTotalAmount(type: Int, invisibleUserIds: List<String>): Result<Double> = withContext(dispatcher) {
        runCatching {
            // The DAO sum is nullable. The elvis operator turns null into 0.0, so for example a
            // type with no matching rows gives Result.success(0.0) rather than a null.
            sharedLedgerBookkeepDao.getTotalAmount(type = type, invisibleUserIds = invisibleUserIds) ?: 0.0
        }
    }

    /**
     * This overload adds the time bounds and keeps the same null-to-0.0 rule, so callers never see
     * a null total.
     */
    override suspend fun getTotalAmount(type: Int, startTimeInSec: Long, endTimeInSec: Long, invisibleUserIds: List<String>): Result<Double> = withContext(dispatcher) {
        runCatching {
            sharedLedgerBookkeepDao.getTotalAmount(type = type, startTimeInSec = startTimeInSec, endTimeInSec = endTimeInSec, invisibleUserIds = invisibleUserIds) ?: 0.0
        }
    }

    override suspend fun insert(item: Bookkeep): Result<Long> = withContext(dispatcher) {
        runCatching {
            // The model is converted to an entity before the DAO call, and the Long the DAO insert
            // returns is passed back unchanged inside the Result.
            sharedLedgerBookkeepDao.insert(item.asEntity())
        }
    }
}
