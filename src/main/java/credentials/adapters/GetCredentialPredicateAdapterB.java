/*
 * Lets a Kotlin Function1 be used as a java.util.function.Predicate: test forwards the wrapped
 * function and its input to BeginGetCredentialUtil.Companion.b and returns its boolean, while and,
 * negate and or delegate to Predicate$_CC with this adapter.
 */
package credentials.adapters;

import androidx.credentials.provider.utils.BeginGetCredentialUtil;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class GetCredentialPredicateAdapterB implements Predicate {

    public final Function1 function;

    public GetCredentialPredicateAdapterB(Function1 function) {
        // Kept without a null check; test passes it on as given.
        this.function = function;
    }

    public Predicate and(Predicate other) {
        return Predicate$_CC.$default$and(this, other);
    }

    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    public Predicate or(Predicate other) {
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object t) {
        return BeginGetCredentialUtil.Companion.b(function, t);
    }

}
