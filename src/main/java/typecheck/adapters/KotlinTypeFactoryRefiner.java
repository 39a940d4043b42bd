/*
 * Captures everything a static KotlinTypeFactory helper needs except the refiner: a type
 * constructor, an argument list, type attributes and a nullability flag. The result is a Function1
 * that takes a KotlinTypeRefiner and forwards it with the captured values.
 */
package typecheck.adapters;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory;
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public class KotlinTypeFactoryRefiner implements Function1 {
    public final TypeConstructor constructor;
    public final List arguments;
    public final TypeAttributes attributes;
    public final boolean nullable;

    public KotlinTypeFactoryRefiner(TypeConstructor typeConstructor, List list, TypeAttributes typeAttributes, boolean isNullable) {
        this.constructor = typeConstructor;
        this.arguments = list;
        this.attributes = typeAttributes;
        this.nullable = isNullable;
    }


    @Override
    public Object invoke(Object input) {
        // The captured values go in constructor order and the refiner comes last; an input that is
        // not a KotlinTypeRefiner throws ClassCastException.
        return KotlinTypeFactory.accessor$KotlinTypeFactory$lambda0(constructor, arguments, attributes, nullable, (KotlinTypeRefiner) input);
    }
}
