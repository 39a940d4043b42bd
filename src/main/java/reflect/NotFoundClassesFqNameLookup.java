/*
 * Binds one NotFoundClasses instance into a Function1 taking an FqName. Invoke forwards the stored
 * instance and the cast name to a static accessor and returns its result. A non-FqName argument
 * throws ClassCastException.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public class NotFoundClassesFqNameLookup implements Function1 {

  public final NotFoundClasses notFoundClasses;

  public NotFoundClassesFqNameLookup(final NotFoundClasses notFoundClasses) {
    this.notFoundClasses = notFoundClasses;
  }

  @Override
  public Object invoke(Object name) {
    return NotFoundClasses.accessor$NotFoundClasses$lambda0(notFoundClasses, (FqName) name);
  }
}
