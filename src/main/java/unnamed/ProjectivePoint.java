/*
 * Holds a point as X, Y and Z BigInteger coordinates along with its curve parameters, with getters
 * and value-based equality.
 */
package unnamed;

import java.math.BigInteger;

public class ProjectivePoint implements ParameterSet {
   public BigInteger pointZ;
   public BigInteger pointX;
   public BigInteger pointY;
   public CurveParams curve;

   /**
    * Arguments come in X, Y, Z order, even though the body assigns Z first.
    */
   public ProjectivePoint(BigInteger x, BigInteger y, BigInteger z, CurveParams curve) {
      this.pointZ = z;
      this.pointX = x;
      this.pointY = y;
      this.curve = curve;
   }

   public BigInteger getPointZ() {
      return this.pointZ;
   }

   public BigInteger getPointX() {
      return this.pointX;
   }

   public BigInteger getPointY() {
      return this.pointY;
   }

   public CurveParams getCurve() {
      return this.curve;
   }

   @Override
   public boolean equals(Object o) {
      if (!(o instanceof ProjectivePoint)) {
         return false;
      } else {
         ProjectivePoint p = (ProjectivePoint)o;
         // Only the three coordinates are compared, and each must match exactly; the curve is
         // ignored, and a null coordinate on the other point throws NullPointerException.
         return p.getPointX().equals(this.pointX) && p.getPointY().equals(this.pointY) && p.getPointZ().equals(this.pointZ);
      }
   }

   @Override
   public int hashCode() {
      // XOR of the three coordinate hashes, consistent with equals because both use only X, Y and
      // Z.
      int result = this.getPointX().hashCode();
      result ^= this.getPointY().hashCode();
      result ^= this.getPointZ().hashCode();
      return result;
   }
}
