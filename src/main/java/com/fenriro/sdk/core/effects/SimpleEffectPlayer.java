/*
 * Takes camera frames on one thread and draws the latest one on the GL thread, and can also
 * convert a single frame on the CPU into a rotated ARGB int buffer. pushFrameWithNumber copies a
 * frame's planes into a slot of a four-entry FrameBundle ring, sets that slot's texture matrix and
 * advances the write index. draw picks the slot just behind the write index, uploads it to
 * textures, renders it into an offscreen render buffer at the preferred size, then draws that
 * buffer into the framebuffer that was bound before, inside the viewport set by surfaceChanged.
 * surfaceCreated must run before draw or captureBlit, because both use the render buffer it
 * creates, and surfaceDestroyed releases it along with every bundle. The ring index and slot array
 * are shared between threads and guarded by the object's lock.
 */
package com.fenriro.sdk.core.effects;

import app.camera.config2.EffectActivationListener;
import app.camera.config2.EffectPlayer2;
import app.camera.config2.InputManager2;
import app.render.BlurPass;
import app.render.YuvRenderer;

import android.graphics.ImageFormat;
import android.opengl.GLES20;
import android.opengl.GLES30;
import android.opengl.Matrix;
import android.util.Size;
import android.view.View;

import com.fenriro.sdk.core.gl.FrameBundle;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;

import gl.GlUtils;
import gl.RenderBuffer;
import gl.Viewport;

import media.types.ImageProcessingListener;
import media.types.PixelFormat;
import media.types.SyncMode;
import media.types.TextOnMaskInfo;

public class SimpleEffectPlayer implements EffectPlayer2 {
    private final static String TAG = "SimpleEffectPlayer";

    private Size mPreferredSize;
    /**
     * Ring of frame slots. The producer fills the slot at mIndexCamera and the renderer reads the
     * one before it, so a slot is not being written while it is drawn, as long as the producer
     * does not lap the renderer.
     */
    private final FrameBundle[] mFrameBundles = new FrameBundle[4];

    /**
     * Write index into mFrameBundles, always in 0..3. It is only changed through switchBuffers.
     */
    private int mIndexCamera;

    /**
     * Draws the offscreen result to the screen. It is created in surfaceCreated and nulled in
     * surfaceDestroyed.
     */
    private BlurPass mTextureRGB;
    private RenderBuffer mRenderBuffer;
    private Viewport mScreenViewport;
    private final float[] mIdentityMatrix = new float[16];
    /**
     * Holds the framebuffer bound when draw starts, so draw can restore it after rendering
     * offscreen.
     */
    private final int[] mExternalFrameBuffer = new int[1];

    public SimpleEffectPlayer(Size preferredSize) {
        this.mPreferredSize = preferredSize;
        this.mScreenViewport = new Viewport(preferredSize);

        // Both matrix arguments of the final screen pass use this identity, so the offscreen
        // texture is drawn without any extra transform.
        Matrix.setIdentityM(mIdentityMatrix, 0);
    }

    final IRotate mRotateBack = new IndexRotation(0);
    final IRotate mRotateFront270 = new IndexRotation(1);
    /**
     * Mode 2 is not matched by IndexRotation's switch, so this instance uses the identity mapping.
     */
    final IRotate mRotateFront90 = new IndexRotation(2);

    public interface IRotate {
        int getIndex(int width, int height, int x, int y);
    }

    /**
     * Places source pixel (x, y) at x*height + (height-1-y), so each source column becomes a run
     * of height entries with y reversed. For example, with width 4 and height 3, (0,0) maps to 2
     * and (1,2) maps to 3. For in-range x and y the result stays within 0..width*height-1.
     */
    public static int computeIndexRotateBack(int width, int height, int x, int y) {
        return lambdaRotateBack(width, height, x, y);
    }

    private static int lambdaRotateBack(int width, int height, int x, int y) {
        return x*height + (height-1-y);
    }

    /**
     * Like the back mapping but with x reversed as well: (width-1-x)*height + (height-1-y). With
     * width 4 and height 3, (0,0) maps to 11 and (3,2) maps to 0.
     */
    public static int computeIndexRotateFront270(int width, int height, int x, int y) {
        return lambdaRotateFront270(width, height, x, y);
    }

