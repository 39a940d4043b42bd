/*
 * Builds a BeginGetCredentialOption from an id, a type and a Bundle of candidate query data,
 * passed to the constructor in that order.
 */
package credentials.adapters;

import android.os.Bundle;
import android.service.credentials.BeginGetCredentialOption;

public final class BeginGetCredentialOptionFactory {

    public static BeginGetCredentialOption create(String id, String type, Bundle candidateQueryData) {
        BeginGetCredentialOption result = new BeginGetCredentialOption(id, type, candidateQueryData);
        return result;
    }

}
