/*
 * Re-exposes VideoCodecHolder.INSTANCE as a constant on this interface.
 */
package live.stream.pigeon;

public interface VideoCodecProvider
{
  public static final VideoCodecHolder INSTANCE = VideoCodecHolder.INSTANCE;
}
