/*
 * Adapts the static LegacyKmsEnvelopeAeadProtoSerialization.c call to Tink's
 * ParametersSerializer.ParametersSerializationFunction interface, taking
 * LegacyKmsEnvelopeAeadParameters in and handing a Serialization back.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadParameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.ParametersSerializer;
import com.google.crypto.tink.internal.Serialization;

public final class LegacyKmsEnvelopeAeadParametersSerializer implements ParametersSerializer.ParametersSerializationFunction {
    public LegacyKmsEnvelopeAeadParametersSerializer() {
    }

    public LegacyKmsEnvelopeAeadParametersSerializer(int i) {
    }

    @Override
    public final Serialization serializeParameters(Parameters parameters) {
        // Parameters of any type other than LegacyKmsEnvelopeAeadParameters fail the cast with
        // ClassCastException, so the static call never sees them.
        Serialization serialization = LegacyKmsEnvelopeAeadProtoSerialization.c((LegacyKmsEnvelopeAeadParameters) parameters);
        return serialization;
    }
}
