/*
 * Function1 that casts its argument to an Android WebView and returns the result of
 * PrivacyPolicyScreenContent.configureWebViewSettings on it.
 */
package privacy;

import android.webkit.WebView;

import com.zentetec.smoney_android.ui.privacy.PrivacyPolicyScreenContent;

import kotlin.jvm.functions.Function1;

public final class WebViewConfigurer implements Function1 {
    public WebViewConfigurer() {
    }

    public WebViewConfigurer(int i) {
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p0) {
        return PrivacyPolicyScreenContent.configureWebViewSettings((WebView) p0);
    }
}
