/*
 * Adapts the static b_2.d call to Tink's ParametersParser.ParametersParsingFunction interface, so
 * parameter parsing can be passed around as a function object.
 */
package aead.registry;

import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.aead.b_2;
import com.google.crypto.tink.internal.ParametersParser;
import com.google.crypto.tink.internal.ProtoParametersSerialization;
import com.google.crypto.tink.internal.Serialization;

public final class AesEaxParametersParser implements ParametersParser.ParametersParsingFunction {
    public AesEaxParametersParser() {
    }

    public AesEaxParametersParser(int i) {
    }

    @Override
    public final Parameters parseParameters(Serialization serialization) {
        // A Serialization that is not a ProtoParametersSerialization fails the cast with
        // ClassCastException before b_2.d is reached.
        Parameters parameters = b_2.d((ProtoParametersSerialization) serialization);
        return parameters;
    }
}
