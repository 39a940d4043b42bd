/*
 * Declares a Koin module that scans this package for annotated components.
 */
package com.zentetec.smoney.feature.onboarding

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class OnboardingModule
