package com.privovio.backend2.di

import com.privovio.backend2.base.di.backend2BaseModule
import com.privovio.backend2.common.di.commonServiceModule
import com.privovio.backend2.identityprovider.di.identityProviderServiceModule
import com.privovio.backend2.notification.di.notificationServiceModule
import com.privovio.backend2.onelink.di.oneLinkServiceModule
import com.privovio.backend2.profile.di.profileServiceModule
import com.privovio.backend2.userbehavior.di.userBehaviorServiceModule
import org.koin.dsl.module

/**
 * The backend2 services the app uses, with the manager, Gson and Retrofit they share.
 */
val backendServicesModule = module {
    includes(
        backend2BaseModule,
        commonServiceModule,
        identityProviderServiceModule,
        notificationServiceModule,
        oneLinkServiceModule,
        profileServiceModule,
        userBehaviorServiceModule,
    )
}
