/*
 * Stateless Function0 whose every invoke calls BalanceWidgetSettingActivity.createBalanceWidget
 * and hands back that call's result unchanged; both constructors behave the same.
 */
package com.zentetec.smoney.feature.widget.balance;

import kotlin.jvm.functions.Function0;

public final class BalanceWidgetSettingLambda implements Function0 {
   public BalanceWidgetSettingLambda() {
   }

   @Override
   public final Object invoke() {
      return BalanceWidgetSettingActivity.createBalanceWidget();
   }

   // The argument is ignored.
   public BalanceWidgetSettingLambda(int ignored) {
   }
}
