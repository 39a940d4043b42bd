/*
 * Adapts the static e_2.a call to Tink's KeyParser.KeyParsingFunction interface, so this parse
 * step can be passed around as a function object.
 */
package aead.registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.e_2;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

public final class AesEaxProtoKeyParser implements KeyParser.KeyParsingFunction {
    public AesEaxProtoKeyParser() {
    }

    public AesEaxProtoKeyParser(int i) {
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // The cast throws ClassCastException for any Serialization that is not a
        // ProtoKeySerialization; secretKeyAccess is handed on unchanged.
        Key key = e_2.a((ProtoKeySerialization) serialization, secretKeyAccess);
        return key;
    }
}
