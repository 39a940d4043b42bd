/*
 * Connects a login activity-result launcher to an Activity or Fragment lifecycle and passes each
 * Result<LoginResult> to the given callback. The constructor registers the launcher under key,
 * then observes the owner. On ON_CREATE it registers again and replaces getUri, and on ON_DESTROY
 * it stops observing. The use cases start the flow through getUri, so this object must be built
 * before the owner reaches STARTED, when registry registration with an owner is still allowed.
 */
package com.privovio.member.application.usecase.login

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.privovio.member.domain.data.login.LoginResult
import kotlin.Result

/**
 * Activity或者Fragment註冊使用
 */
@Suppress("LongParameterList")
class LoginResultObserver(
    lifecycleOwner: LifecycleOwner,
    private val registry: ActivityResultRegistry,
    private val key: String,
    private val block: (Result<LoginResult>) -> Unit
) : LifecycleEventObserver {

    /**
     * Launcher that the login and select-account use cases call; it is replaced whenever ON_CREATE
     * arrives.
     */
    internal var getUri: ActivityResultLauncher<LoginResultContracts.GetUriParam>

    init {
        getUri = initLauncher(lifecycleOwner)
        // addObserver replays events up to the owner's current state, so an owner that is already
        // created sends ON_CREATE at once and the key is registered a second time.
        lifecycleOwner.lifecycle.addObserver(this)
    }

    private fun initLauncher(owner: LifecycleOwner): ActivityResultLauncher<LoginResultContracts.GetUriParam> {
        // Passing the owner lets the registry drop this registration when the owner is destroyed.
        return registry.register(
            key,
            owner,
            LoginResultContracts.GetLoginResult(),
            block
        )
    }

    /**
     * Call when life cycle event is changed
     * @param source life cycle owner
     * @param event life cycle event
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> getUri = initLauncher(source)
            Lifecycle.Event.ON_DESTROY -> source.lifecycle.removeObserver(this)
            else -> Unit
        }
    }
}
