/*
 * Packages a LazyJavaClassMemberScope as a no-argument Kotlin Function0. invoke calls
 * accessor$LazyJavaClassMemberScope$lambda9 with the held scope and returns whatever it yields.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public class MemberScopeLambda9Invoker implements Function0 {
    /**
     * Final field, so the scope never changes between calls.
     */
    public final LazyJavaClassMemberScope memberScope;

    public MemberScopeLambda9Invoker(LazyJavaClassMemberScope memberScope) {
        this.memberScope = memberScope;
    }

    @Override
    public Object invoke() {
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda9(memberScope);
    }
    
}
