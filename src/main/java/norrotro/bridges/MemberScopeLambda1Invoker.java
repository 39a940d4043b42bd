/*
 * Turns a LazyJavaClassMemberScope into a no-argument Kotlin Function0. invoke passes the held
 * scope to accessor$LazyJavaClassMemberScope$lambda1 and returns that result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeLambda1Invoker implements Function0 {
    /**
     * Final, so each call uses the scope given to the constructor.
     */
    public final LazyJavaClassMemberScope memberScope;
    
    public MemberScopeLambda1Invoker(LazyJavaClassMemberScope memberScope) {
        this.memberScope = memberScope;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda1(memberScope);
    }
}
