/*
 * Builds a CredentialEntry from a BeginGetCredentialOption and a Slice, passed to the constructor
 * in that order and otherwise untouched.
 */
package credentials.adapters;

import android.app.slice.Slice;
import android.service.credentials.BeginGetCredentialOption;
import android.service.credentials.CredentialEntry;

public final class CredentialEntryFactory {

    public static CredentialEntry create(BeginGetCredentialOption option, Slice slice) {
        CredentialEntry result = new CredentialEntry(option, slice);
        return result;
    }

}
