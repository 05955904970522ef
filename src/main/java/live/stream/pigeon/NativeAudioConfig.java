/*
 * Immutable value holding audio settings: bitrate, channel layout, sample rate and two on/off
 * switches. equals, hashCode and toString each use all five fields, so equal objects hash alike.
 */
package live.stream.pigeon;

import hashing.HashUtils;

import strings.LogUtils;

public final class NativeAudioConfig
{
  public final long bitrate;
  public final AudioChannel channel;
  public final boolean enableEchoCanceler;
  public final boolean enableNoiseSuppressor;
  public final long sampleRate;
  
  /**
   * Arguments come as bitrate, channel, sampleRate, echo canceler, noise suppressor, which differs
   * from the field order above; swapping the two longs still compiles.
   */
  public NativeAudioConfig(long paramLong1, AudioChannel paramAudioChannel, long paramLong2, boolean paramBoolean1, boolean paramBoolean2)
  {
    this.bitrate = paramLong1;
    this.channel = paramAudioChannel;
    this.sampleRate = paramLong2;
    this.enableEchoCanceler = paramBoolean1;
    this.enableNoiseSuppressor = paramBoolean2;
  }
  
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NativeAudioConfig)) {
      return false;
    }
    NativeAudioConfig localNativeAudioConfig = (NativeAudioConfig)other;
    if (this.bitrate != localNativeAudioConfig.bitrate) {
      return false;
    }
    // Enum constants are compared by identity, which is exact because each constant exists once.
    if (this.channel != localNativeAudioConfig.channel) {
      return false;
    }
    if (this.sampleRate != localNativeAudioConfig.sampleRate) {
      return false;
    }
    if (this.enableEchoCanceler != localNativeAudioConfig.enableEchoCanceler) {
      return false;
    }
    if (this.enableNoiseSuppressor != localNativeAudioConfig.enableNoiseSuppressor) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    // Folds in bitrate, channel, sampleRate, echo canceler and noise suppressor in that order. The
    // first two steps add and multiply by 31 directly, and the last adds Boolean.hashCode, which
    // is 1231 for true and 1237 for false.
    int i = Long.hashCode(this.bitrate) * 31;
    i = (this.channel.hashCode() + i) * 31;
    i = HashUtils.mixBoolean(HashUtils.mixLong(this.sampleRate, i, 31), 31, this.enableEchoCanceler);
    return Boolean.hashCode(this.enableNoiseSuppressor) + i;
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("NativeAudioConfig(bitrate=");
    localStringBuilder.append(this.bitrate);
    localStringBuilder.append(", channel=");
    localStringBuilder.append(this.channel);
    localStringBuilder.append(", sampleRate=");
    localStringBuilder.append(this.sampleRate);
    localStringBuilder.append(", enableEchoCanceler=");
    localStringBuilder.append(this.enableEchoCanceler);
    localStringBuilder.append(", enableNoiseSuppressor=");
    return LogUtils.appendAndClose(localStringBuilder, this.enableNoiseSuppressor, ')');
  }
}
