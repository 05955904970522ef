/*
 * Immutable value holding video settings: bitrate, a NativeResolution, fps and gopDurationInS,
 * with equals, hashCode and toString built over all four fields.
 */
package live.stream.pigeon;

import Ul.l;

import hashing.HashUtils;

public final class NativeVideoConfig
{
  public final long bitrate;
  public final double gopDurationInS;
  public final long fps;
  
  public final NativeResolution resolution;
  
  /**
   * Arguments come as bitrate, resolution, fps, gopDurationInS; bitrate and fps are both longs, so
   * swapping them still compiles.
   */
  public NativeVideoConfig(long paramLong1, NativeResolution paramNativeResolution, long paramLong2, double paramDouble)
  {
    this.bitrate = paramLong1;
    this.resolution = paramNativeResolution;
    this.fps = paramLong2;
    this.gopDurationInS = paramDouble;
  }
  
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NativeVideoConfig)) {
      return false;
    }
    NativeVideoConfig localNativeVideoConfig = (NativeVideoConfig)other;
    if (this.bitrate != localNativeVideoConfig.bitrate) {
      return false;
    }
    if (!l.a(this.resolution, localNativeVideoConfig.resolution)) {
      return false;
    }
    if (this.fps != localNativeVideoConfig.fps) {
      return false;
    }
    // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which matches
    // Double.hashCode below, so equal configs hash alike.
    if (Double.compare(this.gopDurationInS, localNativeVideoConfig.gopDurationInS) != 0) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    int i = Long.hashCode(this.bitrate) * 31;
    // Uses the resolution's own value-based hashCode, so configs holding equal but distinct
    // NativeResolution objects hash alike.
    i = (this.resolution.hashCode() + i) * 31;
    i = HashUtils.mixLong(this.fps, i, 31);
    return Double.hashCode(this.gopDurationInS) + i;
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("NativeVideoConfig(bitrate=");
    localStringBuilder.append(this.bitrate);
    localStringBuilder.append(", resolution=");
    // Appends the resolution's own toString, so its NativeResolution(width=... text nests inside
    // this one.
    localStringBuilder.append(this.resolution);
    localStringBuilder.append(", fps=");
    localStringBuilder.append(this.fps);
    localStringBuilder.append(", gopDurationInS=");
    localStringBuilder.append(this.gopDurationInS);
    localStringBuilder.append(')');
    return localStringBuilder.toString();
  }
}
