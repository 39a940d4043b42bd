/*
 * Captures a TypeCheckerState, a TypeSystemContext and two SimpleTypeMarkers as a no-argument
 * Function0. Invoking it runs a static AbstractTypeChecker helper with those four values.
 */
package typecheck.adapters;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeChecker;
import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;
import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public class SubtypeCheckThunk implements Function0 {
    public final TypeCheckerState state;
    public final TypeSystemContext context;
    public final SimpleTypeMarker firstType;
    public final SimpleTypeMarker secondType;

    public SubtypeCheckThunk(TypeCheckerState state, TypeSystemContext context, SimpleTypeMarker subType,
                             SimpleTypeMarker superType) {
        this.state = state;
        this.context = context;
        this.firstType = subType;
        this.secondType = superType;
    }


    @Override
    public Object invoke() {
        // The marker given as the constructor's subType parameter is passed before the one given
        // as superType; swapping the two fields would swap the helper's arguments.
        return AbstractTypeChecker.accessor$AbstractTypeChecker$lambda1(state, context, firstType, secondType);
    }
}
