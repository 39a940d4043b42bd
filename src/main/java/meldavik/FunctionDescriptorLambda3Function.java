/*
 * Adapts a static operation on a FunctionDescriptor into a stateless Kotlin Function1, shared
 * through one instance.
 */
package meldavik;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public class FunctionDescriptorLambda3Function implements Function1 {
  /**
   * Built through the int constructor, which ignores its argument; with no fields, every instance
   * acts the same.
   */
  public static final FunctionDescriptorLambda3Function INSTANCE = new FunctionDescriptorLambda3Function(0);

  public FunctionDescriptorLambda3Function() {}

  @Override
  public Object invoke(Object p1) {
    // Arguments of any other type throw ClassCastException, and null passes through to the
    // accessor.
    return KDeclarationContainerImpl.accessor$KDeclarationContainerImpl$lambda3((FunctionDescriptor) p1);
  }

  public FunctionDescriptorLambda3Function(int i) {}
}
