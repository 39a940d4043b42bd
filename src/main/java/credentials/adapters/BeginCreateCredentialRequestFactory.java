/*
 * Builds a BeginCreateCredentialRequest from a credential type, a Bundle of candidate query data
 * and the calling app's info, passing each argument to the constructor unchanged and in that
 * order.
 */
package credentials.adapters;

import android.os.Bundle;
import android.service.credentials.BeginCreateCredentialRequest;
import android.service.credentials.CallingAppInfo;

public final class BeginCreateCredentialRequestFactory {

    public static BeginCreateCredentialRequest create(String type, Bundle candidateQueryData, CallingAppInfo callingAppInfo) {
        BeginCreateCredentialRequest result = new BeginCreateCredentialRequest(
                type, candidateQueryData, callingAppInfo);
        return result;
    }

}
