package com.zentetec.smoney_android

import androidx.work.impl.WorkManagerImpl
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import org.koin.core.context.stopKoin

/**
 * Ends what a test's application leaves behind in static state: Koin's global context, WorkManager's
 * instances and the member SDK locator's repositories, which the next test's MyApplication.onCreate sets
 * up anew (once a process on a device).
 */
fun endTestApplication() {
    stopKoin()
    WorkManagerImpl.setDelegate(null)
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    listOf("accountRepository", "memberRepository", "loginRepository", "notificationDataSource").forEach {
        CMoneyMemberServiceLocator::class.java.getDeclaredField(it).apply { isAccessible = true }.set(CMoneyMemberServiceLocator, null)
    }
}
