/*
 * Marks a Koin annotation module whose component scan covers this package.
 */
package com.zentetec.smoney.feature.bookkeep

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class BookkeepModule
