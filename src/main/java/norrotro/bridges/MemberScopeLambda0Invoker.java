/*
 * Wraps a LazyJavaClassMemberScope and a LazyJavaResolverContext as a Kotlin Function0. Each
 * invoke passes both to accessor$LazyJavaClassMemberScope$lambda0 and returns its result as
 * Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeLambda0Invoker implements Function0 {
    public final LazyJavaClassMemberScope memberScope;
    public final LazyJavaResolverContext context;
    
    public MemberScopeLambda0Invoker(LazyJavaClassMemberScope memberScope, LazyJavaResolverContext context) {
        this.memberScope = memberScope;
        this.context = context;
    }
    
    @Override
    public Object invoke() {
        // Scope goes first and context second, the reverse of the order MemberScopeLambda2Invoker
        // uses for its accessor, so the two classes are not interchangeable.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda0(memberScope, context);
    }
}
