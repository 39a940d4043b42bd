/*
 * Joins byte arrays end to end. concat sums the lengths of the parts, then joinWithSize copies
 * each part, in order, into a buffer of exactly that size.
 */
package bytearrays;

import java.nio.ByteBuffer;

public class ByteArrayConcatenator {

    public static byte[] concat(byte[][] arrays) {
        // Determine the length of the result array
        int totalLength = 0;
        for (byte[] array : arrays) {
            totalLength += array.length;
        }

        byte[] result = joinWithSize(arrays, totalLength);
        return result;
    }

    public static byte[] joinWithSize(byte[][] parts, int size) {
        if (parts.length == 0) {
            return new byte[]{};
        } else if (parts.length == 1) {
            // A single part is returned as the same array object, not a copy, so a later write to
            // one shows in the other.
            return parts[0];
        }

        ByteBuffer buffer = ByteBuffer.allocate(size);
        for (byte[] part : parts) {
            buffer.put(part);
        }

        return buffer.array();
    }
}
