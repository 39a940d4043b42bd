/*
 * Returns a fresh, empty BeginCreateCredentialResponse.Builder on each call, so the caller fills
 * it in and builds the response itself.
 */
package credentials.adapters;

import android.service.credentials.BeginCreateCredentialResponse;

public final class BeginCreateCredentialResponseBuilderFactory {

    public static BeginCreateCredentialResponse.Builder createBuilder() {
        BeginCreateCredentialResponse.Builder result = new BeginCreateCredentialResponse.Builder();
        return result;
    }

}
