/*
 * Renders one row of the personal notification paging list and wires its click to an asynchronous
 * handler. The row's new and read flags merge the paged model with locally tracked id lists, so
 * edits to those lists change the row without new paging data. A click launches a coroutine in the
 * given scope that runs getNotificationClickAction with the unmodified model, the merged flags and
 * all callbacks.
 */
package com.zentetec.smoney.feature.notificationcenter

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.zentetec.smoney.core.analytics.AnalyticsHelper
import com.zentetec.smoney.core.data.util.IntentRouter
import com.zentetec.smoney.core.navigation.DeepLinkHandler
import com.zentetec.smoney.feature.notificationcenter.component.PersonalNotificationItem
import com.zentetec.smoney.feature.notificationcenter.component.PersonalPlaceholderItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the shared id lists, scope and callbacks, so each item call only needs its model.
 */
class PersonalPagingContent(
    private val newIds: SnapshotStateList<String>,
    private val readIds: SnapshotStateList<String>,
    private val scope: CoroutineScope,
    private val analytics: AnalyticsHelper,
    private val deepLinkHandler: DeepLinkHandler,
    private val onOpen: (String) -> Unit,
    private val onDismiss: (String) -> Unit,
    private val onAction: suspend (String) -> Result<Unit>,
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val intentRouter: IntentRouter,
    private val selectedModel: MutableState<PersonalNotificationModel?>,
) {
    @Composable
    fun LazyItemScope.PersonalPagingItem(model: PersonalNotificationModel?) {
        // A null model, as paging gives for an unloaded position, shows a placeholder. The new
        // badge needs both the paged flag and the id still in newIds, so removing the id clears
        // it.
        model?.let { mdl ->
            val newFlag = mdl.isNew && newIds.contains(mdl.id)
            // Read if either source says so: isRead=false with the id in readIds gives true.
            val readFlag = mdl.isRead || readIds.contains(mdl.id)
            // Only the displayed copy carries the merged flags; the click handler gets the
            // unmodified model plus the flags.
            val processedModel = mdl.copy(isNew = newFlag, isRead = readFlag)
            // The lambda is rebuilt when any key changes, including the flags, so a click uses the
            // flags of the current composition. Reading newIds and readIds during composition also
            // subscribes this item to changes in those lists.
            val onNotificationClick = remember(
                scope,
                mdl,
                analytics,
                deepLinkHandler,
                onOpen,
                onDismiss,
                onAction,
                launcher,
                intentRouter,
                newFlag,
                readFlag,
            ) {
                {
                    launchAction(
                        scope = scope,
                        model = mdl,
                        analytics = analytics,
                        deepLinkHandler = deepLinkHandler,
                        onOpen = onOpen,
                        onDismiss = onDismiss,
                        launcher = launcher,
                        intentRouter = intentRouter,
                        newFlag = newFlag,
                        readFlag = readFlag,
                        selectedModel = selectedModel,
                        onAction = onAction,
                    )
                }
            }
            PersonalNotificationItem(
                notification = processedModel,
                onNotificationClick = onNotificationClick,
            )
        } ?: PersonalPlaceholderItem()
    }

    companion object {
        /**
         * Lives in the companion so it captures no instance state; everything the handler needs is
         * passed explicitly.
         */
        private fun launchAction(
            scope: CoroutineScope,
            model: PersonalNotificationModel,
            analytics: AnalyticsHelper,
            deepLinkHandler: DeepLinkHandler,
            onOpen: (String) -> Unit,
            onDismiss: (String) -> Unit,
            launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
            intentRouter: IntentRouter,
            newFlag: Boolean,
            readFlag: Boolean,
            selectedModel: MutableState<PersonalNotificationModel?>,
            onAction: suspend (String) -> Result<Unit>,
        ) {
            // The handler suspends, so it runs in scope rather than in the non-suspending click
            // callback.
            scope.launch {
                getNotificationClickAction(
                    model,
                    analytics,
                    deepLinkHandler,
                    onOpen,
                    onDismiss,
                    launcher,
                    intentRouter,
                    newFlag,
                    readFlag,
                    selectedModel,
                    onAction,
                )
            }
        }
    }
}
