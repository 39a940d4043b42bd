/*
 * Adapts the static LegacyKmsEnvelopeAeadProtoSerialization.d call to Tink's
 * KeyParser.KeyParsingFunction interface, so parsing of envelope keys can be passed around as a
 * function object.
 */
package aead.registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

public final class LegacyKmsEnvelopeAeadKeyParser implements KeyParser.KeyParsingFunction {
    public LegacyKmsEnvelopeAeadKeyParser() {
    }

    public LegacyKmsEnvelopeAeadKeyParser(int i) {
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // The cast throws ClassCastException for any Serialization that is not a
        // ProtoKeySerialization, before the static call is reached; secretKeyAccess is handed on
        // unchanged.
        Key key = LegacyKmsEnvelopeAeadProtoSerialization.d((ProtoKeySerialization) serialization, secretKeyAccess);
        return key;
    }
}
