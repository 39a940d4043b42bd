/*
 * Binds a LazyJavaClassMemberScope and a LazyJavaResolverContext into a Kotlin Function1 keyed by
 * Name. Each invoke passes scope, context and the given name to
 * accessor$LazyJavaClassMemberScope$lambda4 and returns the result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class MemberScopeNameLambda4Invoker implements Function1 {
    public final LazyJavaClassMemberScope memberScope;
    public final LazyJavaResolverContext context;
    
    public MemberScopeNameLambda4Invoker(LazyJavaClassMemberScope memberScope, LazyJavaResolverContext context) {
        this.memberScope = memberScope;
        this.context = context;
    }
    
    @Override
    public Object invoke(Object name) {
        // The cast means only a Name or null gets through. Other argument types throw
        // ClassCastException before the accessor is reached.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda4(memberScope, context, (Name) name);
    }
}
