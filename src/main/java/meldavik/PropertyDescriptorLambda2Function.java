/*
 * Adapts a static operation on a PropertyDescriptor into a stateless Kotlin Function1, shared
 * through one instance.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;

public class PropertyDescriptorLambda2Function implements Function1 {
  /**
   * Built through the int constructor, which ignores its argument; with no fields, every instance
   * acts the same.
   */
  public static final PropertyDescriptorLambda2Function INSTANCE = new PropertyDescriptorLambda2Function(0);

  public PropertyDescriptorLambda2Function() {}

  @Override
  public Object invoke(Object p1) {
    // Arguments of any other type throw ClassCastException, and null passes through to the
    // accessor.
    return KDeclarationContainerImpl.accessor$KDeclarationContainerImpl$lambda2((PropertyDescriptor) p1);
  }

  public PropertyDescriptorLambda2Function(int i) {}
}
