/*
 * Adapts the static c_2.d call to Tink's ParametersSerializer.ParametersSerializationFunction
 * interface, taking AesGcmParameters in and handing a Serialization back.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.AesGcmParameters;
import com.google.crypto.tink.aead.c_2;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;

public final class AesGcmParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {
    public AesGcmParametersSerializer() {
    }

    public AesGcmParametersSerializer(int i) {
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        // Parameters of any other type fail the cast with ClassCastException before c_2.d is
        // reached.
        Serialization serialization = c_2.d((AesGcmParameters) parameters);
        return serialization;
    }
}