    private static int lambdaRotateFront270(int width, int height, int x, int y) {
        return (width-1-x)*height + (height-1-y);
    }

    /**
     * Places (x, y) at height*x + y, which keeps the column-run layout without reversing either
     * axis. With width 4 and height 3, (1,2) maps to 5.
     */
    public static int computeIndexIdentity(int width, int height, int x, int y) {
        return lambdaIdentity(width, height, x, y);
    }

    private static int lambdaIdentity(int width, int height, int x, int y) {
        return height*x + y;
    }

    /**
     * A frame that needs mirroring picks by orientation: DEG_90 gets mRotateFront90, and any other
     * orientation gets mRotateFront270. A frame that does not need mirroring always gets
     * mRotateBack.
     */
    private IRotate getRotate(FullImageDataParams fullImageDataParams) {
        IRotate rotate;
        if(fullImageDataParams.isRequireMirroring()) {
            if(fullImageDataParams.getCameraOrientation() == CameraOrientation.DEG_90) {
                rotate = mRotateFront90;
            }else{
                rotate = mRotateFront270;
            }
        }else{
            rotate = mRotateBack;
        }
        return rotate;
    }

    /**
     * Returns a new heap buffer of width*height ARGB ints in native byte order, written through
     * the rotation index, or null when the pixel format is neither YUV_420_888 nor 1. Every output
     * index is written exactly once, because each mapping is a permutation over 0..W*H-1.
     */
    public ByteBuffer processImage(FullImageDataParams fullImageDataParams, PixelFormat pixelFormat, ImageProcessingListener imageProcessingListener) {
        ByteBuffer internalByteBuffer = null;
        if(fullImageDataParams.getPixelFormat() == ImageFormat.YUV_420_888) {
            int W = fullImageDataParams.getWidth();
            int H = fullImageDataParams.getHeight();
            // The order of sizes is: width, height
            ByteBuffer yDirectBuffer = fullImageDataParams.getPlane0();
            ByteBuffer uDirectBuffer = fullImageDataParams.getPlane1();
            ByteBuffer vDirectBuffer = fullImageDataParams.getPlane2();
            // Four bytes per output pixel, so W=640 and H=480 gives 1,228,800 bytes.
            internalByteBuffer = ByteBuffer.allocate(W * 4 * H);

            IntBuffer internalIntBuffer = internalByteBuffer.order(ByteOrder.nativeOrder()).asIntBuffer();
            IRotate rotate = getRotate(fullImageDataParams);
            for (int h = 0; h < H; h++) {
                for (int w = 0; w < W; w++) {
                    // Chroma is subsampled 2x2, so source pixels (2,2) through (3,3) all read
                    // chroma sample (1,1).
                    int hU = h >> 1;
                    int wU = w >> 1;
                    // Luma is addressed by row stride and column alone, which assumes a luma pixel
                    // stride of 1. The & 0xff turns the signed byte into 0..255.
                    int y = (int) yDirectBuffer.get(h * fullImageDataParams.getRowStride0() + w) & 0xff;
                    // Chroma addressing uses each plane's own row and pixel stride, so both
                    // interleaved and planar chroma layouts are read correctly.
                    int u = (int) uDirectBuffer.get(hU * fullImageDataParams.getRowStride1() + wU * fullImageDataParams.getPixelStride1()) & 0xff;
                    int v = (int) vDirectBuffer.get(hU * fullImageDataParams.getRowStride2() + wU * fullImageDataParams.getPixelStride2()) & 0xff;

                    // The luma term is clamped at zero before scaling, and each channel is clamped
                    // to 0..255 afterwards. For example, y=235, u=v=128 gives about 254 on all
                    // three channels.
                    int r = (int) (1.164f * Math.max(y - 16, 0) + 1.596f * (v - 128));
                    int g = (int) (1.164f * Math.max(y - 16, 0) - 0.813f * (v - 128) - 0.391f * (u - 128));
                    int b = (int) (1.164f * Math.max(y - 16, 0) + 2.018f * (u - 128));
                    if (r < 0) r = 0; else if (r > 255) r = 255;
                    if (g < 0) g = 0; else if (g > 255) g = 255;
                    if (b < 0) b = 0; else if (b > 255) b = 255;
                    // Alpha is always fully opaque. The packed int is 0xAARRGGBB, stored in native
                    // order.
                    int a = (255 << 24);
                    int pixel = a | (r<<16) | (g<<8) | b;
                    // Absolute put writes at the rotated index and leaves the buffer position
                    // unchanged, so the write order does not matter.
                    internalIntBuffer.put(rotate.getIndex(W, H, w, h), pixel);
                }
            }
        }else if(fullImageDataParams.getPixelFormat() == 1) {
            int W = fullImageDataParams.getWidth();
            int H = fullImageDataParams.getHeight();

            ByteBuffer byteBuffer = fullImageDataParams.getPlane0();
            ((Buffer) byteBuffer).rewind();
            IntBuffer bb = byteBuffer.order(ByteOrder.nativeOrder()).asIntBuffer();

            internalByteBuffer = ByteBuffer.allocate(W * 4 * H);
            IntBuffer internalIntBuffer = internalByteBuffer.order(ByteOrder.nativeOrder()).asIntBuffer();

            IRotate rotate = getRotate(fullImageDataParams);
            for (int h = 0; h < H; h++) {
                for (int w = 0; w < W; w++) {
                    // The row stride is in bytes, so it is divided by 4 to step in ints. A stride
                    // of 2560 gives 640 ints per row.
                    int pixel = bb.get(h * fullImageDataParams.getRowStride0() / 4 + w);
                    internalIntBuffer.put(rotate.getIndex(W, H, w, h), pixel);
                }
            }
        }
        return internalByteBuffer;
    }

