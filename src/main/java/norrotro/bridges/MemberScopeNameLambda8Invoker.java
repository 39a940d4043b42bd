/*
 * Adapts a LazyJavaClassMemberScope into a Kotlin Function1 over Name. Each invoke casts the
 * argument and returns what accessor$LazyJavaClassMemberScope$lambda8 gives for the stored scope
 * and name.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class MemberScopeNameLambda8Invoker implements Function1 {
    public final LazyJavaClassMemberScope memberScope;
    
    public MemberScopeNameLambda8Invoker(LazyJavaClassMemberScope memberScope) {
        this.memberScope = memberScope;
    }

    @Override
    public Object invoke(Object name) {
        // A non-Name argument throws ClassCastException here, before the accessor runs.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda8(memberScope, (Name) name);
    }
    
}
