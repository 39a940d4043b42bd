/*
 * Computes a scaled difference: the third argument minus the product of the first two, times the
 * fourth.
 */
package androidx.compose.ui.graphics;

public final class c3_2 {
    public static float a(
            float channelChromaticityProduct,
            float channelChromaticityValue,
            float chromaticitySum,
            float normalizationFactor) {
        // For example, 3, 2, 10 and 0.5 give (10 - 6) * 0.5 = 2.
        return (chromaticitySum - (channelChromaticityProduct * channelChromaticityValue))
                * normalizationFactor;
    }
}
