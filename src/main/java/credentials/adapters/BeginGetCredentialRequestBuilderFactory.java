/*
 * Returns a new, empty BeginGetCredentialRequest.Builder on each call; the caller adds content and
 * builds the request.
 */
package credentials.adapters;

import android.service.credentials.BeginGetCredentialRequest;

public final class BeginGetCredentialRequestBuilderFactory {

    public static BeginGetCredentialRequest.Builder createBuilder() {
        BeginGetCredentialRequest.Builder result = new BeginGetCredentialRequest.Builder();
        return result;
    }

}
