/*
 * Makes a LazyJavaClassMemberScope callable per Name as a Kotlin Function1. invoke casts its
 * argument to Name and returns accessor$LazyJavaClassMemberScope$lambda7 for the fixed scope and
 * that name.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.name.Name;

public class MemberScopeNameLambda7Invoker implements Function1 {
    public final LazyJavaClassMemberScope memberScope;
    
    public MemberScopeNameLambda7Invoker(LazyJavaClassMemberScope memberScope) {
        this.memberScope = memberScope;
    }
    
    @Override
    public Object invoke(Object name) {
        // Arguments of any type other than Name fail the cast with ClassCastException.
        return LazyJavaClassMemberScope.accessor$LazyJavaClassMemberScope$lambda7(memberScope, (Name) name);
    }
    
}
