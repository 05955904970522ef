/*
 * Resets the shape path using distance times angle, then draws a line to the point (distance times
 * angle, 0).
 */
package shape;

import app.core2.CornerPathProvider;

public final class ArcEdgeTreatment extends CornerPathProvider {
   @Override
   public final void addArc(ShapePath shapePath, float angle, float distance) {
      shapePath.reset(distance * angle, 180.0F, 90.0F);
      double radians = Math.toRadians((double)90.0F);
      // sin of 90 degrees is 1 and sin of 0 degrees is 0, which gives those coordinates.
      float x = (float)(Math.sin(radians) * distance * angle);
      radians = Math.toRadians((double)0.0F);
      float y = (float)(Math.sin(radians) * distance * angle);
      shapePath.lineTo(x, y);
   }
}
