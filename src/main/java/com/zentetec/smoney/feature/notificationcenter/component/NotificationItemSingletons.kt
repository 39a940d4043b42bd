/*
 * Provides fixed composable lambdas that render sample personal and featured notification items
 * from hard-coded data, each defined twice with the same values. Each kind has two cases: a read
 * case with hasImage set and long text, and an unread case without an image and with short text.
 * Times come from ZonedDateTime.now() when a lambda runs, so they always sit 30 minutes or 3 days
 * before the moment of composition. Click handlers do nothing and are wrapped in remember, so the
 * same handler object is kept across recompositions.
 */
package com.zentetec.smoney.feature.notificationcenter.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.zentetec.smoney.feature.notificationcenter.FeaturedNotificationModel
import com.zentetec.smoney.feature.notificationcenter.PersonalNotificationModel
import com.zentetec.smoney.feature.notificationcenter.PersonalNotificationType
import java.time.ZonedDateTime

/**
 * repeat builds the long text by concatenation. The 15-character title phrase repeated 3 times
 * gives 45 characters, and the 15-character description phrase repeated 5 times gives 75.
 */
internal val personalSystemNotificationLambda1: @Composable (() -> Unit) = {
      PersonalNotificationItem(
          item = PersonalNotificationModel(
              isRead = true,
              hasImage = true,
              type = PersonalNotificationType.System,
              title = "標題超過顯示範圍會省略顯示字數".repeat(3),
              description = "副標最多顯示三行，超過會省略，".repeat(5),
              image = "",
              time = ZonedDateTime.now().minusMinutes(30)
          ),
          onClick = remember {
              { }
          }
      )
  }

/**
 * Differs from the case above in read state, image flag, type, text length and age, so the two
 * together cover both read states and both personal types.
 */
internal val personalUserNotificationLambda2: @Composable (() -> Unit) = {
      PersonalNotificationItem(
          item = PersonalNotificationModel(
              isRead = false,
              hasImage = false,
              type = PersonalNotificationType.User,
              title = "標題只有一行時",
              description = "副標至少一行。",
              image = "",
              time = ZonedDateTime.now().minusDays(3)
          ),
          onClick = remember {
              { }
          }
      )
  }

/**
 * Same data as personalSystemNotificationLambda1, but as a separate val it is a distinct lambda
 * object with its own remembered handler.
 */
internal val personalSystemNotificationLambda3: @Composable (() -> Unit) = {
      PersonalNotificationItem(
          item = PersonalNotificationModel(
              isRead = true,
              hasImage = true,
              type = PersonalNotificationType.System,
              title = "標題超過顯示範圍會省略顯示字數".repeat(3),
              description = "副標最多顯示三行，超過會省略，".repeat(5),
              image = "",
              time = ZonedDateTime.now().minusMinutes(30)
          ),
          onClick = remember {
              { }
          }
      )
  }

/**
 * Same data as personalUserNotificationLambda2.
 */
internal val personalUserNotificationLambda4: @Composable (() -> Unit) = {
      PersonalNotificationItem(
          item = PersonalNotificationModel(
              isRead = false,
              hasImage = false,
              type = PersonalNotificationType.User,
              title = "標題只有一行時",
              description = "副標至少一行。",
              image = "",
              time = ZonedDateTime.now().minusDays(3)
          ),
          onClick = remember {
              { }
          }
      )
  }

/**
 * Featured models take a url and no type. The 13-character title phrase repeated 3 times gives 39
 * characters.
 */
internal val featuredSystemNotificationLambda5: @Composable (() -> Unit) = {
      FeaturedNotificationItem(
          item = FeaturedNotificationModel(
              isRead = true,
              hasImage = true,
              title = "標題最多兩行，超過會省略，".repeat(3),
              url = "",
              image = "",
              time = ZonedDateTime.now().minusMinutes(30)
          ),
          onClick = remember {
              { }
          }
      )
  }

/**
 * Despite the name, no user type is set here, because FeaturedNotificationModel is built without
 * one. Only read state, image flag, title and age differ from the case above.
 */
internal val featuredUserNotificationLambda6: @Composable (() -> Unit) = {
      FeaturedNotificationItem(
          item = FeaturedNotificationModel(
              isRead = false,
              hasImage = false,
              title = "只有一行標題",
              url = "",
              image = "",
              time = ZonedDateTime.now().minusDays(3)
          ),
          onClick = remember {
              { }
          }
      )
  }

/**
 * Same data as featuredSystemNotificationLambda5.
 */
internal val featuredSystemNotificationLambda7: @Composable (() -> Unit) = {
      FeaturedNotificationItem(
          item = FeaturedNotificationModel(
              isRead = true,
              hasImage = true,
              title = "標題最多兩行，超過會省略，".repeat(3),
              url = "",
              image = "",
              time = ZonedDateTime.now().minusMinutes(30)
          ),
          onClick = remember {
              { }
          }
      )
  }

/**
 * Same data as featuredUserNotificationLambda6.
 */
internal val featuredUserNotificationLambda8: @Composable (() -> Unit) = {
      FeaturedNotificationItem(
          item = FeaturedNotificationModel(
              isRead = false,
              hasImage = false,
              title = "只有一行標題",
              url = "",
              image = "",
              time = ZonedDateTime.now().minusDays(3)
          ),
          onClick = remember {
              { }
          }
      )
  }
