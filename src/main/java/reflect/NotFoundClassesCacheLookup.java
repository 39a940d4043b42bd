/*
 * Binds one NotFoundClasses instance into a Function1. Each invoke passes that instance, plus the
 * argument cast to NotFoundClasses.a_2, to a static accessor and returns its result.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses;

public class NotFoundClassesCacheLookup
    implements Function1 {

  public final NotFoundClasses notFoundClasses;

  public NotFoundClassesCacheLookup(final NotFoundClasses notFoundClasses) {
    this.notFoundClasses = notFoundClasses;
  }

  @Override
  public Object invoke(Object request) {
    return NotFoundClasses.accessor$NotFoundClasses$lambda1(notFoundClasses, (NotFoundClasses.a_2) request);
  }
}
