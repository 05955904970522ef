/*
 * Lists camera facings FRONT, BACK and OTHER, each holding a fixed integer code, 0, 1 and 2,
 * returned by getRaw.
 */
package live.stream.pigeon;

public enum CameraFacing
{
  FRONT(0),
  BACK(1),
  OTHER(2);
  
  private static final Ml.a_2 entries = app.core2.EnumEntriesBuilder.a(values());
  public static final CameraFacingCompanion Companion = new CameraFacingCompanion();
  private final int raw;
  
  private CameraFacing(int raw)
  {
    this.raw = raw;
  }
  
  public final int getRaw()
  {
    return this.raw;
  }
}
