/*
 * Binds an int to a raw Function over DynamicScheme: apply passes the stored int and the scheme
 * argument to DynamicColor.a and returns its result.
 */
package app.color.functions;

import com.google.android.material.color.utilities.DynamicColor;
import com.google.android.material.color.utilities.DynamicScheme;

import j$.util.function.Function$_CC;

import java.util.function.Function;

public final class IndexedDynamicColorAdapter implements Function {
  /**
   * Set once by the constructor and passed unchanged on every apply call; no range check is made
   * here.
   */
  public final int index;

  public IndexedDynamicColorAdapter(int i) {
    this.index = i;
  }

  @Override // java.util.function.Function
  public final Object apply(Object obj) {
    return DynamicColor.a(this.index, (DynamicScheme) obj);
  }

  public Function andThen(Function function) {
    return Function$_CC.$default$andThen(this, function);
  }

  public Function compose(Function function) {
    return Function$_CC.$default$compose(this, function);
  }
}
