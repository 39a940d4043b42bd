/*
 * Adapts the static c_2.a call to Tink's KeySerializer.KeySerializationFunction interface, so an
 * AesGcmKey can be serialized through a function object.
 */
package aead.registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesGcmKey;
import com.google.crypto.tink.aead.c_2;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;

public final class AesGcmKeySerializer implements KeySerializer.KeySerializationFunction {
    public AesGcmKeySerializer() {
    }

    public AesGcmKeySerializer(int i) {
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Any Key that is not an AesGcmKey fails the cast with ClassCastException before c_2.a
        // runs; secretKeyAccess is handed on unchanged.
        Serialization serialization = c_2.a((AesGcmKey) key, secretKeyAccess);
        return serialization;
    }
}
