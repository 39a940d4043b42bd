/*
 * Stateless Kotlin Function1 that casts its argument to JavaMember and returns
 * accessor$LazyJavaClassMemberScope$lambda5 for it. With no instance state, the shared INSTANCE
 * behaves exactly like any new instance.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaMember;

public class MemberScopeMemberLambda5Invoker implements Function1 {
    public MemberScopeMemberLambda5Invoker() {}
    
    public static final MemberScopeMemberLambda5Invoker INSTANCE = new MemberScopeMemberLambda5Invoker(0);
    
    @Override
    public Object invoke(Object member) {
        // A non-JavaMember argument throws ClassCastException.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda5((JavaMember) member);
    }

    /**
     * The int is never read. This constructor does the same as the no-argument one and is the one
     * INSTANCE is built with.
     */
    public MemberScopeMemberLambda5Invoker(int ignored) {}
}
