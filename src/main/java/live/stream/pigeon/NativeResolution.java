/*
 * Immutable width and height pair that is compared, hashed and printed by value.
 */
package live.stream.pigeon;

import hashing.HashUtils;

public final class NativeResolution
{
  public final long height;
  public final long width;
  
  /**
   * Takes width first, then height, the reverse of the field declaration order.
   */
  public NativeResolution(long paramLong1, long paramLong2)
  {
    this.width = paramLong1;
    this.height = paramLong2;
  }
  
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof NativeResolution)) {
      return false;
    }
    NativeResolution localNativeResolution = (NativeResolution)other;
    if (this.width != localNativeResolution.width) {
      return false;
    }
    if (this.height != localNativeResolution.height) {
      return false;
    }
    return true;
  }
  
  public final int hashCode()
  {
    int i = Long.hashCode(this.width);
    // Example: width 1280 and height 720 give 1280 * 31 + 720 = 40400, since Long.hashCode of a
    // small non-negative long is the value itself.
    return Long.hashCode(this.height) + i * 31;
  }
  
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("NativeResolution(width=");
    localStringBuilder.append(this.width);
    localStringBuilder.append(", height=");
    return HashUtils.appendAndClose(localStringBuilder, this.height, ')');
  }
}
