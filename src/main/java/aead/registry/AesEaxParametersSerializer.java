/*
 * Adapts the static b_2.a call to Tink's ParametersSerializer.ParametersSerializationFunction
 * interface, taking AesEaxParameters in and handing a Serialization back.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesEaxParameters;
import com.google.crypto.tink.aead.b_2;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;

public final class AesEaxParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {
    public AesEaxParametersSerializer() {
    }

    public AesEaxParametersSerializer(int i) {
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        // Parameters of any other type fail the cast with ClassCastException before b_2.a is
        // reached.
        Serialization serialization = b_2.a((AesEaxParameters) parameters);
        return serialization;
    }
}
