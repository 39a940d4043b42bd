/*
 * Wraps a Slice in a new CreateEntry and returns it, with no other setup.
 */
package credentials.adapters;

import android.app.slice.Slice;
import android.service.credentials.CreateEntry;

public final class CreateEntryFactory {

    public static CreateEntry create(Slice slice) {
        CreateEntry result = new CreateEntry(slice);
        return result;
    }

}
