package com.zentetec.smoney.feature.notificationcenter

import java.time.ZonedDateTime

/**
 * 開發者預覽專用資料
 */
val previewPersonalNotifications = listOf(
    PersonalNotificationModel(
        isNew = true,
        isRead = true,
        type = PersonalNotificationType.System,
        title = "標題超過顯示範圍會省略顯示字數".repeat(3),
        message = "副標最多顯示三行，超過會省略，".repeat(5),
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusMinutes(30),
    ),
    PersonalNotificationModel(
        isNew = false,
        isRead = false,
        type = PersonalNotificationType.User,
        title = "標題只有一行時",
        message = "副標至少一行。",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusDays(3),
    ),
    PersonalNotificationModel(
        isNew = true,
        isRead = true,
        type = PersonalNotificationType.System,
        title = "標題超過顯示範圍會省略顯示字數".repeat(3),
        message = "副標最多顯示三行，超過會省略，".repeat(5),
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusMinutes(30),
    ),
    PersonalNotificationModel(
        isNew = false,
        isRead = false,
        type = PersonalNotificationType.User,
        title = "標題只有一行時",
        message = "副標至少一行。",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusDays(3),
    ),
    PersonalNotificationModel(
        isNew = true,
        isRead = true,
        type = PersonalNotificationType.System,
        title = "標題超過顯示範圍會省略顯示字數".repeat(3),
        message = "副標最多顯示三行，超過會省略，".repeat(5),
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusMinutes(30),
    ),
    PersonalNotificationModel(
        isNew = false,
        isRead = false,
        type = PersonalNotificationType.User,
        title = "標題只有一行時",
        message = "副標至少一行。",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusDays(3),
    ),
)

/**
 * 開發者預覽專用資料
 */
val previewFeaturedNotifications = listOf(
    FeaturedNotificationModel(
        isNew = true,
        isRead = true,
        title = "標題最多兩行，超過會省略，".repeat(3),
        imageUrl = "",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusMinutes(30),
    ),
    FeaturedNotificationModel(
        isNew = false,
        isRead = false,
        title = "只有一行標題",
        imageUrl = "",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusDays(3),
    ),
    FeaturedNotificationModel(
        isNew = true,
        isRead = true,
        title = "標題最多兩行，超過會省略，".repeat(3),
        imageUrl = "",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusMinutes(30),
    ),
    FeaturedNotificationModel(
        isNew = false,
        isRead = false,
        title = "只有一行標題",
        imageUrl = "",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusDays(3),
    ),
    FeaturedNotificationModel(
        isNew = true,
        isRead = true,
        title = "標題最多兩行，超過會省略，".repeat(3),
        imageUrl = "",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusMinutes(30),
    ),
    FeaturedNotificationModel(
        isNew = false,
        isRead = false,
        title = "只有一行標題",
        imageUrl = "",
        redirectUrl = "",
        postTimestamp = ZonedDateTime.now().minusDays(3),
    ),
)
