/*
 * Holds a push message's nullable string fields; the nested parameter block is required, though
 * each of its fields may be null.
 */
package com.zentetec.smoney.core.model

data class FCMMessageData(
    val screen: String?,
    val targetType: String?,
    val urlV2: String?,
    val parameter: Parameter,
) {
    data class Parameter(
        val invoiceNum: String?,
        val url: String?,

        val customEventName: String?,
        val customEventKey: String?,
        val customEventValue: String?,
    )
}
