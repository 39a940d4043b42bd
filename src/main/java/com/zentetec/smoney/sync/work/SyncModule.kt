/*
 * Declares a Koin module that component-scans its package for annotated definitions.
 */
package com.zentetec.smoney.sync.work

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class SyncModule
