/*
 * Captures a declaration container and defers a static accessor call on it until invoke, giving a
 * Function0.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public class ContainerDataLambda0Thunk implements Function0 {
    public final KDeclarationContainerImpl container;

    public ContainerDataLambda0Thunk(KDeclarationContainerImpl container) {
        this.container = container;
    }

    @Override
    public Object invoke() {
        // Routes through the accessor on the nested Data class rather than one on the container
        // itself.
        return KDeclarationContainerImpl.Data.accessor$KDeclarationContainerImpl$Data$lambda0(container);
    }
}
