/*
 * Declares a Koin module that scans this package for annotated definitions.
 */
package com.zentetec.smoney.feature.notificationdetail

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class NotificationDetailModule
