/*
 * Lists two audio channel layouts, STEREO and MONO, each holding a fixed integer code, 0 and 1,
 * returned by getRaw.
 */
package live.stream.pigeon;

public enum AudioChannel
{
  STEREO(0),

  MONO(1);
  
  private static final Ml.a_2 entries = app.core2.EnumEntriesBuilder.a(values());
  public static final AudioChannelCompanion Companion = new AudioChannelCompanion();
  private final int raw;
  
  private AudioChannel(int paramInt)
  {
    this.raw = paramInt;
  }
  
  public final int getRaw()
  {
    return this.raw;
  }
}
