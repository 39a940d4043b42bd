/*
 * Koin module that scans this package for annotated definitions.
 */
package com.zentetec.smoney.feature.redeemcode

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class RedeemCodeModule
