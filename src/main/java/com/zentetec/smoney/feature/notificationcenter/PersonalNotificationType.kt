package com.zentetec.smoney.feature.notificationcenter

enum class PersonalNotificationType { System, User }
