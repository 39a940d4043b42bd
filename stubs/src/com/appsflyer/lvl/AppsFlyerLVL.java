// Stand-in for AppsFlyer's licence-verification add-on (com.appsflyer:lvl), which no registry here
// serves and which the served AppsFlyer SDK loads at its start. A licence check: it always refuses.
package com.appsflyer.lvl;

import android.content.Context;

public final class AppsFlyerLVL {
    private AppsFlyerLVL() {}

    public interface resultListener {
        void onLvlResult(String signedData, String signature);

        void onLvlFailure(Exception error);
    }

    public static void checkLicense(long nonce, Context context, resultListener listener) {
        listener.onLvlFailure(new IllegalStateException("no licence server here"));
    }
}
