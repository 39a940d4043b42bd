/*
 * Searches WorkInfo lists: getAnyFinished returns the first SUCCEEDED entry, or null when none
 * exists.
 */
package com.zentetec.smoney.sync.work.status

import androidx.work.WorkInfo

internal fun List<WorkInfo>.getAnyFinished() = find { workInfo -> workInfo.state === WorkInfo.State.SUCCEEDED }

private fun List<WorkInfo>.getAnyUpdated() = any { info ->
    info.outputData
        .getBoolean("isAtLeastOneUpdated", false)
}
