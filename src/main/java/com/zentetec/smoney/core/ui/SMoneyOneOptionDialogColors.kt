/*
 * Bundles the five colors a one-option dialog uses for its container, content, border and action
 * button. It is marked @Immutable so Compose treats instances as stable. Equality compares the
 * colors by value, and the hash combines color hashes with a multiplier of 31.
 */
package com.zentetec.smoney.core.ui

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
class SMoneyOneOptionDialogColors(
    internal val containerColor: Color,
    internal val contentColor: Color,
    internal val borderColor: Color,
    internal val actionContainerColor: Color,
    internal val actionContentColor: Color,
) {
    /**
     * Returns true for the same reference; otherwise returns true only when the other object is
     * this type and all five colors match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other == null || other !is SMoneyOneOptionDialogColors) return false

        if (containerColor != other.containerColor) return false
        if (contentColor != other.contentColor) return false
        if (borderColor != other.borderColor) return false
        if (actionContainerColor != other.actionContainerColor) return false
        if (actionContentColor != other.actionContentColor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentColor.hashCode()
        result = 31 * result + contentColor.hashCode()
        result = 31 * result + borderColor.hashCode()
        result = 31 * result + actionContainerColor.hashCode()
        result = 31 * result + actionContentColor.hashCode()
        return result
    }
}
