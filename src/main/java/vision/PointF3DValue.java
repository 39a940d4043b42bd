/*
 * A float triple implementing PointF3D, with final coordinates. Equality and hashing are built
 * from the raw bit patterns of x, y and z, and any PointF3D whose getters match compares equal.
 */
package vision;

import com.google.mlkit.vision.common.PointF3D;

/**
 * Value implementation of {@link PointF3D}.
 */
public final class PointF3DValue extends PointF3D {

  public final float x;
  public final float y;
  public final float z;

  public PointF3DValue(float x, float y, float z) {
    this.x = x;
    this.y = y;
    this.z = z;
  }

  @Override
  public final float getX() {
    return x;
  }

  @Override
  public final float getY() {
    return y;
  }

  @Override
  public final float getZ() {
    return z;
  }

  @Override
  public final String toString() {
    return "PointF3D{"
               + "x=" + x + ", "
               + "y=" + y + ", "
               + "z=" + z +
               "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PointF3D) {
      PointF3D that = (PointF3D) o;
      // Comparing floatToIntBits instead of using == makes NaN equal to NaN and 0.0f unequal to
      // -0.0f, which keeps equals consistent with hashCode.
      return (Float.floatToIntBits(this.x) == Float.floatToIntBits(that.getX()))
              && (Float.floatToIntBits(this.y) == Float.floatToIntBits(that.getY()))
              && (Float.floatToIntBits(this.z) == Float.floatToIntBits(that.getZ()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each coordinate is mixed in order by multiplying by 1000003 and then XOR-ing its bits. For x
    // = y = z = 0 the XORs add nothing, so the result is 1000003 multiplied in three times, with
    // int overflow.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.x);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.y);
    h$ *= 1000003;
    h$ ^= Float.floatToIntBits(this.z);
    return h$;
  }

}
