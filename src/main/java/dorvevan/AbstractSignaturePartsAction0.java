/*
 * Binds an AbstractSignatureParts and an a_2 value into a one-argument kotlin Function1. Its
 * invoke passes both fields, plus its own argument unchanged and uncast, to the static lambda0
 * accessor and returns the result.
 */
package dorvevan;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;

public class AbstractSignaturePartsAction0 implements Function1 {
	public final AbstractSignatureParts signatureParts;
    public final AbstractSignatureParts.a_2 partsKey;

    public AbstractSignaturePartsAction0(AbstractSignatureParts signatureParts, AbstractSignatureParts.a_2 partsKey) {
        this.signatureParts = signatureParts;
        this.partsKey = partsKey;
    }

	@Override
	public Object invoke(Object it) {
		return AbstractSignatureParts.accessor$AbstractSignatureParts$lambda0(signatureParts, partsKey, it);
	}
}
