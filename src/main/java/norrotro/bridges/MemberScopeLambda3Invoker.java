/*
 * Exposes a LazyJavaClassMemberScope as a Kotlin Function0. Each invoke forwards the stored scope
 * to accessor$LazyJavaClassMemberScope$lambda3 and hands back its result as Object.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeLambda3Invoker implements Function0 {
    /**
     * Set once, so repeated calls all target the same scope.
     */
    public final LazyJavaClassMemberScope memberScope;
    
    public MemberScopeLambda3Invoker(LazyJavaClassMemberScope memberScope) {
        this.memberScope = memberScope;
    }
    
    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda3(memberScope);
    }
}
