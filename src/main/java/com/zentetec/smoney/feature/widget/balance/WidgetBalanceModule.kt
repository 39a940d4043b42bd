/*
 * Koin annotation module that scans this package for annotated definitions.
 */
package com.zentetec.smoney.feature.widget.balance

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class WidgetBalanceModule
