package com.zentetec.smoney.core.data.util

/**
 * Configuration for CMoney dialog.
 *
 * @property identifier A unique identifier for a dialog.
 * @property groupIdentifier A group identifier which can be used to group the [DialogConfig]. A null [groupIdentifier] means isn't belong to any group.
 * Dialogs belong to the same group who are [canBeOverlapped], can overlap each other.
 * @property canBeOverlapped Indicates if other dialogs may be shown while this dialog is shown.
 * @property onlyAllowOneInGroup Only allow show one dialog if dialogs belong to this group, even if [canBeOverlapped].
 */
data class DialogConfig(
    val identifier: String,
    val groupIdentifier: String?,
    val canBeOverlapped: Boolean,
    val onlyAllowOneInGroup: Boolean
)
