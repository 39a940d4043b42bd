/*
 * Models an analytics event as a name plus key/value params, with two private implementations
 * built only through the companion factories. Plain events carry whatever params they are given,
 * while select-content events derive at most one param from groupId and itemId. Groups holds
 * shared param key names.
 */
package com.zentetec.smoney.core.analytics

interface AnalyticsEvent {
    // 事件名稱
    val type: String

    // 事件參數
    val params: List<Param>

    // 是否為單選事件
    val isSelectContent: Boolean

    private data class DefaultAnalyticsEvent(
        override val type: String,
        override val params: List<Param> = emptyList(),
    ) : AnalyticsEvent {
        override val isSelectContent: Boolean = false

        override fun toString(): String {
            return "Default(type=$type, params=$params)"
        }
    }

    /**
     * Its toString prefix differs from the plain kind, so the two kinds can be told apart in logs.
     */
    private data class SelectContentAnalyticsEvent(
        override val type: String,
        val groupId: String? = null,
        val itemId: String = "",
    ) : AnalyticsEvent {
        override val isSelectContent: Boolean = true

        /**
         * Computed once at construction. With groupId "screen" and itemId "home", params is
         * [Param("screen", "home")]. With no groupId the list is empty and itemId is dropped.
         */
        override val params: List<Param> =
            if (groupId != null) listOf(Param(groupId, itemId)) else emptyList()

        override fun toString(): String {
            return "SelectContent(type=$type, groupId=$groupId, itemId=$itemId)"
        }
    }

    data class Param(val key: String, val value: String)

    companion object {
        /**
         * These factories are internal, so code outside the module builds events through the
         * top-level AnalyticsEvent functions.
         */
        internal fun default(type: String, params: List<Param> = emptyList()): AnalyticsEvent =
            DefaultAnalyticsEvent(type = type, params = params)

        internal fun selectContent(type: String, groupId: String? = null, itemId: String = ""): AnalyticsEvent =
            SelectContentAnalyticsEvent(type = type, groupId = groupId, itemId = itemId)
    }

    class Groups {
        companion object {
            const val type = "type"
            const val from = "from"
            const val to = "to"
            const val tab = "tab"
            const val result = "result"
            const val inParam = "in" // in 為 kotlin 保留字
            const val contentType = "content type"
        }
    }
}
