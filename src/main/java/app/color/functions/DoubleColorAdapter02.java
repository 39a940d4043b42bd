/*
 * Binds one double to a raw Function over Double: apply casts its argument and returns
 * DynamicColor.g of the stored value and that argument.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class DoubleColorAdapter02 implements Function {
  public final double value;

  public DoubleColorAdapter02(double d) {
    this.value = d;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    // Only Double instances pass this cast; a Float or Integer argument throws ClassCastException
    // instead of being widened.
    return DynamicColor.g(this.value, (Double) obj);
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
