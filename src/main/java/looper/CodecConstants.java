/*
 * Shared codec defaults: a 640×480 frame size, and the nanoseconds in one microsecond, which is
 * 1000.
 */
package looper;

import android.util.Size;

import java.util.concurrent.TimeUnit;

public abstract class CodecConstants
{

    public static final Size DEFAULT_FRAME_SIZE = new Size(640, 480);

    public static final long MICROSECOND_NANOS = TimeUnit.MICROSECONDS.toNanos(1L);

}
