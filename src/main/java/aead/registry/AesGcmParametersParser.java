/*
 * Adapts the static c_2.b call to Tink's ParametersParser.ParametersParsingFunction interface, so
 * parameter parsing can be passed around as a function object.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.c_2;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

public final class AesGcmParametersParser implements ParametersParser.ParametersParsingFunction {
    public AesGcmParametersParser() {
    }

    public AesGcmParametersParser(int i) {
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        // A Serialization that is not a ProtoParametersSerialization fails the cast with
        // ClassCastException before c_2.b is reached.
        Parameters parameters = c_2.b((ProtoParametersSerialization) serialization);
        return parameters;
    }
}
