/*
 * Captures a LazyJavaResolverContext and a LazyJavaClassMemberScope for a Kotlin Function0. invoke
 * passes them to accessor$LazyJavaClassMemberScope$lambda2 and returns its result.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeLambda2Invoker implements Function0 {
    public final LazyJavaResolverContext context;
    public final LazyJavaClassMemberScope memberScope;
    
    public MemberScopeLambda2Invoker(LazyJavaResolverContext context, LazyJavaClassMemberScope memberScope) {
        this.context = context;
        this.memberScope = memberScope;
    }
    
    @Override
    public Object invoke() {
        // Context precedes scope, matching the constructor here but opposite to
        // MemberScopeLambda0Invoker's call, so mixing the classes up would pass the wrong values.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda2(context, memberScope);
    }
}
