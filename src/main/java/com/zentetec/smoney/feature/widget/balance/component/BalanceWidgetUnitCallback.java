/*
 * Adapter holding a Function0 fixed at construction; each invoke runs that function, throws away
 * its result and always returns Unit.INSTANCE.
 */
package com.zentetec.smoney.feature.widget.balance.component;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BalanceWidgetUnitCallback implements Function0 {
   public final Function0 $boundMember;

   public BalanceWidgetUnitCallback(Function0 var1) {
      this.$boundMember = var1;
   }

   @Override
   public final Object invoke() {
      this.$boundMember.invoke();
      return Unit.INSTANCE;
   }
}
