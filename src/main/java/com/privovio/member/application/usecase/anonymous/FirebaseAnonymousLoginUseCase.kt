/*
 * Signs in to Firebase anonymously, saves the Firebase uid to the app's shared preferences, then
 * fetches the user's ID token and the FCM messaging token and passes both to
 * AnonymousLoginUseCase, whose LoginResult is returned. All the work runs on the injected
 * dispatcher inside runCatching, so a failed Firebase task, a null user or a null token comes back
 * as Result.failure instead of being thrown.
 */
package com.privovio.member.application.usecase.anonymous

import com.privovio.member.application.di.CMoneyMemberServiceLocator
import com.privovio.member.domain.data.login.LoginResult
import com.privovio.member.domain.repository.LoginRepository
import com.privovio.member.domain.repository.MemberRepository
import com.privovio.member.domain.usecase.AnonymousLoginUseCase
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext

/**
 * Use Firebase anonymous login(signInAnonymously) to request login api.
 *
 * @param loginRepository LoginRepository
 * @param memberRepository MemberRepository
 * @param dispatcher CoroutineDispatcher
 */
class FirebaseAnonymousLoginUseCase(
    private val loginRepository: LoginRepository = CMoneyMemberServiceLocator.loginRepository(),
    private val memberRepository: MemberRepository = CMoneyMemberServiceLocator.memberRepository(),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /**
     * Lazy load.
     */
    private val anonymousLoginUseCase by lazy {
        // Created on the first invoke and then reused, sharing this instance's two repositories.
        AnonymousLoginUseCase(
            loginRepository = loginRepository,
            memberRepository = memberRepository
        )
    }

    /**
     * Execute use case.
     *
     * @return Result<LoginResult>
     */
    suspend operator fun invoke(): Result<LoginResult> = withContext(dispatcher) {
        runCatching {
            val auth = FirebaseAuth.getInstance()
            val authResult = auth.signInAnonymously().await()
            // requireNotNull throws when Firebase gives no user, and runCatching turns that into a
            // failed Result.
            val firebaseUser = requireNotNull(authResult.user)

            val applicationSharedPreferences =
                CMoneyMemberServiceLocator.applicationSharedPreferences()
            // The uid is stored before the token requests, so it stays saved even if a later step
            // fails.
            applicationSharedPreferences.showUid = firebaseUser.uid

            // Passing false lets Firebase return its cached ID token instead of forcing a refresh.
            val idTokenResult = firebaseUser.getIdToken(false).await()
            val idToken = requireNotNull(idTokenResult.token)

            //fcm token
            val firebaseMessagingInstance = FirebaseMessaging.getInstance()
            val fcmToken = firebaseMessagingInstance.token.await()

            // getOrThrow rethrows the inner failure so the outer runCatching returns it unchanged.
            anonymousLoginUseCase(
                anonymousToken = idToken,
                notificationToken = fcmToken
            ).getOrThrow()
        }
    }
}
