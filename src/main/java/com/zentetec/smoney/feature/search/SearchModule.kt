/*
 * Marks the search package as a Koin module through component scanning.
 */
package com.zentetec.smoney.feature.search

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Module

@ComponentScan
@Module
class SearchModule
