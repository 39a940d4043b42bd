/*
 * Stores two ints in one long, the low int in bits 0 to 31 and the high int in bits 32 to 63, and
 * extracts them again.
 */
package app.support;

public class PackedLong {
    public static final long ALL_ONES = -1L;
    public static final long INT_MAX_VALUE = 2147483647L;
    public static final long LOW_INT_MASK = 4294967295L;

    public static int high(long packed) {
        return (int) (packed >>> 32);
    }

    public static long pack(int low, int high) {
        // Masking stops a negative low int from sign-extending into the high half; pack(-1, 2)
        // gives 0x2FFFFFFFF, whose low() is -1 and high() is 2.
        return ((long) low) & LOW_INT_MASK | (((long) high) << 32);
    }

    public static long packLowWithOnesHigh(int low) {
        return ((long) low) & LOW_INT_MASK | 0xffffffff00000000L;
    }

    public static int low(long packed) {
        return (int) (packed & LOW_INT_MASK);
    }
}
