/*
 * Copies each emitted user's ID, VIP end date and email into QG custom user parameters,
 * overwriting the values set for the previous user.
 */
package com.zentetec.smoney_android

import com.zentetec.smoney.core.model.User
import com.syleza.sdk.QG
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.FlowCollector

internal class QgUserParamCollector(
    private val application: MyApplication
) : FlowCollector<User> {

    override suspend fun emit(value: User) {
        syncQgUser(user = value)
    }

    /**
     * Sync user info to QG.
     */
    private suspend fun syncQgUser(user: User) {
        val syleZa: QG = QG.getInstance(application.applicationContext)
        with(syleZa) {
            setCustomUserParameter("user_id", user.moneyUserId)
            // vipEndTime is read as epoch seconds, shifted into the device's time zone and
            // formatted with the application's pattern, so the same instant can show a different
            // day on devices in different zones.
            setCustomUserParameter(
                "auth_date",
                ZonedDateTime.ofInstant(Instant.ofEpochSecond(user.vipEndTime), ZoneId.systemDefault())
                    .let { zonedDateTime -> application.dateFormatter.format(zonedDateTime) }
            )
            setCustomUserParameter("email", user.email)
        }
    }
}
