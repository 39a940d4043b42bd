/*
 * Declares one quantize operation that maps a pixel array and a maxColors limit to a
 * QuantizerResult, and restricts its use to the library group.
 */
package app.color.functions;

import androidx.annotation.RestrictTo;

import com.google.android.material.color.utilities.QuantizerResult;

@RestrictTo({RestrictTo.Scope.LIBRARY_GROUP})
public interface ColorQuantizer {
    QuantizerResult quantize(int[] pixels, int maxColors);
}
