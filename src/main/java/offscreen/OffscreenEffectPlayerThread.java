/*
 * Runs an effect player on its own looper thread with an offscreen EGL context. The thread sets up
 * GL state and starts playback when its looper is prepared, and tears everything down on exit. For
 * each frame, processFrame pops the next result from the realtime frame processor and draws it
 * into a pooled framebuffer texture. It then optionally presents that texture to a window surface
 * and reads it back as packed planar YUV or as RGBA for a listener. Readback buffers come from the
 * configured allocator when one is set, and are posted to the callback handler as
 * ProcessedFrameTask objects. processFrame dereferences offscreenSurface and textureRenderer, so
 * it needs onLooperPrepared to have run first.
 */
package offscreen;

import android.content.Context;
import android.opengl.EGLDisplay;
import android.opengl.EGLExt;
import android.opengl.EGLSurface;
import android.opengl.GLES20;
import android.os.Handler;
import android.util.Log;
import android.util.Size;

import app.gl.MultiStateHolder;

import app.media5.EffectPlayerInitializer;

import com.fenriro.sdk.Recycler;
import com.fenriro.sdk.effect_player.Effect;
import com.fenriro.sdk.effect_player.EffectPlayer;
import com.fenriro.sdk.effect_player.FrameProcessor;
import com.fenriro.sdk.effect_player.ProcessorConfiguration;
import com.fenriro.sdk.effect_player.ProcessorResult;
import com.fenriro.sdk.internal.gl.a_2;
import com.fenriro.sdk.internal.gl.GlHelpers;
import com.fenriro.sdk.internal.gl.d_2;
import com.fenriro.sdk.internal.gl.TextureFramebuffer;
import com.fenriro.sdk.internal.gl.g_2;
import com.fenriro.sdk.offscreen.BufferAllocator;
import com.fenriro.sdk.offscreen.ImageOrientation;
import com.fenriro.sdk.offscreen.ImageProcessedListener;
import com.fenriro.sdk.offscreen.OffscreenEffectPlayerConfig;
import com.fenriro.sdk.offscreen.OffscreenSimpleConfig;
import com.google.android.gms.internal.mlkit_vision_face_bundled.z5_2;

import image.ImageWrapper;

import pool.ObjectPool;

import looper.LooperThread;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Objects;

/**
 * Implementation of {@link LooperThread} for running
 * Effect Player and Frame Processor in a separate background thread.
 * <p>
 * A dummy EGL surface needed to create an OpenGL context in non-GUI thread is created
 * in {@link OffscreenEffectPlayerThread#onLooperPrepared()} hook.
 *
 * @see LooperThread
 * @see LooperThread#onLooperPrepared()
 * @see LooperThread#onLoopExit()
 */
public final class OffscreenEffectPlayerThread extends LooperThread {

    /**
     * Column-major 4x4 matrix that negates t and adds 1, so a texture coordinate (s, t) becomes
     * (s, 1 - t); it is used only when drawing the frame texture to the window surface, turning it
     * upside down.
     */
    public static final float[] flipMatrix = new float[]{
            1.0f, 0.0f, 0.0f, 0.0f,
            0.0f, -1.0f, 0.0f, 0.0f,
            0.0f, 0.0f, 1.0f, 0.0f,
            0.0f, 1.0f, 0.0f, 1.0f
    };

    /**
     * EGL context handle.
     *
     * @see #onLooperPrepared()
     * @see #onLoopExit()
     */
    public MultiStateHolder eglCore;

    /**
     * EGL dummy surface.
     *
     * @see #onLooperPrepared()
     */
    public d_2 offscreenSurface;

    /**
     * {@link EffectPlayer} handle.
     *
     * @see #onLooperPrepared()
     * @see #onLoopExit()
     */
    public EffectPlayer effectPlayer;

    /**
     * Surface the processed frames are presented to, if set.
     */
    public g_2 windowSurface;

    public Effect effect;

