/*
 * Serves as a Compose VisualTransformation: each filter call hands the AnnotatedString to
 * UserInputKt.transformMemoText and returns the resulting TransformedText as is.
 */
package com.zentetec.smoney.feature.bookkeep.components;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;

public final class UserInputVisualTransformation implements VisualTransformation {
  public UserInputVisualTransformation() {}

  // The argument is not used.
  public UserInputVisualTransformation(int ignored) {}

  @Override
  public final TransformedText filter(AnnotatedString text) {
    // The returned TransformedText carries both the displayed text and its offset mapping back to
    // the raw input.
    return UserInputKt.transformMemoText(text);
  }
}
