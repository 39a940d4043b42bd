/*
 * Provides an empty Koin module for SettingSubscriptionModule, so loading it registers no
 * definitions and makes nothing resolvable.
 */
package org.koin.ksp.generated

import com.zentetec.smoney.feature.setting.subscription.SettingSubscriptionModule

import org.koin.dsl.module

public val SettingSubscriptionModule.module: org.koin.core.module.Module
        get() = com_zentetec_smoney_feature_setting_subscription_SettingSubscriptionModule

/**
 * Definition
 */
public val com_zentetec_smoney_feature_setting_subscription_SettingSubscriptionModule: org.koin.core.module.Module = module {
}
