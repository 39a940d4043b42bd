/*
 * Metrics label value whose single string may be null, compared by value with any LabelValue
 * implementation.
 */
package app.metrics;

import android.support.v4.media.d_2;

import io.opencensus.metrics.LabelValue;

import javax.annotation.Nullable;

public final class LabelValueImpl extends LabelValue {
  @Nullable
  public final String value;

  public LabelValueImpl(@Nullable String value) {
    this.value = value;
  }

  @Override
  public boolean equals(Object obj) {
    boolean z = true;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LabelValue)) {
      return false;
    }
    String str = this.value;
    String value2 = ((LabelValue) obj).getValue();
    // Two null values count as equal, and a null value never equals a non-null one; no null is
    // dereferenced on this path.
    if (str == null) {
      if (value2 != null) {
        z = false;
      }
      return z;
    }
    return str.equals(value2);
  }

  @Override
  @Nullable
  public String getValue() {
    return this.value;
  }

  @Override
  public int hashCode() {
    String str = this.value;
    // Null hashes as 0, so a null value gives 0 ^ 1000003, which is 1000003.
    return (str == null ? 0 : str.hashCode()) ^ 1000003;
  }

  @Override
  public String toString() {
    return d_2.a(new StringBuilder("LabelValue{value="), this.value, "}");
  }
}
