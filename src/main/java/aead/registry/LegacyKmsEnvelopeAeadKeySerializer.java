/*
 * Adapts the static LegacyKmsEnvelopeAeadProtoSerialization.b call to Tink's
 * KeySerializer.KeySerializationFunction interface, so a LegacyKmsEnvelopeAeadKey can be
 * serialized through a function object.
 */
package aead.registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadKey;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;

public final class LegacyKmsEnvelopeAeadKeySerializer implements KeySerializer.KeySerializationFunction {
    public LegacyKmsEnvelopeAeadKeySerializer() {
    }

    public LegacyKmsEnvelopeAeadKeySerializer(int i) {
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Any Key that is not a LegacyKmsEnvelopeAeadKey fails the cast with ClassCastException
        // before the static call runs; secretKeyAccess is handed on unchanged.
        Serialization serialization = LegacyKmsEnvelopeAeadProtoSerialization.b((LegacyKmsEnvelopeAeadKey) key, secretKeyAccess);
        return serialization;
    }
}
