/*
 * Re-exposes PigeonCodecHolder.INSTANCE as a constant on this interface.
 */
package live.stream.pigeon;

public interface PigeonCodecProvider
{
  public static final PigeonCodecHolder INSTANCE = PigeonCodecHolder.INSTANCE;
}
