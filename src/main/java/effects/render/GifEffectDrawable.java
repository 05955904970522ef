/*
 * Wraps a GIF uri as a visual effect that can be placed and animated on the video. The drawable
 * holds only its identity, source and placement. createEffectRenderer asks the provider for a
 * frame decoder and hands it to GifRenderer, which keeps that decoder and releases it along with
 * its GL objects. The renderer allocates an empty RGBA texture of one frame's size once. On each
 * render it picks the frame for the effect's elapsed time and uploads a frame only when it differs
 * from the one last shown.
 */
package effects.render;

import android.net.Uri;
import android.opengl.GLES20;
import android.util.Size;

import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.RectParams;
import com.fenriro.sdk.core.effects.RenderParamsProvider;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.UUID;

import app.gl.GlUtils;

/**
 * An animated GIF placed on the video: the quad given by rect (corner pixels of the draw size),
 * playing the GIF's frames in a loop by their own durations. The frames come from a decoder the
 * provider makes for the uri.
 */
public final class GifEffectDrawable implements VisualEffectDrawable {
    public final UUID uuid;
    public final com.fenriro.sdk.ve.media.GifDecoderFactory decoderProvider;
    public final Uri uri;
    public final RectParams rect;

    public GifEffectDrawable(UUID uuid, com.fenriro.sdk.ve.media.GifDecoderFactory decoderProvider, Uri uri, RectParams rect) {
        this.uuid = uuid;
        this.decoderProvider = decoderProvider;
        this.uri = uri;
        this.rect = rect;
    }

    @Override
    public UUID getUuid() {
        return uuid;
    }

    @Override
    public int getType() {
        // A fixed effect kind; BitmapEffectDrawable takes its kind from its maker instead.
        return 2;
    }

    @Override
    public String getCacheKey() {
        // The uri string is the cache key, so two drawables of the same GIF share a key whatever
        // their placement.
        return uri.toString();
    }

    @Override
    public RenderParamsProvider getRenderParamsProvider() {
        return rect;
    }

    @Override
    public EffectRenderer createEffectRenderer(Size drawSize) {
        // Each renderer gets a decoder of its own, which it releases in its own release.
        return new GifRenderer(decoderProvider.createGifDecoder(uri), drawSize);
    }

    /**
     * Uploads the frame due at the effect's own time (data, seconds since it started) into its
     * texture and draws it, alpha blended.
     */
    static final class GifRenderer implements EffectRenderer {
        private static final String VERTEX_SHADER =
                "attribute vec2 position;\n"
                + "attribute vec2 texCoord;\n"
                + "varying vec2 v_texCoord;\n"
                + "void main() {\n"
                + "    gl_Position = vec4(position, 0.0, 1.0);\n"
                + "    v_texCoord = texCoord;\n"
                + "}\n";

        private static final String FRAGMENT_SHADER =
                "precision mediump float;\n"
                + "varying vec2 v_texCoord;\n"
                + "uniform sampler2D iChannel0;\n"
                + "void main() {\n"
                + "    gl_FragColor = texture2D(iChannel0, v_texCoord);\n"
                + "}\n";

        private static final float[] TEXTURE_UV = {0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f};

        private final FrameSequence frames;
        private final Size drawSize;
        private final int program;
        private final int positionLocation;
        private final int texCoordLocation;
        private final int samplerLocation;
        private final int texture;
        private final FloatBuffer positions;
        private final FloatBuffer texCoords;
        private final long totalDurationMs;
        /**
         * The index of the frame now in the texture; -1 means none yet, so the first render always
         * uploads a frame.
         */
        private int shownFrame = -1;

