/*
 * Asks the injected upload manager for an immediate analytics upload on create, start and stop of
 * the observed lifecycle owner. On start and stop it first calls the AnalyticsAgent singleton to
 * begin or end an app session event. Those calls run synchronously, before each upload request is
 * launched.
 */
package com.privovio.application_user_behavior.model

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.privovio.application_user_behavior.AnalyticsAgent
import com.privovio.application_user_behavior.model.event.endAppSessionEvent
import com.privovio.application_user_behavior.model.event.startAppSessionEvent
import com.privovio.domain_user_behavior.uploadtrigger.UploadAnalyticsManager
import com.privovio.domain_user_behavior.uploadtrigger.data.UploadEvent
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ApplicationObserver : DefaultLifecycleObserver, KoinComponent {
    /**
     * Resolved lazily from Koin on first access, which is the first lifecycle callback that sends.
     */
    private val uploadAnalyticsManager by inject<UploadAnalyticsManager>()

    override fun onCreate(owner: LifecycleOwner) {
        // The request runs in the owner's lifecycleScope, so it is cancelled if the owner is
        // destroyed before it completes.
        owner.lifecycleScope.launch {
            uploadAnalyticsManager.sendEvent(UploadEvent.Immediate)
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        AnalyticsAgent.getInstance().startAppSessionEvent()
        owner.lifecycleScope.launch {
            uploadAnalyticsManager.sendEvent(UploadEvent.Immediate)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        AnalyticsAgent.getInstance().endAppSessionEvent()
        owner.lifecycleScope.launch {
            uploadAnalyticsManager.sendEvent(UploadEvent.Immediate)
        }
    }
}
