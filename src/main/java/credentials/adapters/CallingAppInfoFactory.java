/*
 * Builds a CallingAppInfo from a package name, its SigningInfo and an origin string, passed
 * straight to the constructor in that order.
 */
package credentials.adapters;

import android.content.pm.SigningInfo;
import android.service.credentials.CallingAppInfo;

public final class CallingAppInfoFactory {

    public static CallingAppInfo create(String packageName, SigningInfo signingInfo, String origin) {
        CallingAppInfo result = new CallingAppInfo(packageName, signingInfo, origin);
        return result;
    }

}
