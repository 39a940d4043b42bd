/*
 * Stateless Function that hands a DynamicScheme to the static MaterialDynamicColors.R0 and returns
 * its result; both constructors yield instances that behave alike.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeMapperFour implements Function {
  public SchemeMapperFour() {}

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Any argument that is not a DynamicScheme throws ClassCastException before R0 is called.
   */
  @Override
  public final Object apply(Object scheme) {
    return MaterialDynamicColors.R0((DynamicScheme) scheme);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  public SchemeMapperFour(int i) {}
}
