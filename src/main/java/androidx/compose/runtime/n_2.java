/*
 * Appends a value and then one character to a builder and returns the builder's full text.
 */
package androidx.compose.runtime;

public final class n_2 {
    public static String a(StringBuilder stringBuilder, Object component, char character) {
        stringBuilder.append(component);
        stringBuilder.append(character);
        // The result includes any text already in the builder, and the builder stays modified.
        return stringBuilder.toString();
    }
}
