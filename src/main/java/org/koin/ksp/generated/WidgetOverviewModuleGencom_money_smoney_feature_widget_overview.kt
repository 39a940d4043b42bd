/*
 * Exposes a Koin module for the overview widget. Its definition function registers nothing, so
 * loading this module adds no definitions to the container.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.widget.overview.WidgetOverviewModule

import org.koin.core.module.Module
import org.koin.dsl.module

public val WidgetOverviewModule.module: Module get() = com_zentetec_smoney_feature_widget_overview_WidgetOverviewModule
public val com_zentetec_smoney_feature_widget_overview_WidgetOverviewModule: Module = module {
    defineWidgetOverviewModule(this)
}
private fun defineWidgetOverviewModule(module: Module) {
   // nothing to do
}
