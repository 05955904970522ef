/*
 * Playback over a camera frame that is already held in a GL texture. The constructor builds one
 * FrameSpec from the texture id and size, and update returns that same object on every call.
 * prepare, play, stop, seekTo and release do nothing, getTimeline returns null, and getType
 * reports CAMERA.
 */
package app.camera5;

import android.util.Size;

import app.gl.GlUtils;
import model.PlaybackType;

import source.PlayableSource;
import media.encoder.Timeline;

import playback.api.FrameSpec;
import playback.api.Playback;

public final class StubVideoSource implements Playback {

    public final FrameSpec stream;

    public StubVideoSource(int textureId, Size size) {
        // The flag is fixed at false and the transform at the default GL transform. The size is
        // read only once, so a different size needs a new instance.
        stream = new FrameSpec(textureId, false, GlUtils.DEFAULT_TRANSFORM, size.getWidth(), size.getHeight());
    }

    @Override
    public final void prepare(PlayableSource config, long offset) {

    }

    @Override
    public final void play() {

    }

    @Override
    public final void stop() {

    }

    @Override
    public final void seekTo(long time) {

    }

    @Override
    public final FrameSpec update() {
        return stream;
    }

    @Override
    public final Timeline getTimeline() {
        return null;
    }

    @Override
    public final PlaybackType getType() {
        return PlaybackType.CAMERA;
    }

    @Override
    public final void release() {

    }
}
