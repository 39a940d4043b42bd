/*
 * Koin module that picks up annotated components in this package by component scan.
 */
package com.zentetec.smoney.feature.loginmember

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@Module
@ComponentScan
class LoginMemberModule
