/*
 * Stateless Function that hands a DynamicScheme to the static MaterialDynamicColors.t1 and returns
 * its result; both constructors yield instances that behave alike.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class SchemeMapperSix implements Function {
  public SchemeMapperSix() {}

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * Any argument that is not a DynamicScheme throws ClassCastException before t1 is called.
   */
  @Override
  public final Object apply(Object scheme) {
    return MaterialDynamicColors.t1((DynamicScheme) scheme);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }

  public SchemeMapperSix(int i) {}
}
