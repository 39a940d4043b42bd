/*
 * Fixes a Name at construction and lets the MemberScope vary per call. invoke casts its argument
 * to MemberScope and returns accessor$LazyJavaStaticClassScope$lambda2 for the stored name and
 * that scope.
 */
package norrotro.bridges;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class StaticScopeNameLambda2Invoker implements Function1 {
    public final Name name;
    
    public StaticScopeNameLambda2Invoker(Name name) {
        this.name = name;
    }
    
    @Override
    public Object invoke(Object memberScope) {
        // Name goes first and scope second. A non-MemberScope argument throws ClassCastException.
        return LazyJavaStaticClassScope.accessor$LazyJavaStaticClassScope$lambda2(name, (MemberScope) memberScope);
    }
}
