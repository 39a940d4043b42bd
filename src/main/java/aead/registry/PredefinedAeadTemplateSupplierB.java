/*
 * Wraps the PredefinedAeadParameters.b() call in a TinkBugException.ThrowingSupplier, so the call
 * runs only when get() is invoked.
 */
package aead.registry;

import com.google.crypto.tink.aead.PredefinedAeadParameters;
import com.google.crypto.tink.internal.TinkBugException;

public final class PredefinedAeadTemplateSupplierB implements TinkBugException.ThrowingSupplier {
    public PredefinedAeadTemplateSupplierB() {
    }

    public PredefinedAeadTemplateSupplierB(int i) {
    }

    @Override
    public final Object get() {
        // The result is returned as a plain Object, so callers cast it to the type they need.
        Object parameters = PredefinedAeadParameters.b();
        return parameters;
    }
}
