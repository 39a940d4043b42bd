/*
 * Extension functions on AnalyticsHelper that each build one AnalyticsEvent for the bookkeep
 * feature and pass it to logEvent. Simple click events pass only a type, while others also pass
 * "from" and one string value. In the add_success event's map, "from" is longpress or onemore when
 * isBookkeepAgain is set, depending on isLongPress. Otherwise it is ok or save, depending on
 * isClickOk, so isLongPress alone never yields longpress.
 */
package com.zentetec.smoney.feature.bookkeep

import com.zentetec.smoney.core.analytics.AnalyticsEvent
import com.zentetec.smoney.core.analytics.AnalyticsHelper

/**
 * Logs when a screen with the given route is opened.
 */
fun AnalyticsHelper.logBookkeepScreenOpened(route: String) = logEvent(
    AnalyticsEvent(
        type = "add_record",
        "from",
        route
    )
)

/**
 * Sends only the event type, with no parameters; the other click loggers below work the same way.
 */
fun AnalyticsHelper.logInfoButtonClicked() = logEvent(
    AnalyticsEvent(
        type = "ADD_Info_clicked"
    )
)

/**
 * Logs when the note view expands.
 */

fun AnalyticsHelper.logNoteViewExpanded() = logEvent(
    AnalyticsEvent(
        type = "view_note_expand"
    )
)

/**
 * Logs when a bookkeep record is successfully edited.
 */

fun AnalyticsHelper.logBookkeepSuccessEdited() = logEvent(
    AnalyticsEvent(
        type = "edit_success"
    )
)

/**
 * Logs when a bookkeep record is successfully added.
 */
fun AnalyticsHelper.logBookkeepSuccessAdded(
    isBookkeepAgain: Boolean,
    isClickOk: Boolean,
    isLongPress: Boolean,
    categorySecondaryName: String,
) = logEvent(
    AnalyticsEvent(
        "add_success",
        mapOf(
            "from" to (
                    if (isBookkeepAgain && isLongPress) "longpress"
                    else if (isBookkeepAgain && !isLongPress) "onemore"
                    else if (isClickOk) "ok" else "save"
                    ),
            "type" to categorySecondaryName
        )
    )
)
/**
 * Despite the shared name, this overload logs key_new_note with the note text as its value.
 */
fun AnalyticsHelper.logBookkeepSuccessAdded(newNote: String) = logEvent(
    AnalyticsEvent(
        type = "key_new_note",
        "from",
        newNote
    )
)

/**
 * Logs add_record_time, so an hour of 9 is sent as the string "9".
 */
fun AnalyticsHelper.logBookkeepSuccessAdded(hour: Int) = logEvent(
    AnalyticsEvent(
        type = "add_record_time",
        "from",
        hour.toString()
    )
)

fun AnalyticsHelper.logMoreMenuButtonClicked() = logEvent(
    AnalyticsEvent(
        type = "ADD_More_clicked"
    )
)

fun AnalyticsHelper.logCategoryManagementClicked() = logEvent(
    AnalyticsEvent(
        type = "ADD_Categories_clicked"
    )
)

/**
 * The widget name is sent alongside "from".
 */
fun AnalyticsHelper.logAppWidgetClicked(name: String) = logEvent(
    AnalyticsEvent(
        type = "widget_click",
        "from",
        name
    )
)

fun AnalyticsHelper.logAddCategoryClicked() = logEvent(
    AnalyticsEvent(
        type = "ADD_AddCategories_clicked"
    )
)
