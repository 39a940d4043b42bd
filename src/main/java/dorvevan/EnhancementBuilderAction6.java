/*
 * Wraps the static lambda6 accessor in kotlin Function1, fixing the name at construction and
 * accepting the builder when called.
 */
package dorvevan;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedEnhancementInfoKt;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder;

public class EnhancementBuilderAction6 implements Function1 {
    public final String name;

    public EnhancementBuilderAction6(String name) {
        this.name = name;
    }

	@Override
	public Object invoke(Object builder) {
		// The captured name is reused on every call, while the builder is cast fresh from each
		// argument.
		return PredefinedEnhancementInfoKt.accessor$PredefinedEnhancementInfoKt$lambda6(name, ((SignatureEnhancementBuilder.ClassEnhancementBuilder.FunctionEnhancementBuilder)builder));
	}
}
