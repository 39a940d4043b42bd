/*
 * Wraps a Slice in a new RemoteEntry and returns it, with no other setup.
 */
package credentials.adapters;

import android.app.slice.Slice;
import android.service.credentials.RemoteEntry;

public final class RemoteEntryFactory {

    public static RemoteEntry create(Slice slice) {
        RemoteEntry result = new RemoteEntry(slice);
        return result;
    }

}