        GifRenderer(FrameSequence frames, Size drawSize) {
            this.frames = frames;
            this.drawSize = drawSize;
            this.program = GlUtils.createProgram(VERTEX_SHADER, FRAGMENT_SHADER);
            this.positionLocation = GLES20.glGetAttribLocation(program, "position");
            this.texCoordLocation = GLES20.glGetAttribLocation(program, "texCoord");
            this.samplerLocation = GLES20.glGetUniformLocation(program, "iChannel0");
            this.texture = GlUtils.createTexture();
            Size frameSize = frames.getSize();
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            // Allocates storage only (null data). setFrame later writes frames into this bound
            // texture, so its size is taken from the decoder's frame size.
            GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_RGBA, frameSize.getWidth(), frameSize.getHeight(), 0,
                    GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, null);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            this.positions = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.texCoords = ByteBuffer.allocateDirect(8 * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
            this.texCoords.put(TEXTURE_UV).rewind();
            // The loop length is the sum of the frame durations; for example, 100, 50 and 150 ms
            // give 300.
            long total = 0L;
            for (Long duration : frames.getFrameDurations()) {
                total += duration;
            }
            this.totalDurationMs = total;
        }

        private int frameAt(float timeSec) {
            List<Long> durations = frames.getFrameDurations();
            // With no frames or a total of zero, the first frame is used; this also keeps the
            // modulo below from dividing by zero.
            if (totalDurationMs <= 0L || durations.isEmpty()) {
                return 0;
            }
            // Example with durations 100, 50 and 150 (total 300) and data 0.42 s: t = 420 % 300 =
            // 120; subtracting 100 leaves 20, subtracting 50 leaves -30, so frame 1 is chosen.
            long t = ((long) (timeSec * 1000f)) % totalDurationMs;
            for (int i = 0; i < durations.size(); i++) {
                t -= durations.get(i);
                if (t < 0L) {
                    return i;
                }
            }
            // A fallback to the last frame if the loop above returns none.
            return durations.size() - 1;
        }

        @Override
        public void render(int inputTextureId, int outputTextureId, FloatBuffer renderParams, float data, float ratio) {
            // The GIF texture is bound while setFrame runs, since the sequence uploads into the
            // texture bound on the current context.
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture);
            int frame = frameAt(data);
            // Skips the full-frame upload on draws that stay within the same GIF frame.
            if (frame != shownFrame) {
                frames.setFrame(frame);
                shownFrame = frame;
            }
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

            positions.clear();
            if (renderParams == null) {
                positions.put(new float[]{-1f, 1f, 1f, 1f, -1f, -1f, 1f, -1f});
            } else {
                // The same pixel-to-clip mapping as in BitmapTextureRenderer, x/width*2-1 and
                // 1-y/height*2; on a 720-wide draw size, x 180 gives -0.5.
                for (int i = 0; i < 8; i += 2) {
                    positions.put(renderParams.get(i) / drawSize.getWidth() * 2f - 1f);
                    positions.put(1f - renderParams.get(i + 1) / drawSize.getHeight() * 2f);
                }
            }
            positions.rewind();

            GLES20.glUseProgram(program);
            GLES20.glEnable(GLES20.GL_BLEND);
            // Weights the source colour by its own alpha, then lays it over the frame.
            GLES20.glBlendFunc(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
            GLES20.glVertexAttribPointer(positionLocation, 2, GLES20.GL_FLOAT, false, 8, positions);
            GLES20.glEnableVertexAttribArray(positionLocation);
            GLES20.glVertexAttribPointer(texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, texCoords);
            GLES20.glEnableVertexAttribArray(texCoordLocation);
            GlUtils.bindTexture(0, samplerLocation, texture, false);
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
            GLES20.glDisableVertexAttribArray(positionLocation);
            GLES20.glDisableVertexAttribArray(texCoordLocation);
            GLES20.glDisable(GLES20.GL_BLEND);
            GLES20.glUseProgram(0);
        }

        @Override
        public void release() {
            // Frees the decoder first, then the GL program and texture; the GL calls need the
            // context the renderer was made on.
            frames.release();
            GLES20.glDeleteProgram(program);
            GLES20.glDeleteTextures(1, new int[]{texture}, 0);
        }
    }
}
