/*
 * Returns a new, empty BeginGetCredentialResponse.Builder on each call; the caller adds content
 * and builds the response.
 */
package credentials.adapters;

import android.service.credentials.BeginGetCredentialResponse;

public final class BeginGetCredentialResponseBuilderFactory {

    public static BeginGetCredentialResponse.Builder createBuilder() {
        BeginGetCredentialResponse.Builder result = new BeginGetCredentialResponse.Builder();
        return result;
    }

}
