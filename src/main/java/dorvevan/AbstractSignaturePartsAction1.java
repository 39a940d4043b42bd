/*
 * Captures a TypeEnhancementInfo and a JavaTypeQualifiers array as a kotlin Function1 that maps an
 * index to the result of the static lambda1 accessor, called with both captured values.
 */
package dorvevan;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.AbstractSignatureParts;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;

public class AbstractSignaturePartsAction1 implements Function1 {
    public final TypeEnhancementInfo typeInfo;
    public final JavaTypeQualifiers[] qualifiers;

    public AbstractSignaturePartsAction1(TypeEnhancementInfo typeInfo, JavaTypeQualifiers[] qualifiers) {
        this.typeInfo = typeInfo;
        this.qualifiers = qualifiers;
    }

	@Override
	public Object invoke(Object index) {
		// The argument must be a Number. It is narrowed with intValue, so a Long outside int range
		// wraps, and a null throws NullPointerException.
		return AbstractSignatureParts.accessor$AbstractSignatureParts$lambda1(typeInfo, qualifiers, ((Number)index).intValue());
	}
}
