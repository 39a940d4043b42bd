/*
 * Adapts the static b_2.c call to Tink's KeyParser.KeyParsingFunction interface, so key parsing
 * can be passed around as a function object.
 */
package aead.registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.b_2;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.internal.Serialization;

public final class AesEaxKeyParser implements KeyParser.KeyParsingFunction {
    public AesEaxKeyParser() {
    }

    public AesEaxKeyParser(int i) {
    }

    @Override
    public final Key parseKey(Serialization serialization, SecretKeyAccess secretKeyAccess) {
        // The cast throws ClassCastException for any Serialization that is not a
        // ProtoKeySerialization; secretKeyAccess is handed on unchanged.
        Key key = b_2.c((ProtoKeySerialization) serialization, secretKeyAccess);
        return key;
    }
}
