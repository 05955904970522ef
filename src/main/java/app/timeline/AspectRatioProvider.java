/*
 * Supplies the width-to-height ratio FrameStripView uses to size each frame cell.
 */
package app.timeline;

public interface AspectRatioProvider {
    float getAspectRatio();
}
