/*
 * Bundles a collection, a TypeCheckerState, a TypeSystemContext and a SimpleTypeMarker so that a
 * static AbstractTypeChecker helper can be passed where a one-argument Kotlin function is
 * expected. Each call hands the four captured values to the helper along with the argument, which
 * must be a TypeCheckerState.ForkPointContext.
 */
package typecheck.adapters;

import java.util.Collection;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public class ForkPointInvoker implements Function1 {
    public final Collection collection;
    public final TypeCheckerState state;
    public final TypeSystemContext context;
    public final SimpleTypeMarker type;

    public ForkPointInvoker(Collection collection, TypeCheckerState typeCheckerState, TypeSystemContext typeSystemContext,
                            SimpleTypeMarker simpleTypeMarker) {
        this.collection = collection;
        state = typeCheckerState;
        context = typeSystemContext;
        type = simpleTypeMarker;
    }


    @Override
    public Object invoke(Object o) {
        // The four captured values come first, in constructor order, and the ForkPointContext
        // comes last; reordering them would not match the helper's signature.
        return AbstractTypeChecker.accessor$AbstractTypeChecker$lambda0(collection, state, context, type, (TypeCheckerState.ForkPointContext) o);
    }
}
