/*
 * Declares Koin bindings for the domain layer, and @ComponentScan also registers annotated classes
 * in this package, such as ChangeLanguageUseCase. The member and login repositories come from
 * CMoneyMemberServiceLocator as singletons. The JWT-clearing and database-replacing use cases are
 * built fresh on each request from injected dependencies.
 */
package com.zentetec.smoney.core.domain

import android.content.Context
import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.ClearJwtTokenUseCase
import com.zentetec.smoney.core.data.repository.SettingRepository
import com.zentetec.smoney.core.data.repository.barcode.BarcodeRepository
import com.zentetec.smoney.core.data.repository.carrier.CarrierRepository
import com.zentetec.smoney.core.data.repository.prefs.PrefsRepository
import com.zentetec.smoney.core.database.SMoneyDatabase
import com.zentetec.smoney.core.database.SharedLedgerDatabase
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module
import org.koin.core.annotation.Single

@Module
@ComponentScan
class DomainModule {

    @Single
    fun provideMemberRepository(): MemberRepository
        = CMoneyMemberServiceLocator.memberRepository()

    @Single
    fun provideLoginRepository(): LoginRepository
        = CMoneyMemberServiceLocator.loginRepository()

    @Factory
    fun provideClearJwtTokenUseCase(
        loginRepository: LoginRepository,
        memberRepository: MemberRepository,
    ) = ClearJwtTokenUseCase(loginRepository, memberRepository)

    /**
     * Dependencies are passed to the constructor by position, so their order must match it, and
     * the trailing true is fixed for every instance built here.
     */
    @Factory
    fun provideReplaceDBUseCase(
        context: Context,
        prefsRepository: PrefsRepository,
        barcodeRepository: BarcodeRepository,
        carrierRepository: CarrierRepository,
        settingRepository: SettingRepository,
        sharedLedgerDatabase: SharedLedgerDatabase,
        sMoneyDatabase: SMoneyDatabase
    ) = ReplaceDBUseCase(
        context, prefsRepository, barcodeRepository, carrierRepository, settingRepository, sharedLedgerDatabase, sMoneyDatabase, true
    )
}
