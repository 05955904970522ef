/*
 * Re-exposes ResolutionCodecHolder.INSTANCE as a constant on this interface.
 */
package live.stream.pigeon;

public interface ResolutionCodecProvider
{
  public static final ResolutionCodecHolder INSTANCE = ResolutionCodecHolder.INSTANCE;
}
