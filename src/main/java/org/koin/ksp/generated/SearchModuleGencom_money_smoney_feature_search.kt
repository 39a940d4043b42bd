/*
 * Declares a Koin module holding SearchViewModel, built from two dependencies resolved from the
 * container. The SearchModule extension property returns that single module value.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.search.SearchModule
import com.zentetec.smoney.feature.search.SearchViewModel

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

public val SearchModule.module: org.koin.core.module.Module
        get() = com_zentetec_smoney_feature_search_SearchModule

/**
 * Definition
 */
public val com_zentetec_smoney_feature_search_SearchModule: org.koin.core.module.Module = module {
	viewModel { SearchViewModel(get(), get()) }
}
