package gesture;

/**
 * One gesture as the rage-click detector scores it: type 0 is a tap, type 1 a repeated tap, other
 * types do not count.
 */
public final class GestureData {
   public final int type;
   public final float x;
   public final float y;
   public final long timeMs;

   public GestureData(int type, float x, float y, long timeMs) {
      this.type = type;
      this.x = x;
      this.y = y;
      this.timeMs = timeMs;
   }
}
