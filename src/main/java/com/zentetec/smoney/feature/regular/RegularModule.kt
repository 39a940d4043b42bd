/*
 * Koin module whose component scan collects the annotated definitions in this package.
 */
package com.zentetec.smoney.feature.regular

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class RegularModule
