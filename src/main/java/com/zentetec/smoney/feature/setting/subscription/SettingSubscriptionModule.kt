/*
 * Koin module whose ComponentScan covers this package's annotated components.
 */
package com.zentetec.smoney.feature.setting.subscription

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
public class SettingSubscriptionModule
