/*
 * Declares a suspending lookup of install-referrer data that reports failure through Result.
 */
package com.privovio.domain_user_behavior.repository

import com.privovio.domain_user_behavior.data.installreferrer.InstallReferrer

interface InstallReferrerRepository {
    /**
     * 取得安裝來源資訊
     */
    suspend fun getInstallReferrer(): Result<InstallReferrer>
}
