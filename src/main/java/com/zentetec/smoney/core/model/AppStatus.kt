/*
 * Lists the app availability states. Each subtype carries an announcement that defaults to empty,
 * and the sealed hierarchy lets when expressions cover all five without else.
 */
package com.zentetec.smoney.core.model

sealed class AppStatus(open val announcement: String) {
    data class CanUse(override val announcement: String = "") : AppStatus(announcement)

    data class SuggestUpdate(override val announcement: String = "") :
        AppStatus(announcement)

    data class ForceUpdate(override val announcement: String = "") :
        AppStatus(announcement)

    data class Maintain(override val announcement: String = "") :
        AppStatus(announcement)

    data class UnderReview(override val announcement: String = "") :
        AppStatus(announcement)
}
