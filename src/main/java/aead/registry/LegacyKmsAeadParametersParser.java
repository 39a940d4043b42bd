/*
 * Adapts LegacyKmsAeadProtoConverter.parseParameters, from this same package, to Tink's
 * ParametersParser.ParametersParsingFunction interface, so parameter parsing can be passed around
 * as a function object.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

public final class LegacyKmsAeadParametersParser implements ParametersParser.ParametersParsingFunction {
    public LegacyKmsAeadParametersParser() {
    }

    public LegacyKmsAeadParametersParser(int i) {
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        // A Serialization that is not a ProtoParametersSerialization fails the cast with
        // ClassCastException before the converter is reached.
        Parameters parameters = LegacyKmsAeadProtoConverter.parseParameters((ProtoParametersSerialization) serialization);
        return parameters;
    }
}
