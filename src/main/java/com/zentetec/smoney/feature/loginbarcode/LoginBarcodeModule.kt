/*
 * Koin module whose component scan picks up annotated definitions in this package.
 */
package com.zentetec.smoney.feature.loginbarcode

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class LoginBarcodeModule
