package com.zentetec.smoney.feature.setting.reset

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * Koin module that registers annotated classes found by scanning this package.
 */
@Module
@ComponentScan
class ResetDataModule
