/*
 * Immutable metrics label key holding a key and a description, both required non-null. It compares
 * by value against any LabelKey through its getters, so instances with equal pairs are
 * interchangeable as map keys.
 */
package app.metrics;

import android.support.v4.media.d_2;

import io.opencensus.metrics.LabelKey;

public final class LabelKeyImpl extends LabelKey {
  public final String description;
  public final String key;

  /**
   * The key is checked before the description, so when both are null the exception message names
   * the key.
   */
  public LabelKeyImpl(String key, String description) {
    if (key == null) {
      throw new NullPointerException("Null key");
    } else {
      this.key = key;
      if (description == null) {
        throw new NullPointerException("Null description");
      } else {
        this.description = description;
      }
    }
  }

  @Override
  public boolean equals(Object obj) {
    boolean z = true;
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof LabelKey)) {
      return false;
    }
    LabelKey labelKey = (LabelKey) obj;
    if (!this.key.equals(labelKey.getKey()) || !this.description.equals(labelKey.getDescription())) {
      z = false;
    }
    return z;
  }

  @Override
  public String getDescription() {
    return this.description;
  }

  @Override
  public String getKey() {
    return this.key;
  }

  @Override
  public int hashCode() {
    // XORs the key hash with 1000003, multiplies by 1000003, then XORs in the description hash;
    // equal key and description always give equal hashes, as equals requires.
    return ((this.key.hashCode() ^ 1000003) * 1000003) ^ this.description.hashCode();
  }

  @Override
  public String toString() {
    return d_2.a(new StringBuilder("LabelKey{key=").append(this.key).append(", description="), this.description, "}");
  }
}
