/*
 * Holds an AbstractSignatureParts and a TypeSystemContext, and exposes them as a kotlin Function1
 * that hands each argument to the static lambda2 accessor along with both.
 */
package dorvevan;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;
import kotlin.reflect.jvm.internal.impl.types.model.TypeSystemContext;

public class AbstractSignaturePartsAction2 implements Function1 {
    public final AbstractSignatureParts signatureParts;
    public final TypeSystemContext context;

    public AbstractSignaturePartsAction2(AbstractSignatureParts signatureParts, TypeSystemContext context) {
        this.signatureParts = signatureParts;
        this.context = context;
    }

	@Override
	public Object invoke(Object enhancement) {
		// Any argument that is neither an AbstractSignatureParts.a_2 nor null fails this cast with
		// ClassCastException before the accessor runs.
		return AbstractSignatureParts.accessor$AbstractSignatureParts$lambda2(signatureParts, context, ((AbstractSignatureParts.a_2)enhancement));
	}
}
