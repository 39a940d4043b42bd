/*
 * Stateless Function that hands a DynamicScheme to the static MaterialDynamicColors.L0 and returns
 * its result; both constructors yield instances that behave alike, as no fields exist.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeMapperTwentyTwo implements Function {
  public SchemeMapperTwentyTwo() {}

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Any argument that is not a DynamicScheme throws ClassCastException before L0 is called.
   */
  @Override
  public final Object apply(Object scheme) {
    return MaterialDynamicColors.L0((DynamicScheme) scheme);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  public SchemeMapperTwentyTwo(int i) {}
}