    /**
     * Realtime processor attached to effectPlayer in both constructors; processFrame takes exactly
     * one result from it per call via pop().
     */
    public final FrameProcessor frameProcessor;
    /**
     * Together with processedListener, this must be non-null for processFrame to read frames back
     * and post them; otherwise a frame is only drawn and optionally presented.
     */
    public Handler callbackHandler;
    public ImageProcessedListener processedListener;
    /**
     * Created in onLooperPrepared; processFrame hands it the frame texture plus a matrix,
     * flipMatrix for the window path and the orientation's matrix for the RGBA readback path.
     */
    public a_2 textureRenderer;
    /**
     * Smaller and larger sides of the output frame, passed to effectPlayer.surfaceCreated in that
     * order, so the player surface is always portrait-shaped.
     */
    public final int shortSide;
    public final int longSide;
    public final int minDimension;
    public final int maxDimension;
    public final OffscreenSimpleConfig simpleConfig;
    /**
     * Created lazily on the first planar readback and rebuilt whenever the requested output size
     * changes; its framebuffer, program and buffers are deleted both in processFrame and in
     * onLoopExit.
     */
    public YuvConverter yuvConverter;
    /**
     * Frame index given to simpleConfig.isSaveFrame to decide whether debug images are written;
     * processFrame only reads it.
     */
    public int frameCounter;
    public int pendingFrameId = -1;
    public final BufferAllocator bufferAllocator;
    public final Context appContext;
    public int sourceHeight;
    public int sourceWidth;
    /**
     * Pool for the render target the effect player draws into, sized to the input frame; its
     * current entry is released in onLoopExit.
     */
    public final ObjectPool framebufferPool = new ObjectPool(24, false);
    /**
     * Separate pool for the RGBA readback target sized to the output, so the input-sized and
     * output-sized targets can both be held at once.
     */
    public final ObjectPool readbackFramebufferPool = new ObjectPool(24, false);

    /**
     * Initializes effect resources from effectPath, builds the player from the full config and
     * attaches a realtime processor; requireNonNull makes a failed creation throw here rather than
     * later on the looper thread. Both sides come from the config's vertical picture width and
     * height.
     */
    public OffscreenEffectPlayerThread(Context context, OffscreenEffectPlayerConfig config, String effectPath) {
        super("OffscreenEffectPlayerThread");
        this.appContext = context;
        this.simpleConfig = config.getSimpleConfig();
        this.bufferAllocator = config.getSimpleConfig().getBufferAllocator();
        this.shortSide = config.getVerticalPictureWidth();
        this.longSide = config.getVerticalPictureHeight();
        this.minDimension = config.getMinDimension();
        this.maxDimension = config.getMaxDimension();
        EffectPlayerInitializer.initialize(context, effectPath);
        effectPlayer = EffectPlayer.create(config.getEffectPlayerConfig());
        Objects.requireNonNull(effectPlayer);
        final ProcessorConfiguration processorConfiguration = ProcessorConfiguration.create();
        processorConfiguration.setUseFutureFilter(config.getUseFutureFrameFilter());
        frameProcessor = FrameProcessor.createRealtimeProcessor(config.getRealtimeProcessorMode(), processorConfiguration);
        Objects.requireNonNull(frameProcessor);
        effectPlayer.setFrameProcessor(frameProcessor);
    }

    /**
     * Wraps an existing player instead of creating one. The sides come from outputFrameSize
     * whatever its orientation, e.g. 1280x720 gives shortSide 720 and longSide 1280, and the min
     * and max dimensions equal those two.
     */
    public OffscreenEffectPlayerThread(Context context, EffectPlayer effectPlayer, Size outputFrameSize, OffscreenSimpleConfig config) {
        super("OffscreenEffectPlayerThread");
        this.appContext = context;
        this.effectPlayer = effectPlayer;
        final ProcessorConfiguration processorConfiguration = ProcessorConfiguration.create();
        processorConfiguration.setUseFutureFilter(config.getUseFutureFrameFilter());
        frameProcessor = FrameProcessor.createRealtimeProcessor(config.getRealtimeProcessorMode(), processorConfiguration);
        Objects.requireNonNull(frameProcessor);
        effectPlayer.setFrameProcessor(frameProcessor);
        this.simpleConfig = config;
        this.bufferAllocator = this.simpleConfig.getBufferAllocator();
        this.shortSide = Math.min(outputFrameSize.getWidth(), outputFrameSize.getHeight());
        this.longSide = Math.max(outputFrameSize.getWidth(), outputFrameSize.getHeight());
        this.minDimension = this.shortSide;
        this.maxDimension = this.longSide;
    }

