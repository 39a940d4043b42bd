/*
 * Koin module whose component scan covers this package, registering its annotated definitions.
 */
package com.zentetec.smoney.feature.report

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class ReportModule
