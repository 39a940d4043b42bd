/*
 * Wraps a static accessor of PackageFragmentProviderImpl as a Kotlin Function1. Invoke casts its
 * argument to PackageFragmentDescriptor and returns the accessor's result as is.
 */
package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderImpl;

/**
 * Function wrapper for the first lambda of {@link PackageFragmentProviderImpl}, taking a
 * {@link PackageFragmentDescriptor}.
 */
public class PackageFragmentMapper
    implements Function1 {

  public static final PackageFragmentMapper instance = new PackageFragmentMapper(0);

  public PackageFragmentMapper() {}

  @Override
  public Object invoke(Object pf) {
    // The class holds no state, so the shared static instance serves as well as a new one. A wrong
    // argument type throws ClassCastException.
    return PackageFragmentProviderImpl.accessor$PackageFragmentProviderImpl$lambda0((PackageFragmentDescriptor) pf);
  }

  public PackageFragmentMapper(int i) {}
}
