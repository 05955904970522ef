/*
 * Base class that renders timeline frames into a video encoder's surface. The constructor sizes a
 * Viewport from the export size and registers itself in sink.third. writeFrame maps a time into a
 * segment, draws through the subclass's drawFrame, stamps and swaps the surface, and then signals
 * the muxer taken from sink.first. If that signal fails, it stops recording and calls onError on
 * the instance stored in sink.third. Subclasses supply prepare, finish, drawFrame and onError.
 */
package app.export2;

import app.export.ExportParams;
import app.gl.DrawTarget;
import app.gl.SurfaceDrawTarget;
import gl.Viewport;
import editor.model.Dimensions;
import app.mask.render.GLEffectsDrawer;
import app.progress.ProgressReporter;
import app.codec.DecoderCallback;
import media.encoder.RecordingMuxer;

import android.util.Log;
import android.util.Size;

public abstract class FrameEncoder {
    public final int trackIndex;
    public final long startTimeUs;
    public final GLEffectsDrawer source;
    public final DecoderCallback sink;
    public final Viewport renderTarget;
    public int frameCount;
    public final long[] frameTimesUs;
    public final float[] frameDurations;

    public FrameEncoder(
        ExportParams settings,
        int trackIndex,
        long startTimeUs,
        GLEffectsDrawer source,
        DecoderCallback sink,
        long[] frameTimesUs,
        float[] frameDurations
    ) {
        this.trackIndex = trackIndex;
        this.startTimeUs = startTimeUs;
        this.source = source;
        this.sink = sink;
        this.frameTimesUs = frameTimesUs;
        this.frameDurations = frameDurations;

        Size exportSize = settings.size;
        this.renderTarget = new Viewport(exportSize.getWidth(), exportSize.getHeight());
        // writeFrame reads this back as its error listener, which is how a muxer failure reaches
        // this instance's onError.
        sink.third = this;
    }

    public abstract void prepare(ProgressReporter progressReporter);
    public abstract void finish();

    public final void writeFrame(long timeUs) {
        DecoderCallback callback = sink;
        DrawTarget drawTarget = (SurfaceDrawTarget) callback.second;
        
        // Whole seconds select the segment; the remainder is scaled by that segment's factor.
        int segmentIndex = (int) (timeUs / 1000000L);
        // A time past the last segment returns without drawing or counting a frame. A time of
        // -1,000,000 microseconds or less gives a negative index and throws.
        if (segmentIndex >= frameTimesUs.length) return;
        
        int subTime = (int) (timeUs % 1000000L);
        
        // Example: timeUs 2,500,000 gives segment 2 and remainder 500,000. With frameTimesUs[2] =
        // 1,800,000 and frameDurations[2] = 0.5, the remainder scales by 2 to 1,000,000, so
        // mappedTimeUs is 2,800,000 before startTimeUs is added.
        long mappedTimeUs = frameTimesUs[segmentIndex] + (long) (1.0 / frameDurations[segmentIndex] * subTime);
        long finalTimeUs = startTimeUs + mappedTimeUs;
        {
            drawTarget.makeCurrent();

            drawFrame(source, (float) (finalTimeUs / 1e9),
                    new Dimensions(trackIndex, segmentIndex),
                    renderTarget);

            RecordingMuxer muxer = (RecordingMuxer) callback.first;
            drawTarget.setPresentationTime(finalTimeUs);
            drawTarget.swapBuffers();

            try {
                muxer.signalEndOfStream();
            } catch (IllegalStateException exception) {
                Log.w("MediaEncoder", "Muxer. Video encoding failed!", null);
                muxer.hasError = true;
                muxer.stopRecording();
                FrameEncoder listener = (FrameEncoder) callback.third;
                if (listener != null) {
                    listener.onError(exception);
                }
            }

            // frameCount also rises when the muxer call failed, because the catch block does not
            // return.
            frameCount++;
        }
    }

    public abstract void drawFrame(GLEffectsDrawer source, float timeSec, Dimensions dimensions, Viewport renderTarget);
    public abstract void onError(Throwable cause);
}
