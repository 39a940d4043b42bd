/*
 * Adapts LegacyKmsAeadProtoConverter.serializeParameters, from this same package, to Tink's
 * ParametersSerializer.ParametersSerializationFunction interface, taking LegacyKmsAeadParameters
 * in and handing a Serialization back.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.LegacyKmsAeadParameters;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;

public final class LegacyKmsAeadParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {
    public LegacyKmsAeadParametersSerializer() {
    }

    public LegacyKmsAeadParametersSerializer(int i) {
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        // Parameters of any other type fail the cast with ClassCastException before the converter
        // is reached.
        Serialization serialization = LegacyKmsAeadProtoConverter.serializeParameters((LegacyKmsAeadParameters) parameters);
        return serialization;
    }
}
