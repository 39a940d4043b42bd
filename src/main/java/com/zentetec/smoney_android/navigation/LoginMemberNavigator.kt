package com.zentetec.smoney_android.navigation

import android.content.Context
import android.content.Intent
import com.zentetec.smoney.core.data.repository.user.UserDataRepository
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.LinkType
import org.koin.core.annotation.Single

@Single
class LoginMemberNavigator(
    appContext: Context,
    router: IntentRouter,
    private val userDataRepository: UserDataRepository,
) : AppNavigator(appContext, router) {

    override suspend fun navigate(linkType: LinkType) {
        if (linkType is AppLinkType.LoginMember) {
            val intent = when {
                // With a non-blank token the user is already logged in and goes straight to main;
                // otherwise login opens with an empty source.
                userDataRepository.currentUserData.moneyToken.isNotBlank() -> router.createMainIntent()
                else -> router.createLoginIntent(source = "")
            }
            // A new task is required because appContext is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            appContext.startActivity(intent)
        }
    }

}
