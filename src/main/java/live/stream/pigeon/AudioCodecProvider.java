/*
 * Re-exposes AudioCodecHolder.INSTANCE as a constant on this interface.
 */
package live.stream.pigeon;

public interface AudioCodecProvider
{
  public static final AudioCodecHolder INSTANCE = AudioCodecHolder.INSTANCE;
}
