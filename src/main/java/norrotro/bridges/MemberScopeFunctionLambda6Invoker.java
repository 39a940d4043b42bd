/*
 * Holds a SimpleFunctionDescriptor and a LazyJavaClassMemberScope, both fixed at construction.
 * invoke takes a Name and forwards function, scope and name, in that order, to
 * accessor$LazyJavaClassMemberScope$lambda6, returning its result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class MemberScopeFunctionLambda6Invoker implements Function1 {
    public final SimpleFunctionDescriptor function;
    public final LazyJavaClassMemberScope memberScope;
    
    public MemberScopeFunctionLambda6Invoker(SimpleFunctionDescriptor function, LazyJavaClassMemberScope memberScope) {
        this.function = function;
        this.memberScope = memberScope;
    }
    
    @Override
    public Object invoke(Object name) {
        // Argument order matters: function comes before scope here, and the Object argument must
        // be a Name or null, or the cast throws.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda6(function, memberScope, (Name) name);
    }
}