    @Override
    public long draw() {
        // This is the slot just behind the write index. It is null until a frame has been pushed
        // into that slot.
        final FrameBundle drawBuffer = getDrawBuffer();
        if (drawBuffer != null ) {
            // The currently bound framebuffer is saved before switching to the offscreen target,
            // so it can be rebound at the end.
            GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, mExternalFrameBuffer, 0);

            // Depth testing is off for the 2D passes and is switched back on at the end of draw.
            GLES20.glDisable(GLES20.GL_DEPTH_TEST);
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mRenderBuffer.framebufferId);
            // The offscreen pass always uses the preferred size, whatever the screen size is.
            GLES20.glViewport(0, 0, mPreferredSize.getWidth(), mPreferredSize.getHeight());
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            // Texture ids of zero mean this bundle has not had its GL textures created yet.
            // Because a new bundle is created when size or format changes, the immutable storage
            // below is allocated only once per bundle.
            if (drawBuffer.textures[0] == 0 && drawBuffer.textures[1] == 0) {
                if (drawBuffer.format == ImageFormat.YUV_420_888) {
                    // Create two textures
                    GLES20.glGenTextures(2, drawBuffer.textures, 0);
                    // YUV needs two textures, one for luma and one for interleaved chroma. Either
                    // id being zero aborts the frame with an exception.
                    if (drawBuffer.textures[0] == 0 || drawBuffer.textures[1] == 0) {
                        throw new RuntimeException("Error loading texture.");
                    }
                }else {
                    // Create one texture
                    GLES20.glGenTextures(1, drawBuffer.textures, 0);
                    if (drawBuffer.textures[0] == 0) {
                        throw new RuntimeException("Error loading texture.");
                    }
                }

                for (int i: drawBuffer.textures) {
                    if (i != 0) {
                        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, i);
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER,GLES20.GL_LINEAR);
                        GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER,GLES20.GL_LINEAR);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S,GLES20.GL_CLAMP_TO_EDGE);
                        GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
                    }
                }

                int textureHeight;

                // Storage height must match the upload height used further down, so
                // glTexSubImage2D stays within the allocated texture.
                if (drawBuffer.halfUpload) {
                    textureHeight = 360;
                } else {
                    textureHeight = drawBuffer.height;
                }
                final int textureWidth = drawBuffer.width;
                // allocate memory for texture for the first time
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, drawBuffer.textures[0]);

                if (drawBuffer.format == ImageFormat.YUV_420_888) {

                    // Y plane
                    GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_R8, textureWidth, textureHeight);
                    // UV plane
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, drawBuffer.textures[1]);
                    // The chroma texture is half size on both axes and has two channels per texel,
                    // so a 640x480 frame gets a 320x240 RG8 texture.
                    GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_RG8, textureWidth / 2, textureHeight / 2);
                }else {
                    GLES30.glTexStorage2D(GLES20.GL_TEXTURE_2D, 1, GLES30.GL_RGBA8, textureWidth, textureHeight);
                }

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);
            }

            // The upload only happens when pushFrameWithNumber has marked the slot. Redrawing the
            // same slot reuses the existing textures.
            if (drawBuffer.hasNewFrame) {
                int height = 0;

                final int[] textures = drawBuffer.textures;
                boolean halfUp = drawBuffer.halfUpload;
                if (!halfUp) {
                    height = drawBuffer.height;
                } else {
                    height = 360;
                }

                // On a half upload the data starts partway into each buffer. Luma is positioned at
                // byte 38400, chroma at 19200 (half of that, since it is stored at half
                // resolution) and RGBA at 153600 (four bytes per pixel).
                int offsetForHalfUpLoad = halfUp ? 38400 : 0;

                if (drawBuffer.format == ImageFormat.YUV_420_888) {
                    // Y plane
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                    GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, drawBuffer.width, height,
                            GLES30.GL_RED, GLES30.GL_UNSIGNED_BYTE, ((Buffer) drawBuffer.yBuffer).position(offsetForHalfUpLoad));
                    // UV plane
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[1]);
                    GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, drawBuffer.width / 2, height / 2,
                            GLES30.GL_RG, GLES30.GL_UNSIGNED_BYTE, ((Buffer) drawBuffer.uvBuffer).position(offsetForHalfUpLoad / 2));
                }else {
                    GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[0]);
                    GLES20.glTexSubImage2D(GLES20.GL_TEXTURE_2D, 0, 0, 0, drawBuffer.width, height,
                            GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, ((Buffer) drawBuffer.rgbaBuffer).position(offsetForHalfUpLoad * 4));
                }

                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0);

                // Clearing the flag keeps the same frame from being uploaded again on the next
                // draw.
                drawBuffer.hasNewFrame = false;
            }

            if(drawBuffer.format == ImageFormat.YUV_420_888) {
                if(drawBuffer.yuvRenderer == null) {
                    // Renderers are created lazily on the GL thread and owned by the bundle, so
                    // they are rebuilt whenever a bundle is replaced.
                    drawBuffer.yuvRenderer = new YuvRenderer(true);
                }
                drawBuffer.yuvRenderer.use(false, drawBuffer.mvpMatrix, drawBuffer.textureMatrix);
                final YuvRenderer blurPass = drawBuffer.yuvRenderer;
                final int[] textures = drawBuffer.textures;
                // Luma goes to texture unit 0 and chroma to unit 1, matching the sampler locations
                // that YuvRenderer exposes.
                GlUtils.bindTexture(0, blurPass.yTextureLocation, textures[0], false);
                GlUtils.bindTexture(1, blurPass.uvTextureLocation, textures[1], false);
                GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

                // After the draw, attributes, array buffer and program are unbound, so later GL
                // calls start from a clean state.
                GLES20.glDisableVertexAttribArray(blurPass.positionAttribute);
                GLES20.glDisableVertexAttribArray(blurPass.texCoordAttribute);
                GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
                GLES20.glUseProgram(0);
            }else {
                if(drawBuffer.rgbRenderer == null) {
                    drawBuffer.rgbRenderer = new BlurPass(false);
                }
                drawBuffer.rgbRenderer.draw(true, drawBuffer.textures[0], drawBuffer.mvpMatrix, drawBuffer.textureMatrix);
            }
            // Restores the caller's framebuffer and draws the offscreen texture, scaled into the
            // aspect-preserving screen viewport.
            GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mExternalFrameBuffer[0]);
            GLES20.glViewport(mScreenViewport.x, mScreenViewport.y,
                    mScreenViewport.width, mScreenViewport.height);
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

            mTextureRGB.draw(true, mRenderBuffer.textureId, mIdentityMatrix, mIdentityMatrix);

            GLES20.glEnable(GLES20.GL_DEPTH_TEST);

            // The returned frame number is the one recorded when this slot was pushed. The method
            // returns -1 when there is nothing to draw.
            return drawBuffer.frameNumber;
        }
        return -1;
    }

    @Override
    public void captureBlit(int i, int i1) {
        // When there is no preferred size there is no source rectangle, so the method does
        // nothing.
        if (mPreferredSize == null) {
            return;
        }

        // Copies the offscreen result into the default framebuffer (id 0), stretched to i x i1
        // with linear filtering.
        GLES30.glBindFramebuffer(GLES30.GL_READ_FRAMEBUFFER, mRenderBuffer.framebufferId);
        GLES30.glBindFramebuffer(GLES30.GL_DRAW_FRAMEBUFFER, 0);

        // Blit to backbuffer to capture the rendered result
        GLES30.glBlitFramebuffer(
                0, 0, mPreferredSize.getWidth(), mPreferredSize.getHeight(),
                0, 0, i, i1,
                GLES30.GL_COLOR_BUFFER_BIT, GLES30.GL_LINEAR
        );
    }

    /**
     * Advances the write index with wraparound, so 3 becomes 0.
     */
    public synchronized void switchBuffers() {
        mIndexCamera++;
        if (mIndexCamera >= mFrameBundles.length) {
            mIndexCamera = 0;
        }
    }

    /**
     * Returns the slot at the write index. It is reused when width, height and format all match,
     * and otherwise it is released and replaced, so a changed size or format always gets fresh
     * buffers and textures.
     */
    public synchronized FrameBundle getFrameBundle(int width, int height, int format) {
        FrameBundle frameBundle = mFrameBundles[mIndexCamera];

        if(frameBundle == null) {
            frameBundle = new FrameBundle(width, height, format);
            mFrameBundles[mIndexCamera] = frameBundle;
        }else{
            boolean isDiff = frameBundle.width != width ||
                    frameBundle.height != height ||
                    frameBundle.format != format
            ;

            if(isDiff) {
                frameBundle.release();
                frameBundle = new FrameBundle(width, height, format);
                mFrameBundles[mIndexCamera] = frameBundle;
            }
        }

        return frameBundle;
    }

    /**
     * Reads the slot behind the write index, wrapping around, so a write index of 0 reads slot 3.
     */
    public synchronized FrameBundle getDrawBuffer() {
        int indexDraw = mIndexCamera - 1;
        if(indexDraw < 0) {
            indexDraw = mFrameBundles.length - 1;
        }
        return mFrameBundles[indexDraw];
    }

    /**
     * Does nothing. GL resources are released in surfaceDestroyed instead.
     */
    @Override
    public void destroy() {
    }

    @Override
    public void playbackPlay() {

    }

    @Override
    public void playbackPause() {

    }

    @Override
    public void playbackStop() {

    }

    @Override
    public void loadEffect(String s) {

    }

    @Override
    public void loadEffectAsync(String s, EffectActivationListener effectActivationListener) {

    }

    @Override
    public void unloadEffect() {

    }

    @Override
    public void unloadEffectAsync() {

    }

    @Override
    public void setEffectSize(int i, int i1) {

    }

    @Override
    public void setBackgroundColor(String s) {

    }

    @Override
    public void setUseExtCamTex(boolean b) {

    }

    @Override
    public void setIntensity(float v) {

    }

    /**
     * Does nothing. Frames are only accepted through pushFrameWithNumber.
     */
    @Override
    public void pushFrame(FullImageDataParams fullImageDataParams) {
    }

    /**
     * Runs under the object lock so it cannot interleave with getDrawBuffer or with the release
     * loop in surfaceDestroyed.
     */
    @Override
    public synchronized void pushFrameWithNumber(FullImageDataParams fullImageDataParams, long number) {
        FrameBundle frameBundle = getFrameBundle(fullImageDataParams.getWidth(), fullImageDataParams.getHeight(),
                fullImageDataParams.getPixelFormat());

        if(fullImageDataParams.getPixelFormat() == ImageFormat.YUV_420_888) {
            // Copies the camera planes, along with their strides, into the bundle's own Y and
            // interleaved UV buffers, so the camera image does not have to stay valid until the
            // next draw.
            FrameBundle.setCameraYUVBuffer(fullImageDataParams.getWidth(), fullImageDataParams.getHeight(),
                    fullImageDataParams.getPlane0(),
                    fullImageDataParams.getPlane1(),
                    fullImageDataParams.getPlane2(),
                    fullImageDataParams.getPixelStride0(), fullImageDataParams.getRowStride0(),
                    fullImageDataParams.getPixelStride1(), fullImageDataParams.getRowStride1(),
                    fullImageDataParams.getPixelStride2(), fullImageDataParams.getRowStride2(),
                    frameBundle.yBuffer, frameBundle.uvBuffer);
        }else{
            FrameBundle.setCameraRGBABuffer(
                    fullImageDataParams.getWidth(),
                    fullImageDataParams.getRowStride0(), fullImageDataParams.getHeight(),
                    fullImageDataParams.getPlane0(),
                    frameBundle.rgbaBuffer);
        }

        CameraOrientation cameraOrientation = fullImageDataParams.getCameraOrientation();
        boolean requireMirroring = fullImageDataParams.isRequireMirroring();
        float[] oesTextureMatrix = frameBundle.textureMatrix;
        // Mirrored frames use matrix 3 for DEG_270 and matrix 0 for any other orientation. Frames
        // that are not mirrored always use matrix 2.
        if(requireMirroring) {
            if(cameraOrientation == CameraOrientation.DEG_270) {
                FrameBundle.setTextureMatrix(3, oesTextureMatrix);
            } else {
                FrameBundle.setTextureMatrix(0, oesTextureMatrix);
            }
        }else{
            FrameBundle.setTextureMatrix(2, oesTextureMatrix);
        }

        // Slot state is set before the index advances. For example, after filling slot 1 the index
        // moves to 2, and getDrawBuffer then returns slot 1.
        frameBundle.hasNewFrame = true;
        frameBundle.frameNumber = number;
        switchBuffers();
    }

    /**
     * Creates the screen renderer and the offscreen target at the preferred size. Both are
     * required by draw and captureBlit.
     */
    @Override
    public void surfaceCreated(int i, int i1) {
        mTextureRGB = new BlurPass(false);
        mRenderBuffer = RenderBuffer.create(mPreferredSize.getWidth(), mPreferredSize.getHeight(), false);
    }

    @Override
    public void surfaceChanged(int width, int height) {
        // Fills the surface height and sizes the width by the preferred aspect ratio, centred
        // horizontally. With a 720x1280 preference on a 1080x2340 surface, the width is 1316 and x
        // is -118, so the sides are cropped.
        float rendererAspect = mPreferredSize.getWidth() / (float) mPreferredSize.getHeight();

        int currentWidth = (int) (height * rendererAspect);
        int currentHeight = height;
        int currentX = (width - currentWidth) / 2;
        int currentY = 0;

        mScreenViewport.x = currentX;
        mScreenViewport.y = currentY;
        mScreenViewport.width = currentWidth;
        mScreenViewport.height = currentHeight;
    }

    @Override
    public void surfaceDestroyed() {
        // GL objects are released and the fields nulled, so surfaceCreated can rebuild them later.
        if(mTextureRGB != null) {
            mTextureRGB.release();
            mTextureRGB = null;
        }

        if(mRenderBuffer != null) {
            mRenderBuffer.release();
            mRenderBuffer = null;
        }

        // Bundles are released under the lock so the producer never gets a slot in the middle of
        // release. Nulled slots are recreated by getFrameBundle.
        synchronized (this) {
            for(int i=0; i<mFrameBundles.length; i++) {
                if(mFrameBundles[i] != null) {
                    mFrameBundles[i].release();
                }
                mFrameBundles[i] = null;
            }
        }
    }

    @Override
    public View.OnTouchListener getOnTouchListener() {
        return null;
    }

    @Override
    public void setExternalCameraTexture(int i, int i1, int i2) {

    }

    @Override
    public void invokeAction(String s) {

    }

    @Override
    public void enableBlur() {

    }

    @Override
    public void setRenderConsistencyMode(SyncMode syncMode) {

    }

    @Override
    public void setTextOnMask(TextOnMaskInfo textOnMaskInfo) {

    }

    /**
     * Always returns null.
     */
    public ByteBuffer readPixels(int i, int i1) {
        return null;
    }

    @Override
    public ArEffectInfo getArEffectInfo(String s) {
        // Returns a new, empty ArEffectInfo on each call.
        return new ArEffectInfo();
    }

    public InputManager2 getInputManager() {
        return null;
    }

    static {
        // Loads the native library once, when the class is initialised.
        System.loadLibrary("native-core-sdk");
    }
}
