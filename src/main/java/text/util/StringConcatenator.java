/*
 * Appends five strings in argument order to one StringBuilder and returns the builder itself, not
 * a String.
 */
package text.util;

public final class StringConcatenator {

    public static StringBuilder concat(String s1, String s2, String s3, String s4, String s5) {
        StringBuilder sb = new StringBuilder(s1);
        sb.append(s2);
        sb.append(s3);
        sb.append(s4);
        sb.append(s5);
        return sb;
    }

}
