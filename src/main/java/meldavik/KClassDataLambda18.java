/*
 * Function0 that captures a KotlinType, a KClassImpl.Data and a KClassImpl at construction, and
 * defers the KClassImpl.Data lambda18 accessor until invoke.
 */
package meldavik;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KClassImpl;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public class KClassDataLambda18 implements Function0 {
    public final KotlinType value;
    public final KClassImpl.Data data;
    public final KClassImpl kClass;

    public KClassDataLambda18(KotlinType defaultType, KClassImpl.Data data, KClassImpl kClassImpl) {
        this.value = defaultType;
        this.data = data;
        this.kClass = kClassImpl;
    }

    @Override
    public Object invoke() {
        // The three captured values go to the accessor in constructor order: type, then data, then
        // class.
        return KClassImpl.Data.accessor$KClassImpl$Data$lambda18(value, data, kClass);
    }
}
