/*
 * Declares a Koin module that picks up annotated components in the splash package.
 */
package com.zentetec.smoney.feature.splash

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.zentetec.smoney.feature.splash")
class SplashModule
