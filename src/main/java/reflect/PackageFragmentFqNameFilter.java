package reflect;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentProviderImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Function wrapper for the second lambda of {@link PackageFragmentProviderImpl}: passes the stored
 * {@link FqName} and the argument.
 */
public class PackageFragmentFqNameFilter
    implements Function1 {

  public final FqName fqName;

  public PackageFragmentFqNameFilter(final FqName fqName) {
    this.fqName = fqName;
  }

  /**
   * The stored FqName goes first and the argument second. The argument must be an FqName, or
   * ClassCastException.
   */
  @Override
  public Object invoke(Object name) {
    return PackageFragmentProviderImpl.accessor$PackageFragmentProviderImpl$lambda1(fqName, (FqName) name);
  }
}
