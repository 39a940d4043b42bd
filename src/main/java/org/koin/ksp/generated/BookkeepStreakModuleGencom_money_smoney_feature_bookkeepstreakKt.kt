/*
 * Defines a Koin module that builds BookkeepStreakViewModel as a view model and exposes it through
 * BookkeepStreakModule.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.bookkeepstreak.BookkeepStreakModule
import com.zentetec.smoney.feature.bookkeepstreak.BookkeepStreakViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

public val bookkeepStreakModule: Module = module {
    // The three constructor arguments are each resolved from the container by type.
    viewModel { BookkeepStreakViewModel(get(), get(), get()) }
}

public val BookkeepStreakModule.module: Module
  get() = bookkeepStreakModule
