/*
 * Wraps the AesGcmKeyManager.b() call in a TinkBugException.ThrowingSupplier, so the call runs
 * only when get() is invoked.
 */
package aead.registry;

import com.google.crypto.tink.aead.AesGcmKeyManager;
import com.google.crypto.tink.internal.TinkBugException;

public final class AesGcmAltTemplateSupplier implements TinkBugException.ThrowingSupplier {
    public AesGcmAltTemplateSupplier() {
    }

    public AesGcmAltTemplateSupplier(int i) {
    }

    @Override
    public final Object get() {
        // The result is returned as a plain Object, so callers cast it to the type they need.
        Object parameters = AesGcmKeyManager.b();
        return parameters;
    }
}
