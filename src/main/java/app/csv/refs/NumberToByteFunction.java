/*
 * Narrows any Number to a byte, so values outside -128 to 127 wrap around.
 */
package app.csv.refs;

import java.util.function.UnaryOperator;

public final class NumberToByteFunction implements UnaryOperator<Number> {
    @Override
    public final Number apply(Number number) {
        // For example, 300 becomes 44 and 128 becomes -128; the byte is autoboxed to a Byte.
        return number.byteValue();
    }
}