    @Override
    public final Handler createHandler() {
        return new OffscreenHandler(this);
    }

    /**
     * Tears down in a fixed order. The player is told its surface is gone and is then recycled.
     * Next, the current framebuffer of each pool is released, along with the YUV converter's
     * framebuffer, program and vertex buffers. The EGL holder is handled last, after every GL
     * deletion. Pool entries are set to null so a released framebuffer is not handed out again.
     */
    @Override
    public final void onLoopExit() {
        if (effectPlayer != null) {
            effectPlayer.surfaceDestroyed();
        }

        effectPlayer = Recycler.recycle(effectPlayer);
        final TextureFramebuffer readbackFramebuffer = (TextureFramebuffer) readbackFramebufferPool.current;
        if (readbackFramebuffer != null) {
            readbackFramebuffer.a();
            readbackFramebufferPool.current = null;
        }
        final TextureFramebuffer framebuffer = (TextureFramebuffer) framebufferPool.current;
        if (framebuffer != null) {
            framebuffer.a();
            framebufferPool.current = null;
        }
        // Same cleanup that processFrame performs when it replaces the converter after a size
        // change.
        if (yuvConverter != null) {
            yuvConverter.outputFramebuffer.a();
            GLES20.glDeleteProgram(yuvConverter.programId);
            GLES20.glDeleteBuffers(yuvConverter.vertexBuffers.length, yuvConverter.vertexBuffers, 0);
        }

        eglCore.makeCurrent();
        eglCore.releaseEglResources();
    }

    /**
     * The EGL holder is created first, the 16x16 offscreen surface is built on it and t() is
     * called on that surface; only then does the player get its portrait surface size and start
     * playback.
     */
    @Override
    public final void onLooperPrepared() {
        eglCore = new MultiStateHolder(null, 2);

        offscreenSurface = new d_2(eglCore, 16, 16);
        offscreenSurface.t();
        effectPlayer.surfaceCreated(shortSide, longSide);
        effectPlayer.playbackPlay();

        textureRenderer = new a_2();
    }

    /**
     * frameWidth and frameHeight size the target the effect draws into, while outWidth and
     * outHeight size the readback. Throws RuntimeException when the processor yields no frame data
     * or the draw returns a negative result; in those cases nothing is presented or posted.
     */
    public final void processFrame(int frameWidth, int frameHeight, int outWidth, int outHeight, YuvFormat yuvFormat, long timeStamp, ImageOrientation orientation) {

        // t() is called again at the start of every frame, since the window path below calls
        // makeEglCurrent on windowSurface.
        offscreenSurface.t();

        // Pooled target sized to the input frame; it is the bound GL_FRAMEBUFFER during the
        // player's draw call, and its texture feeds both presentation and readback.
        final TextureFramebuffer fbo = framebufferPool.acquire(frameWidth, frameHeight);
        final int frameBufferId = fbo.c;
        final int textureId = fbo.a;

        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferId);
        GLES20.glViewport(0, 0, frameWidth, frameHeight);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // One result is popped per call; missing frame data aborts the frame before anything is
        // drawn.
        final ProcessorResult processorResult = frameProcessor.pop();
        if (processorResult.getFrameData() == null) {
            throw new RuntimeException("Frame processing error: frame processor error");
        }
        final long drawResult = effectPlayer.drawWithExternalFrameData(processorResult.getFrameData());
        if (drawResult < 0) {
            throw new RuntimeException("Frame processing error: couldn't draw processed frame data");
        }

