/*
 * Wraps a MaterialDynamicColors instance as a Function over DynamicScheme, returning whatever
 * MaterialDynamicColors.r gives for that stored instance and the scheme passed in.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.MaterialDynamicColors;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class ColorRoleMapperTwo implements Function {
  public final MaterialDynamicColors colors;

  public ColorRoleMapperTwo(MaterialDynamicColors colors) {
    this.colors = colors;
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * An argument that is not a DynamicScheme fails the cast with ClassCastException before r runs;
   * null passes the cast unchanged.
   */
  @Override
  public final Object apply(Object scheme) {
    return MaterialDynamicColors.r(this.colors, (DynamicScheme) scheme);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
