package cameraimpl;

import android.graphics.Rect;

/** What a camera tells about itself: its id and its sensor's active array. */
public interface ProcessorTask {
    String getCameraId();

    Rect getSensorRect();
}
