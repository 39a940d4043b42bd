/*
 * Converts each remote-config app status into the app's own AppStatus, passing the announcement
 * through unchanged.
 */
package com.zentetec.smoney_android.data.model

import com.privovio.remoteconfig_library.model.config.AppStatus as OfficialAppStatus
import com.zentetec.smoney.core.model.AppStatus

/**
 * IsInMaintain maps to Maintain and NeedUpdate maps to ForceUpdate; the when has no else branch,
 * so every source variant must be listed.
 */
fun OfficialAppStatus.asExternalModel(): AppStatus = when (this) {
    is OfficialAppStatus.CanUse -> AppStatus.CanUse(announcement = this.announcement)
    is OfficialAppStatus.IsInMaintain -> AppStatus.Maintain(announcement = this.announcement)
    is OfficialAppStatus.IsUnderReview -> AppStatus.UnderReview(announcement = this.announcement)
    is OfficialAppStatus.SuggestUpdate -> AppStatus.SuggestUpdate(announcement = this.announcement)
    is OfficialAppStatus.NeedUpdate -> AppStatus.ForceUpdate(announcement = this.announcement)
}