        if (simpleConfig.isSaveFrame(frameCounter)) {
            // Four bytes per RGBA pixel, e.g. 640x480 needs 1228800 bytes for each of the two
            // buffers.
            final int bufSize = frameWidth * frameHeight * 4;
            final ByteBuffer pixelBuffer = ByteBuffer.allocateDirect(bufSize);
            final ByteBuffer flipped = ByteBuffer.allocateDirect(bufSize);

            GLES20.glReadPixels(0, 0, frameWidth, frameHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
            // Viewing both buffers as ints lets each get/put move one whole RGBA pixel.
            IntBuffer gl_bitmap_buffer = pixelBuffer.order(ByteOrder.nativeOrder()).asIntBuffer();
            IntBuffer bitmap_buffer = flipped.order(ByteOrder.nativeOrder()).asIntBuffer();

            // Copy the rows bottom-up to flip the image vertically
            int offset;
            // glReadPixels returns the bottom row first, so output row i takes source row
            // frameHeight - 1 - i; with three rows the copy order is 2, 1, 0. The source is
            // repositioned per row while the destination simply advances.
            for (int i = 0; i < frameHeight; ++i) {
                offset = (frameHeight - i - 1) * frameWidth;

                ((Buffer) gl_bitmap_buffer).position(offset);
                for (int j = 0; j < frameWidth; ++j) {
                    int texturePixel = gl_bitmap_buffer.get();
                    bitmap_buffer.put(texturePixel);
                }
            }

            ((Buffer) flipped).rewind();
            z5_2.b(appContext, YuvFormat.RGBA, flipped, frameWidth, frameHeight, frameWidth, "player.jpg", frameCounter, orientation);
        }

        // Runs only when a window surface has been assigned.
        if (this.windowSurface != null) {
            this.windowSurface.makeEglCurrent();

            // Binding framebuffer 0 draws to the window surface; the viewport is a square of the
            // larger input side, e.g. 720x1280 gives 1280x1280.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
            final int max = Math.max(frameWidth, frameHeight);
            GLES20.glViewport(0, 0, max, max);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            this.textureRenderer.a(textureId, flipMatrix);

            // The rotation index travels in the two lowest bits of the timestamp
            final long timestamp = (timeStamp & (~3)) | orientation.getRotationIndex();
            final MultiStateHolder surfaceEglCore = (MultiStateHolder) this.windowSurface.eglCore;
            // The presentation time is the frame timestamp with the rotation index in its two low
            // bits, e.g. 1001 with index 2 gives 1000 | 2 = 1002; ~3 widens to a long of -4, so
            // all higher bits survive, and an index above 3 would alter them.
            EGLExt.eglPresentationTimeANDROID((EGLDisplay) surfaceEglCore.eglDisplay, (EGLSurface) this.windowSurface.eglSurface, timestamp);

            this.windowSurface.swapEglBuffers();
        }

        // Readback runs only when both callback pieces are set. Planar formats go through the YUV
        // converter, RGBA formats through a plain render-and-read, and any other format posts
        // nothing.
        if (callbackHandler != null && processedListener != null) {
            if (yuvFormat.isPlanar()) {

                final int size;
                // Matches the converter target of packedSize texels at 4 bytes each, outWidth*2 by
                // outHeight bytes when outWidth is a multiple of 8, e.g. 640x480 gives 614400
                // bytes.
                size = ((outWidth * 2) * outHeight);
                final ByteBuffer buffer = bufferAllocator != null ? bufferAllocator.allocateBuffer(size) : ByteBuffer.allocateDirect(size);

                if (yuvConverter == null) {
                    yuvConverter = new YuvConverter(outWidth, outHeight);
                } else {
                    // A size change deletes the old converter's framebuffer, program and vertex
                    // buffers before building a new one, so GL objects are not leaked per resize.
                    if (yuvConverter.frameSize.getWidth() != outWidth || yuvConverter.frameSize.getHeight() != outHeight) {
                        final YuvConverter oldConverter = yuvConverter;
                        oldConverter.outputFramebuffer.a();
                        GLES20.glDeleteProgram(oldConverter.programId);
                        GLES20.glDeleteBuffers(oldConverter.vertexBuffers.length, oldConverter.vertexBuffers, 0);
                        yuvConverter = new YuvConverter(outWidth, outHeight);
                    }
                }

                final YuvConverter converter = yuvConverter;
                // The ImageWrapper selected from the orientation supplies both the texture matrix
                // and the flip code that chooses the sampling step below.
                final ImageWrapper wrapper = orientation.a[orientation.c];
                final float[] matrix = (float[]) wrapper.matrix;
                final int flip = wrapper.flip;

                final float[] coeffs;
                // Picks the three coefficient rows for the format; any other planar format leaves
                // coeffs null.
                switch (yuvFormat) {
                    case I420_BT601_VIDEO:
                        coeffs = YuvConverter.BT601_VIDEO_MATRIX;
                        break;
                    case I420_BT601_FULL:
                        coeffs = YuvConverter.BT601_FULL_MATRIX;
                        break;
                    case I420_BT709_VIDEO:
                        coeffs = YuvConverter.BT709_VIDEO_MATRIX;
                        break;
                    case I420_BT709_FULL:
                        coeffs = YuvConverter.BT709_FULL_MATRIX;
                        break;
                    default:
                        coeffs = null;
                        break;
                }

                // Binds the converter program with blending off so the computed bytes are written
                // unchanged. It then points the position attribute (3 floats, 12-byte stride) and
                // the texture coordinate attribute (2 floats, 8-byte stride) at the two vertex
                // buffers.
                GLES20.glUseProgram(converter.programId);
                GLES20.glDisable(GLES20.GL_BLEND);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, converter.vertexBuffers[0]);
                GLES20.glVertexAttribPointer(converter.positionLocation, 3, GLES20.GL_FLOAT, false, 12, 0);
                GLES20.glEnableVertexAttribArray(converter.positionLocation);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, converter.vertexBuffers[1]);
                GLES20.glVertexAttribPointer(converter.texCoordLocation, 2, GLES20.GL_FLOAT, false, 8, 0);
                GLES20.glEnableVertexAttribArray(converter.texCoordLocation);
                GLES20.glUniformMatrix4fv(converter.matrixLocation, 1, false, matrix, 0);
                GlHelpers.d(0, converter.textureLocation, textureId);
                // All three passes draw into the converter's output framebuffer and differ only in
                // coefficient row, step and viewport.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, converter.outputFramebuffer.c);

                // Step between neighbouring source texels along an output row, depending on the orientation
                float xUnitY = 0.0f;
                float xUnitX;
                // Flip codes 0 and 1 step forward or backward along x, codes 2 and 3 along y, and
                // any other value gives a zero step. The step is one output-width fraction, e.g.
                // 1/640 for width 640.
                if (flip == 0) {
                    xUnitX = 1.0f / converter.frameSize.getWidth();
                } else if (flip == 1) {
                    xUnitX = -1.0f / converter.frameSize.getWidth();
                } else if (flip == 2) {
                    xUnitY = 1.0f / converter.frameSize.getWidth();
                    xUnitX = 0.0f;
                } else if (flip == 3) {
                    xUnitY = -1.0f / converter.frameSize.getWidth();
                    xUnitX = 0.0f;
                } else {
                    xUnitX = 0.0f;
                }

                // Y plane
                GLES20.glUniform4fv(converter.coeffsLocation, 1, coeffs, 0);
                // Y pass uses coefficients from offset 0 and a viewport of uvPlaneSize at the
                // origin, frameWidth/4 by frameHeight texels each holding four Y samples, e.g.
                // 160x480 for 640x480.
                GLES20.glUniform2f(converter.xUnitLocation, xUnitX, xUnitY);
                GLES20.glViewport(0, 0, converter.uvPlaneSize.getWidth(), converter.uvPlaneSize.getHeight());
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, converter.channelCount);

