/*
 * Binds one Name and applies it to each MemberScope it receives, returning what
 * accessor$JvmBuiltInsCustomizer$lambda4 produces for that name and scope.
 */
package builtins;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public class MemberScopeNameFilter implements Function1 {
    public final Name name;

    public MemberScopeNameFilter(Name name) {
        this.name = name;
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object p0) {
        // The same captured name is reused for every scope passed in.
        return JvmBuiltInsCustomizer.accessor$JvmBuiltInsCustomizer$lambda4(this.name, (MemberScope) p0);
    }
}
