/*
 * Wraps a Slice in a new Action and returns it, with no other setup.
 */
package credentials.adapters;

import android.app.slice.Slice;
import android.service.credentials.Action;

public final class ActionFactory {

    public static Action create(Slice slice) {
        Action result = new Action(slice);
        return result;
    }

}