                // U plane, subsampled twice
                final float chromaUnitX = xUnitX * 2.0f;
                final float chromaUnitY = xUnitY * 2.0f;
                GLES20.glUniform4fv(converter.coeffsLocation, 1, coeffs, 4);
                GLES20.glUniform2f(converter.xUnitLocation, chromaUnitX, chromaUnitY);
                // U pass reads coefficients from offset 4 and writes a vPlaneSize block just above
                // the Y block, e.g. 80x240 at y 480.
                GLES20.glViewport(0, converter.uvPlaneSize.getHeight(), converter.vPlaneSize.getWidth(), converter.vPlaneSize.getHeight());
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, converter.channelCount);

                // V plane, subsampled twice
                GLES20.glUniform4fv(converter.coeffsLocation, 1, coeffs, 8);
                // V pass uses offset 8 and sits above U, e.g. at y 720 for a 480-row frame, so the
                // three blocks stacked together fill the 960-row target.
                GLES20.glUniform2f(converter.xUnitLocation, chromaUnitX, chromaUnitY);
                GLES20.glViewport(0, converter.vPlaneSize.getHeight() + converter.uvPlaneSize.getHeight(), converter.vPlaneSize.getWidth(), converter.vPlaneSize.getHeight());
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, converter.channelCount);

                // Reads the whole packed target into the output buffer, with planes in Y, U, V
                // order from the lowest rows up.
                GLES20.glReadPixels(0, 0, converter.packedSize.getWidth(), converter.packedSize.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                // Resets framebuffer, attributes, buffer binding and program so no converter state
                // carries into later draws on the same context.
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
                GLES20.glDisableVertexAttribArray(converter.texCoordLocation);
                GLES20.glDisableVertexAttribArray(converter.positionLocation);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                GLES20.glUseProgram(0);

                // GL errors are only logged; the frame is still posted.
                final int error = GLES20.glGetError();
                if (error != GLES20.GL_NO_ERROR) {
                    Log.w("YUVConverter.convert", "OpenGL error code: " + error);
                }

                if (simpleConfig.isSaveFrame(frameCounter)) {
                    z5_2.b(appContext, yuvFormat, buffer, outWidth, outHeight, outWidth, "result.jpg", frameCounter, orientation);
                }

                // The last argument is 0 on the planar path and 1 on the RGBA path.
                ProcessedFrameTask task = new ProcessedFrameTask(processedListener, outWidth, outHeight, yuvFormat, timeStamp, orientation, buffer, 0);
                callbackHandler.post(task);

            } else if (yuvFormat.isRgba()) {

                final int size;
                size = (outWidth * 4 * outHeight);
                final ByteBuffer buffer = bufferAllocator != null ? bufferAllocator.allocateBuffer(size) : ByteBuffer.allocateDirect(size);

                // Output-sized target kept apart from the input-sized one, so this draw can change
                // size and apply the orientation's matrix.
                TextureFramebuffer outFbo = readbackFramebufferPool.acquire(outWidth, outHeight);
                GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, outFbo.c);
                GLES20.glViewport(0, 0, outWidth, outHeight);
                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                textureRenderer.a(textureId, (float[]) orientation.a[orientation.c].matrix);

                // After the read, the buffer is rewound so consumers start at its first pixel.
                GLES20.glReadPixels(0, 0, outWidth, outHeight, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, buffer);
                ((Buffer) buffer).rewind();

                if (simpleConfig.isSaveFrame(frameCounter)) {
                    z5_2.b(appContext, yuvFormat, buffer, outWidth, outHeight, outWidth, "result.jpg", frameCounter, orientation);
                }

                ProcessedFrameTask task = new ProcessedFrameTask(processedListener, outWidth, outHeight, yuvFormat, timeStamp, orientation, buffer, 1);
                callbackHandler.post(task);
            }
        }

        // Leaves the default framebuffer bound whichever path ran.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
    }
}
