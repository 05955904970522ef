/*
 * Routes SurfaceTexture frame callbacks by type. Type 0 treats the target as a GlTextureBundle: on
 * the first frame it marks the bundle ready and builds its TextureFrame, then on every frame
 * latches the image and copies its transform. Any other type treats the target as a
 * TimelineMusicController. It latches the frame, builds an EffectsSnapshot from the current frame
 * index and cached decode params, updates speed, and asks the clip source's player to render.
 */
package app.pip.player;

import android.graphics.SurfaceTexture;
import android.util.Log;

import c3.E_2;

import com.fenriro.sdk.ve.media.DecodeParams;

import Fl.D_2;
import Fl.o_2;

import app.platform.MultiPlatformHandler;

import app.timeline2.TimelineMusicController;

import app.video2.VideoPlayerThread;

import editor.model.VideoRecordRange;

import snapshot.EffectsSnapshot;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class FrameAvailableAdapter implements SurfaceTexture.OnFrameAvailableListener {
    public final int type;
    /**
     * Cast to GlTextureBundle or TimelineMusicController depending on type, so the two must be
     * passed together correctly.
     */
    public final Object target;

    public FrameAvailableAdapter(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        switch (this.type) {
            case 0:
                {
                    GlTextureBundle bundle = (GlTextureBundle) this.target;
                    SurfaceTexture surfaceTexture2 = bundle.surfaceTexture;
                    // ready is set before updateFrame because updateFrame only builds a frame when
                    // ready is true. If a size is not known yet, SurfaceSizeListener builds it
                    // later.
                    if (!bundle.ready) {
                        bundle.ready = true;
                        bundle.updateFrame();
                    }

                    // updateTexImage must run on the thread whose GL context owns the texture. The
                    // transform is read after it because getTransformMatrix describes the image
                    // just latched.
                    surfaceTexture2.updateTexImage();
                    surfaceTexture2.getTransformMatrix(bundle.matrix);
                    break;
                }
            default:
                {
                    TimelineMusicController controller = (TimelineMusicController) this.target;
                    surfaceTexture.updateTexImage();

                    EffectsSnapshot data;
                    try {
                        final int frameIndex = controller.frameIndex;

                        E_2 exoPlayer = controller.player;
                        VideoRecordRange range;
                        if (exoPlayer != null) {
                            ArrayList tracks = controller.tracks;
                            range = (VideoRecordRange) o_2.K(exoPlayer.I1(), tracks);
                        } else {
                            range = null;
                        }
                        // A missing player and a missing range both end here. The exception is
                        // caught below, so the frame is rendered with null effects rather than
                        // skipped.
                        if (range == null) {
                            throw new  IllegalArgumentException("Required value was null.");
                        }

                        controller.ensureDecodeParams();
                        LinkedHashMap bg = controller.decodeParamsCache;

                        DecodeParams dp = (DecodeParams) D_2.e(range.mediaId, bg);

                        data = new EffectsSnapshot(frameIndex, dp);
                    } catch (RuntimeException e) {
                        Log.e("ExoPlayerImpl", "Cannot create frame!", e);
                        data = null;
                    }

                    // updateSpeed runs on every frame, whether or not the snapshot was built.
                    controller.updateSpeed();

                    MultiPlatformHandler clipSource = controller.clipSource;
                    if (clipSource != null) {
                        VideoPlayerThread player = (VideoPlayerThread) clipSource.payload;
                        // effects is assigned before renderFrame so the render uses this frame's
                        // snapshot, or null when building it failed.
                        player.effects = data;
                        player.renderFrame(0, false, true, player.viewport, true);
                    }
                    break;
                }
        }
    }
}
