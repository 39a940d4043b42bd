/*
 * Lets a Kotlin Function1 be used where a java.util.function.Function is expected: apply forwards
 * the wrapped function and its input to a BeginGetCredentialUtil companion method and returns that
 * result, while andThen and compose delegate to Function$_CC with this adapter.
 */
package credentials.adapters;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import j$.util.function.Function$_CC;

import java.util.function.Function;

import kotlin.jvm.functions.Function1;

public final class GetCredentialFunctionAdapterJ implements Function {

    public final Function1 function;

    public GetCredentialFunctionAdapterJ(Function1 function) {
        this.function = function;
    }

    public Function andThen(Function after) {
        return Function$_CC.$default$andThen(this, after);
    }

    @Override
    public final Object apply(Object t) {
        // Calls Companion.f, not the method matching this class's letter.
        return BeginGetCredentialUtil.Companion.f(function, t);
    }

    public Function compose(Function before) {
        return Function$_CC.$default$compose(this, before);
    }

}
