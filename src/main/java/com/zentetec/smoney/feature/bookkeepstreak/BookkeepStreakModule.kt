/*
 * Koin module that component-scans its own package for annotated definitions.
 */
package com.zentetec.smoney.feature.bookkeepstreak

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class BookkeepStreakModule
