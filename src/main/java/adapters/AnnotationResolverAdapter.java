/*
 * Adapts a static accessor on AbstractAnnotationTypeQualifierResolver to Kotlin's one-argument
 * Function1, passing the argument through uncast and returning the accessor's result.
 */
package adapters;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.AbstractAnnotationTypeQualifierResolver;

public class AnnotationResolverAdapter implements Function1 {
    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public static final AnnotationResolverAdapter INSTANCE = new AnnotationResolverAdapter(0);

    public AnnotationResolverAdapter() {
    }

    @Override
    public Object invoke(Object p1) {
        return AbstractAnnotationTypeQualifierResolver.accessor$AbstractAnnotationTypeQualifierResolver$lambda1(p1);
    }

    public AnnotationResolverAdapter(int i) {
    }
}
