/*
 * Stateless raw Function over DynamicScheme: apply casts its argument and returns
 * MaterialDynamicColors.A of it, so every instance behaves the same.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeColorAdapter10 implements Function {
  public SchemeColorAdapter10() {}

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  @Override
  public final Object apply(Object obj) {
    return MaterialDynamicColors.A((DynamicScheme) obj);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  /**
   * The int parameter is ignored; this builds the same stateless instance as the no-argument
   * constructor.
   */
  public SchemeColorAdapter10(int i) {}
}
