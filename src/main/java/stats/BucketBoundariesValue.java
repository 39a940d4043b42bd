/*
 * Stores one list of bucket boundaries behind a final field. The constructor rejects null, and
 * equals, hashCode and toString all derive from that list alone.
 */
package stats;

import io.opencensus.stats.BucketBoundaries;

import java.util.List;

import util.ListAppender;

public final class BucketBoundariesValue extends BucketBoundaries {

  public final List<Double> boundaries;

  public BucketBoundariesValue(List<Double> boundaries) {
    if (boundaries == null) {
      throw new NullPointerException("Null boundaries");
    }
    this.boundaries = boundaries;
  }

  @Override
  public List<Double> getBoundaries() {
    return boundaries;
  }

  @Override
  public String toString() {
    return ListAppender.appendWithSuffix(
            new StringBuilder("BucketBoundaries{boundaries="), boundaries, "}");
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BucketBoundaries, not only this class, and compares lists through getBoundaries.
    if (o instanceof BucketBoundaries) {
      BucketBoundaries that = (BucketBoundaries) o;
      return this.boundaries.equals(that.getBoundaries());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The hash is (1 * 1000003) ^ boundaries.hashCode(). An empty list has hashCode 1, giving
    // 1000003 ^ 1 = 1000002.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= boundaries.hashCode();
    return h$;
  }

}
