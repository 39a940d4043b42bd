/*
 * Koin module callback for the settings feature: invoke casts its argument to a Module and returns
 * whatever b in the settings helper class gives for it.
 */
package app.di;

import kotlin.jvm.functions.Function1;

import org.koin.core.module.Module;
import org.koin.ksp.generated.SettingModuleGencom_money_smoney_feature_settingKt;

public final class  SettingModule2 implements Function1 {
    public SettingModule2() {}

    @Override 
    public final Object invoke(Object module) {
        return SettingModuleGencom_money_smoney_feature_settingKt.b((Module) module);
    }

    public SettingModule2(int i) {}
}
