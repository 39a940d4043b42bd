package org.koin.ksp.generated

import com.zentetec.smoney.feature.bookkeep.BookkeepModule
import com.zentetec.smoney.feature.bookkeep.BookkeepViewModel
import com.zentetec.smoney.feature.bookkeep.calculator.CalculatorViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val BookkeepModule.module: Module
        get() = com_zentetec_smoney_feature_bookkeep_BookkeepModule

public val com_zentetec_smoney_feature_bookkeep_BookkeepModule: Module = module {
	viewModel { BookkeepViewModel(prefsRepository = get(), bookkeepRepository = get(), categorySecondaryRepository = get(), smartMemoRepository = get()) }
	viewModel { CalculatorViewModel() }
}
