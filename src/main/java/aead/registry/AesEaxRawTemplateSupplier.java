/*
 * Wraps the AesEaxKeyManager.b() call in a TinkBugException.ThrowingSupplier, so the call runs
 * only when get() is invoked.
 */
package aead.registry;

import com.google.crypto.tink.aead.AesEaxKeyManager;
import com.google.crypto.tink.internal.TinkBugException;

public final class AesEaxRawTemplateSupplier implements TinkBugException.ThrowingSupplier {
    public AesEaxRawTemplateSupplier() {
    }

    public AesEaxRawTemplateSupplier(int i) {
    }

    @Override
    public final Object get() {
        // The result is returned as a plain Object, so callers cast it to the type they need.
        Object parameters = AesEaxKeyManager.b();
        return parameters;
    }
}
