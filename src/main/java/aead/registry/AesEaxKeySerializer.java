/*
 * Adapts the static b_2.b call to Tink's KeySerializer.KeySerializationFunction interface, so an
 * AesEaxKey can be serialized through a function object.
 */
package aead.registry;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.AesEaxKey;
import com.google.crypto.tink.aead.b_2;
import com.google.crypto.tink.internal.KeySerializer;
import com.google.crypto.tink.internal.Serialization;

public final class AesEaxKeySerializer implements KeySerializer.KeySerializationFunction {
    public AesEaxKeySerializer() {
    }

    public AesEaxKeySerializer(int i) {
    }

    @Override
    public final Serialization serializeKey(Key key, SecretKeyAccess secretKeyAccess) {
        // Any Key that is not an AesEaxKey fails the cast with ClassCastException before b_2.b
        // runs; secretKeyAccess is handed on unchanged.
        Serialization serialization = b_2.b((AesEaxKey) key, secretKeyAccess);
        return serialization;
    }
}
