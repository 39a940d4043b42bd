/*
 * Marker interface carrying JSR-305 annotations for non-null parameters by default and checked
 * return values.
 */
package annotations;

import javax.annotation.CheckReturnValue;
import javax.annotation.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
@CheckReturnValue
public interface NonNullDefaults {
}
