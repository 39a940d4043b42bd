/*
 * Captures a type constructor, an argument list, type attributes, a nullability flag and a
 * MemberScope. It exposes them as a Function1 that takes a KotlinTypeRefiner and forwards
 * everything to a static KotlinTypeFactory helper. It mirrors KotlinTypeFactoryRefiner but also
 * carries the member scope.
 */
package typecheck.adapters;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class MemberScopeRefiner implements Function1 {
    public final TypeConstructor constructor;
    public final List arguments;
    public final TypeAttributes attributes;
    public final boolean nullable;
    public final MemberScope scope;

    public MemberScopeRefiner(TypeConstructor typeConstructor, List list, TypeAttributes typeAttributes, boolean isNullable, MemberScope memberScope) {
        this.constructor = typeConstructor;
        this.arguments = list;
        this.attributes = typeAttributes;
        this.nullable = isNullable;
        this.scope = memberScope;
    }


    @Override
    public Object invoke(Object input) {
        // The five captured values go in constructor order, with the scope last among them,
        // followed by the cast refiner.
        return KotlinTypeFactory.accessor$KotlinTypeFactory$lambda1(constructor, arguments, attributes, nullable, scope, (KotlinTypeRefiner) input);
    }
}
