/*
 * Returns CategoryDetailFilterBottomSheet.factory() each time it is invoked; the int constructor
 * ignores its argument.
 */
package com.zentetec.smoney_android.view.bottomsheet;

import kotlin.jvm.functions.Function0;

public final class CategoryDetailFilterInvoker implements Function0 {
  public CategoryDetailFilterInvoker() {
  }

  public final Object invoke() {
    return CategoryDetailFilterBottomSheet.factory();
  }

  public CategoryDetailFilterInvoker(int i) {
  }
}
