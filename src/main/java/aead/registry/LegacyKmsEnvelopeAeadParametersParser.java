/*
 * Adapts the static LegacyKmsEnvelopeAeadProtoSerialization.a call to Tink's
 * ParametersParser.ParametersParsingFunction interface, so parsing of envelope parameters can be
 * passed around as a function object.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.LegacyKmsEnvelopeAeadProtoSerialization;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

public final class LegacyKmsEnvelopeAeadParametersParser implements ParametersParser.ParametersParsingFunction {
    public LegacyKmsEnvelopeAeadParametersParser() {
    }

    public LegacyKmsEnvelopeAeadParametersParser(int i) {
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        // A Serialization that is not a ProtoParametersSerialization fails the cast with
        // ClassCastException, so the static call never sees other serialization types.
        Parameters parameters = LegacyKmsEnvelopeAeadProtoSerialization.a((ProtoParametersSerialization) serialization);
        return parameters;
    }
}
