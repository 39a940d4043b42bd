/*
 * Registers one shared AndroidSystemNotifier in Koin that can be resolved as Notifier, and exposes
 * that module through NotificationsModule.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.core.notifications.AndroidSystemNotifier
import com.zentetec.smoney.core.notifications.NotificationsModule
import com.zentetec.smoney.core.notifications.Notifier
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

val com_zentetec_smoney_core_notifications_NotificationsModule: Module = module {
  // Both constructor arguments are resolved by type when the instance is first requested.
  single { AndroidSystemNotifier(get(), get()) } bind Notifier::class
  }

val NotificationsModule.module: Module
  get() = com_zentetec_smoney_core_notifications_NotificationsModule
