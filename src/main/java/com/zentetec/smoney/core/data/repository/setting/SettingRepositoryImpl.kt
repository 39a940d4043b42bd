package com.zentetec.smoney.core.data.repository.setting

import com.zentetec.smoney.core.data.model.database.asEntity
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.database.dao.SettingDao
import com.zentetec.smoney.core.database.model.SettingEntity
import com.zentetec.smoney.core.database.model.asExternalModel
import com.zentetec.smoney.core.model.database.Setting
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import org.koin.core.annotation.Single

/**
 * The settings table behind [SettingRepository]. Each call runs on [dispatcher] and catches its
 * failure into the Result; a key with no row is a failure of [getSetting].
 */
@Single
class SettingRepositoryImpl(
    private val settingDao: SettingDao,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : SettingRepository {

    override suspend fun getSetting(key: String): Result<Setting> = withContext(dispatcher) {
        runCatching { requireNotNull(settingDao.getSetting(key)) { "No setting $key" }.asExternalModel() }
    }

    override suspend fun upsert(item: Setting): Result<Unit> = withContext(dispatcher) {
        runCatching { settingDao.upsert(item.asEntity()) }
    }

    override suspend fun insert(items: List<Setting>): Result<Unit> = withContext(dispatcher) {
        runCatching { settingDao.insert(items.map(Setting::asEntity)) }
    }

    override suspend fun update(item: Setting): Result<Int> = withContext(dispatcher) {
        runCatching { settingDao.update(item.asEntity()) }
    }

    override suspend fun delete(key: String): Result<Unit> = withContext(dispatcher) {
        runCatching { settingDao.delete(key) }
    }

    override suspend fun getCount(): Result<Int> = withContext(dispatcher) {
        runCatching { settingDao.getCount() }
    }

    override suspend fun getAll(): Result<List<Setting>> = withContext(dispatcher) {
        runCatching { settingDao.getAll().map(SettingEntity::asExternalModel) }
    }

    override val firstDayOfMonthFlow: Flow<String?> = settingDao.getFirstDayOfMonthFlow()

    override val invoiceIsAutoBookkeepEnabled: Flow<Boolean?> =
        settingDao.getValueFlow("invoice_is_auto_bookkeep_enabled").map { it?.toBooleanStrictOrNull() }

    override val invoiceAutoBookkeepTime: Flow<Long?> =
        settingDao.getValueFlow("invoice_auto_bookkeep_time").map { it?.toLongOrNull() }

    override val bookkeepStreakEncourageTextFlow: Flow<String?> = settingDao.getBookkeepStreakEncourageTextFlow()

    override val bookkeepStreakDaysFlow: Flow<String?> = settingDao.getBookkeepStreakDaysFlow()
}
