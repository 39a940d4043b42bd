/*
 * Adapts a static comparison of two DescriptorVisibility values into a stateless Kotlin Function2,
 * reusable through a shared instance.
 */
package meldavik;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;

public class DescriptorVisibilityLambda0Function implements Function2 {
  /**
   * Built through the int constructor, whose argument is ignored; the class has no fields, so this
   * and any new instance behave alike.
   */
  public static final DescriptorVisibilityLambda0Function INSTANCE = new DescriptorVisibilityLambda0Function(0);

  public DescriptorVisibilityLambda0Function() {}

  @Override
  public Object invoke(Object p1, Object p2) {
    // Arguments that are not DescriptorVisibility throw ClassCastException, while a null casts
    // through unchanged.
    return KDeclarationContainerImpl
      .accessor$KDeclarationContainerImpl$lambda0((DescriptorVisibility) p1, (DescriptorVisibility) p2);
  }

  public DescriptorVisibilityLambda0Function(int i) {}
}
