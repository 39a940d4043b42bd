/*
 * Wraps the AesEaxKeyManager.a() call in a TinkBugException.ThrowingSupplier, so the call runs
 * only when get() is invoked.
 */
package aead.registry;

import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.internal.TinkBugException;

public final class AesEaxTemplateSupplier implements TinkBugException.ThrowingSupplier {
    public AesEaxTemplateSupplier() {
    }

    public AesEaxTemplateSupplier(int i) {
    }

    @Override
    public final Object get() {
        // The result is returned as a plain Object, so callers cast it to the type they need.
        Object parameters = AesEaxKeyManager.a();
        return parameters;
    }
}
