/*
 * Turns one stored Hct into a Function over DynamicScheme, returning what DynamicColor.e gives for
 * that Hct and each scheme passed in.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;
import com.google.android.material.color.utilities.Hct;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class HctColorApplier implements Function {
  public final Hct hct;

  public HctColorApplier(Hct hct) {
    this.hct = hct;
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  /**
   * The Hct is passed first; any argument that is not a DynamicScheme throws ClassCastException at
   * the cast.
   */
  @Override
  public final Object apply(Object scheme) {
    return DynamicColor.e(this.hct, (DynamicScheme) scheme);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
