/*
 * Wraps the AesGcmSivKeyManager.d() call in a TinkBugException.ThrowingSupplier, so the call runs
 * only when get() is invoked.
 */
package aead.registry;

import com.google.crypto.tink.aead.AesGcmSivKeyManager;
import com.google.crypto.tink.internal.TinkBugException;

public final class AesGcmSivTemplateSupplier implements TinkBugException.ThrowingSupplier {
    public AesGcmSivTemplateSupplier() {
    }

    public AesGcmSivTemplateSupplier(int i) {
    }

    @Override
    public final Object get() {
        // The result is returned as a plain Object, so callers cast it to the type they need.
        Object parameters = AesGcmSivKeyManager.d();
        return parameters;
    }
}
