/*
 * Koin annotation module whose component scan covers this package, registering the annotated
 * definitions found there.
 */
package com.zentetec.smoney.feature.setting

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class SettingModule
