/*
 * Base for translators that convert a whole CharSequence in one pass. translate accepts only index
 * 0, delegates to translateWhole, and reports every code point as consumed, so a caller's loop
 * ends after one call.
 */
package escape;

import android.support.v4.media.d_2;

import java.io.IOException;
import java.io.Writer;

import org.apache.commons.text.translate.CharSequenceTranslator;

public abstract class WholeStringTranslator extends CharSequenceTranslator {
  /**
   * Anonymous subclasses have no simple name, so the full class name is used for them.
   */
  private String getClassName() {
    final Class klass = getClass();
    return klass.isAnonymousClass() ? klass.getName() : klass.getSimpleName();
  }

  @Override
  public int translate(final CharSequence input, final int index, final Writer out) throws IOException {
    // Any other index throws IllegalArgumentException naming the subclass.
    if (index != 0) {
      throw new IllegalArgumentException(d_2.a(new StringBuilder(), getClassName(), ".translate(final CharSequence input, final int index, final Writer out) can not handle a non-zero index."));
    }
    translateWhole(input, out);
    // For example, input "héllo" at index 0 returns 5.
    return Character.codePointCount(input, index, input.length());
  }

  public abstract void translateWhole(final CharSequence input, final Writer out) throws IOException;
}
