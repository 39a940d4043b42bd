/*
 * Returns the constant of cls named str via Enum.valueOf; an unknown name throws
 * IllegalArgumentException.
 */
package meldavik;

public class EnumValueHelper {
    public static Object valueOf(Class<? extends Enum<?>> cls, String str) {
        return Enum.valueOf((Class) cls, str);
    }
}
