/*
 * Function0 whose each invocation calls LoadingOverlayComposable.onClickNoOp and returns its
 * result; it captures nothing, so instances are interchangeable.
 */
package privacy;

import com.zentetec.smoney_android.ui.privacy.LoadingOverlayComposable;

import kotlin.jvm.functions.Function0;

public final class PrivacyPolicyComposable implements Function0 {
    public PrivacyPolicyComposable() {
    }

    public PrivacyPolicyComposable(int i) {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return LoadingOverlayComposable.onClickNoOp();
    }
}
