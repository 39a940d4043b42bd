/*
 * A Koin module whose scan picks up this package's annotated components, such as the notifier.
 */
package com.zentetec.smoney.core.notifications

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class NotificationsModule
