/*
 * Builds a StringBuilder holding the prefix, then the marker's string form, then the suffix.
 */
package typecheck.adapters;

import kotlin.reflect.jvm.internal.impl.types.model.SimpleTypeMarker;

public final class TypeMarkerConcat {
    public static StringBuilder concatWithMarker(String prefix, SimpleTypeMarker marker, String suffix) {
        // A null prefix makes the StringBuilder constructor throw, while a null marker or suffix
        // is appended as the text "null".
        return new StringBuilder(prefix).append(marker).append(suffix);
    }
}
