/*
 * Adapts LegacyKmsAeadProtoConverter.serializeKey, from this same package, to Tink's
 * KeySerializer.KeySerializationFunction interface, so a LegacyKmsAeadKey can be serialized
 * through a function object.
 */
package aead.registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.LegacyKmsAeadKey;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;

public final class LegacyKmsAeadKeySerializer implements KeySerializer.KeySerializationFunction {
    public LegacyKmsAeadKeySerializer() {
    }

    public LegacyKmsAeadKeySerializer(int i) {
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Any Key that is not a LegacyKmsAeadKey fails the cast with ClassCastException before the
        // converter runs; secretKeyAccess is handed on unchanged.
        Serialization serialization = LegacyKmsAeadProtoConverter.serializeKey((LegacyKmsAeadKey) key, secretKeyAccess);
        return serialization;
    }
}
