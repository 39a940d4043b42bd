package com.zentetec.smoney.core.navigation

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

/**
 * 管理深層連結處理的核心模組。
 */
@Module
@ComponentScan
class NavigationModule
