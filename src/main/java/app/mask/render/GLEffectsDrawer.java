/*
 * Composites a video frame with timed GLES effects. The base frame is first drawn into
 * renderTargets[0] in one of three ways: straight from the camera, through an active mask effect,
 * or after CPU-side color conversion. drawEffects then chains the chosen full-frame effects
 * through render buffers, draws overlay effects on top, and copies the result into the caller's
 * framebuffer inside the watermark viewport. effectItems stays empty until setEffects runs, which
 * the constructor does when given a list. The mask paths keep player flags, downscaled buffers and
 * image params on the MaskRenderer2 instance and cache per-size output buffers in yuvTargets.
 */
package app.mask.render;

import app.captions.PlaybackEventHandler;

import app.camera.config2.PresetSize;

import app.camera.config2.EffectPlayer2;

import android.opengl.GLES20;
import android.util.Log;
import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;
import com.fenriro.sdk.core.effects.EffectDrawable;
import com.fenriro.sdk.core.effects.EffectRenderer;
import com.fenriro.sdk.core.effects.VisualEffectDrawable;
import com.fenriro.sdk.core.effects.VisualMaskEffectDrawable;
import com.fenriro.sdk.core.params.CameraOrientation;
import com.fenriro.sdk.core.params.FullImageDataParams;
import com.fenriro.sdk.ve.media.DecodeParams;

import engine.EngineHolder;

import app.heartbeat.HeartbeatStore;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import app.media6.Releasable;

import effects.timed.VisualTimedEffectData;

import effects.render2.GlTimedEffect;
import effects.render2.GlDrawVideoFrame;

import app.render.BlurPass;
import app.render.ColorConverter;

import app.video2.VideoPlayerThread;

import events.EffectFailedEvent;

import gl.GlUtils;
import gl.RenderBuffer;
import gl.Viewport;

import editor.model.Dimensions;

/**
 * Draws timed visual effects and masks over video frames with GLES.
 */
public final class GLEffectsDrawer implements Releasable {
    /**
     * Renderers keyed by drawable cache key, so effects with equal keys share one renderer. The
     * mask renderer sits under "MASK_SHADER_KEY", and both the stale sweep in setEffects and
     * release skip it.
     */
    public final HashMap renderers = new HashMap();
    /**
     * Index 0 is created in the constructor and holds the base frame. drawEffects appends one more
     * width by height buffer per full-frame pass as needed, and none are removed before release.
     */
    public final ArrayList renderTargets = new ArrayList();
    /**
     * Rebuilt by setEffects in the order of the given list, holding only effects whose renderer
     * could be created. Where a method picks one effect of a type, the later entry wins.
     */
    public final ArrayList effectItems;

    /**
     * Read only when a renderer fails with IllegalArgumentException, to report the failure;
     * release sets it to null.
     */
    public EngineHolder engine;
    /**
     * Per-size output buffers for the mask and color conversion paths, created on the first use of
     * each Size and released only in release.
     */
    public final HashMap yuvTargets;

    /**
     * Combines a pair of ints into one value for effectDurationMs, once for the effect's start
     * pair and once for the current dimensions.
     */
    public final BinaryIntOperation sizeCalculator;
    public final ColorConverter colorConverter;
    public final MaskRenderer maskRenderer;
    public final BlurPass transformRenderer;
    public final GlDrawVideoFrame blendPassRenderer;
    public final GlDrawVideoFrame maskPassRenderer;
    /**
     * When true, drawEffects also draws effects of types 2, 7, 10 and 12 in its overlay loop.
     */
    public boolean flipInput;
    /**
     * Size of the first render target, the two frame pass renderers, every later drawEffects
     * target and each renderer made by setEffects.
     */
    public final int width;
    public final int height;

    /**
     * The mask renderer is registered before setEffects so the stale-key sweep leaves it in place,
     * and renderTargets[0] is created here because every draw method reads it. A null effects list
     * leaves effectItems empty.
     */
    public GLEffectsDrawer(BinaryIntOperation sizeCalculator, List effects, int width, int height,
                           MaskRenderer maskRenderer, boolean flipInput) {
        this.sizeCalculator = sizeCalculator;
        this.effectItems = new ArrayList();
        this.width = width;
        this.height = height;
        this.renderTargets.add(RenderBuffer.create(width, height, false));
        this.yuvTargets = new HashMap();

        this.transformRenderer = new BlurPass(false);
        this.maskPassRenderer = new GlDrawVideoFrame(width, height, true);
        this.blendPassRenderer = new GlDrawVideoFrame(width, height, false);
        this.colorConverter = new ColorConverter();
        this.maskRenderer = maskRenderer;
        this.renderers.put("MASK_SHADER_KEY", maskRenderer);
        this.flipInput = flipInput;
        if (effects != null) {
            setEffects(effects);
        }
    }

    /**
     * Draws the camera texture into renderTargets[0], through the last listed active type 4 effect
     * if there is one, then hands that buffer to drawEffects for output to outFrameBufferId. With
     * a mask, maskRenderer must be a MaskRenderer2 or the cast fails.
     */
    public final void drawWithMask(float v, int cameraTexId, Dimensions dimensions, Viewport waterMarkViewport,
                                   DecodeParams params, int outFrameBufferId, boolean flipY) {
        RenderBuffer target;
        int i = this.effectItems.size() - 1;
        GlTimedEffect maskEffectItem = null;

        for (; i >= 0; --i) {
            GlTimedEffect effectItem = (GlTimedEffect) this.effectItems.get(i);
            if (effectItem.contains(dimensions) && effectItem.drawable.getType() == 4) {
                maskEffectItem = effectItem;
                break;
            }
        }

        target = (RenderBuffer) this.renderTargets.get(0);

        if (maskEffectItem != null) {
            VisualMaskEffectDrawable ve = (VisualMaskEffectDrawable) maskEffectItem.drawable;
            ((MaskRenderer2) this.maskRenderer).setEffect(ve);
            // convertCameraToYuv returns a yuvTargets buffer holding the mask output, which the
            // blend pass then draws into target.
            RenderBuffer maskTarget = this.convertCameraToYuv(v, cameraTexId, maskEffectItem, params, dimensions);
            int maskTextureId = maskTarget.textureId;
            int outTarget = target.framebufferId;
            this.blendPassRenderer.draw(maskTextureId, outTarget, false, params);
        } else {
            // Without a mask the camera texture goes straight into target, with true as the third
            // argument where the mask branch passes false.
            this.maskPassRenderer.draw(cameraTexId, target.framebufferId, true, params);
        }

        this.drawEffects(v, dimensions, waterMarkViewport, target, outFrameBufferId, flipY);
    }

    /**
     * Full-frame passes write to renderTargets from index 1 upward, so a renderTargets[0] input is
     * not overwritten by them. When no effect qualifies, the input itself is what gets copied to
     * outFrameBufferId.
     */
    public final void drawEffects(float time, Dimensions dimensions, Viewport waterMarkViewport, RenderBuffer inputRenderBuffer,
                                  int outFrameBufferId, boolean flipY) {
        // Collect effects active at the given position
        int i = 0;

        // An effect is active when contains(dimensions) is true, and this list keeps effectItems
        // order.
        ArrayList timeFilteredEffects = new ArrayList();
        for (; i < this.effectItems.size(); ++i) {
            GlTimedEffect effectItem = (GlTimedEffect) this.effectItems.get(i);
            if (effectItem.contains(dimensions)) {
                timeFilteredEffects.add(effectItem);
            }
        }

        RenderBuffer prevRenderBuffer = inputRenderBuffer;

        if (!timeFilteredEffects.isEmpty()) {
            // Pick the effects drawn as full-frame passes: the last one of types 0, 1 and 9, all of types 6 and 8
            ArrayList effectsToDraw = new ArrayList();
            boolean colorAdded = false;
            boolean visualAdded = false;
            boolean type9Added = false;

            // Walking from the end and inserting at the front keeps list order while letting the
            // last entry of types 0, 1 and 9 win. For active [A type 1, B type 0, C type 1, D type
            // 6] the result is [B, C, D], because C already took type 1 when A is reached.
            for (int j = timeFilteredEffects.size() - 1; j >= 0; --j) {
                GlTimedEffect effectItem = (GlTimedEffect) timeFilteredEffects.get(j);
                int effectType = effectItem.drawable.getType();
                if (effectType == 1 && !visualAdded) {
                    effectsToDraw.add(0, effectItem);
                    visualAdded = true;
                }

                if (effectType == 0 && !colorAdded) {
                    effectsToDraw.add(0, effectItem);
                    colorAdded = true;
                }

                if (effectType == 9 && !type9Added) {
                    effectsToDraw.add(0, effectItem);
                    type9Added = true;
                }

                if (effectType == 6) {
                    effectsToDraw.add(0, effectItem);
                }
                if (effectType == 8) {
                    effectsToDraw.add(0, effectItem);
                }
            }


            // Each pass reads the previous output and writes the next buffer. Pass 0 reads the
            // input and writes renderTargets[1], pass 1 reads that and writes renderTargets[2],
            // and so on.
            for (int index = 0; index < effectsToDraw.size(); ++index) {
                GlTimedEffect item = (GlTimedEffect) effectsToDraw.get(index);
                // Grows the pool until index + 1 exists, so three passes leave at least four
                // buffers.
                while (this.renderTargets.size() <= index + 1) {
                    this.renderTargets.add(RenderBuffer.create(this.width, this.height, false));
                }

                RenderBuffer currentRenderBuffer = (RenderBuffer) this.renderTargets.get(index + 1);
                // Each pass target is cleared before rendering so content from an earlier frame
                // does not remain beneath the new output.
                GLES20.glBindFramebuffer(36160, currentRenderBuffer.framebufferId);
                GLES20.glClear(16384);
                // Elapsed milliseconds reach render as seconds: 2500 becomes 2.5.
                int duration = effectDurationMs(item, dimensions);
                int textureId = prevRenderBuffer.textureId;
                int frameBufferId = currentRenderBuffer.framebufferId;
                item.renderer.render(textureId, frameBufferId, item.paramsProvider.getRenderParams(), (float) duration / 1000.0F, time);
                // After the loop this is the last pass output, or still the input when no effect
                // qualified.
                prevRenderBuffer = currentRenderBuffer;
            }


            // This capability stays enabled only for the overlay loop below and is disabled before
            // the final copy.
            GLES20.glEnable(3042);


            // Overlays are drawn in effectItems order after all full-frame passes, with texture
            // and framebuffer 0 and zero duration, and are not chained through renderTargets.
            for (i = 0; i < timeFilteredEffects.size(); ++i) {
                GlTimedEffect item = (GlTimedEffect) timeFilteredEffects.get(i);

                boolean drawOverlay = false;
                if (this.flipInput) {
                    EffectDrawable drawable = item.drawable;
                    drawOverlay = drawable.getType() == 2
                            || drawable.getType() == 7
                            || drawable.getType() == 12
                            || drawable.getType() == 10;
                }

                // Type 5 is drawn whatever flipInput is; types outside these sets, such as 4 or
                // 11, are not drawn by this method.
                if (drawOverlay || item.drawable.getType() == 5) {
                    item.renderer.render(0, 0, item.paramsProvider.getRenderParams(), 0.0F, time);
                }
            }

            GLES20.glDisable(3042);
        }


        // Copy output to target FBO
        GLES20.glBindFramebuffer(36160, outFrameBufferId);
        // The copy draws into the waterMarkViewport rectangle of outFrameBufferId.
        GLES20.glViewport(waterMarkViewport.x, waterMarkViewport.y, waterMarkViewport.width, waterMarkViewport.height);
        GLES20.glClear(16384);
        GlUtils.markDebug("DRAW INTERNAL CLEAR");
        int textureId = prevRenderBuffer.textureId;
        BlurPass transform = this.transformRenderer;
        // transformRenderer uses its own matrix for both matrix arguments and receives flipY as
        // its first argument.
        transform.render(flipY, textureId, transform.matrix, transform.matrix);
    }

    /**
     * Like drawWithMask, but the frame arrives as CPU bytes. With a mask, the bytes reach the mask
     * renderer as image planes; otherwise colorConverter draws format params.colorFormat into a yuvTargets
     * buffer. Effects then go to framebuffer 0.
     */
    public final void drawMaskedFrame(float time, DecodeParams params, int[] planeStrides, ByteBuffer data, Dimensions dimensions, Viewport wmViewport) {
        // Same search as drawWithMask: the last listed active type 4 effect becomes the mask.
        int i = this.effectItems.size() - 1;
        GlTimedEffect maskItem = null;
        for (; i >= 0; --i) {
            GlTimedEffect item = (GlTimedEffect) this.effectItems.get(i);
            if (item.contains(dimensions) && item.drawable.getType() == 4) {
                maskItem = item;
                break;
            }
        }

        // renderTargets[0] receives the base frame in both branches before drawEffects reads it.
        RenderBuffer outRenderBuffer = (RenderBuffer) this.renderTargets.get(0);
        HashMap yuvTargets = this.yuvTargets;
        if (maskItem != null) {
            VisualMaskEffectDrawable drawable = (VisualMaskEffectDrawable) maskItem.drawable;
            MaskRenderer2 it = (MaskRenderer2) this.maskRenderer;
            it.setEffect(drawable);

            // This path feeds the mask from imageParams bytes, so the external camera texture flag
            // is cleared; convertCameraToYuv sets it again the next time it runs.
            if (it.effectPlaying && it.player != null) {
                EffectPlayer2 player = it.player;
                player.setUseExtCamTex(false);
                it.effectPlaying = false;
            }

            it.onSizeChanged(params.width, params.height, params.getRotationDegrees());
            // Stride and the Y plane size come from the source dimensions, which can differ from
            // params.width and params.height used as the image size.
            int stride = params.sourceWidth;
            int _ySize = stride * params.sourceHeight;
            CameraOrientation orientationFlag1;
            // Values of params.getRotationDegrees() other than 90, 180 and 270 fall back to DEG_0.
            switch (params.getRotationDegrees()) {
                case 90:
                    orientationFlag1 = CameraOrientation.DEG_90;
                    break;
                case 180:
                    orientationFlag1 = CameraOrientation.DEG_180;
                    break;
                case 270:
                    orientationFlag1 = CameraOrientation.DEG_270;
                    break;
                default:
                    orientationFlag1 = CameraOrientation.DEG_0;
            }


            // In the planar case U starts at ySize and V at ySize*5/4, with half-stride rows and
            // pixel stride 1. For example, stride 640 and params.sourceHeight 480 give ySize 307200, with V
            // at 384000.
            if (params.colorFormat == 19) {
                // Planar layout: U and V follow the Y plane
                data.position(_ySize);
                // Each slice starts at the buffer's current position, so data is moved before
                // every slice and rewound to 0 when passed as the Y plane.
                ByteBuffer uPlane = data.slice();
                data.position(_ySize * 5 / 4);
                ByteBuffer vPlane = data.slice();
                it.imageParams = new FullImageDataParams(
                        params.width, params.height, data.rewind(), uPlane, vPlane, stride,
                        stride / 2, stride / 2, 1, 1, 1, orientationFlag1, false, 0, 35
                );
            } else {
                // Semi-planar layout: interleaved chroma after the Y plane
                data.position(_ySize);
                // Semi-planar example: stride 640 and height 480 put U at 307200 and V at 307201,
                // both with row stride 640 and pixel stride 2.
                ByteBuffer uPlane = data.slice();
                data.position(_ySize + 1);
                ByteBuffer vPlane = data.slice();
                it.imageParams = new FullImageDataParams(
                        params.width, params.height, data.rewind(), uPlane, vPlane, stride,
                        stride, stride, 1, 2, 2, orientationFlag1, false, 0, 35
                );
            }


            // The mask output buffer is looked up by previewSize, so it is the same buffer
            // convertCameraToYuv uses when the sizes match.
            Size camSize = it.previewSize;
            if (!yuvTargets.containsKey(camSize)) {
                yuvTargets.put(camSize, RenderBuffer.create(camSize));
            }

            RenderBuffer maskTarget = (RenderBuffer) yuvTargets.get(camSize);
            float duration = (float) this.effectDurationMs(maskItem, dimensions) / 1000.0F;
            int maskFramebufferId = maskTarget.framebufferId;
            // Source texture 0 is passed here; the frame data was handed to the mask renderer
            // through imageParams above.
            maskItem.renderer.render(0, maskFramebufferId, maskItem.paramsProvider.getRenderParams(), duration, time);
            this.blendPassRenderer.draw(maskTarget.textureId, outRenderBuffer.framebufferId, false, params);
        } else {
            // Without a mask the decoded frame is converted into a buffer keyed by
            // params.frameSize, with a viewport of params.width by params.height.
            Size size = params.frameSize;
            if (!yuvTargets.containsKey(size)) {
                yuvTargets.put(size, RenderBuffer.create(size));
            }

            RenderBuffer outRenderTarget = (RenderBuffer) yuvTargets.get(size);
            GLES20.glBindFramebuffer(36160, outRenderTarget.framebufferId);
            GLES20.glViewport(0, 0, params.width, params.height);
            GLES20.glClear(16384);
            ColorConverter converter = this.colorConverter;
            int format = params.colorFormat;
            // convert receives the color format and planeStrides with identity matrices, and the
            // blend draw then uses true as its flag, unlike the mask branch.
            converter.convert(format, false, planeStrides, GlUtils.IDENTITY, GlUtils.IDENTITY);
            this.blendPassRenderer.draw(outRenderTarget.textureId, outRenderBuffer.framebufferId, true, params);
        }

        // Output of this path always goes to framebuffer 0 with flipY false.
        this.drawEffects(time, dimensions, wmViewport, outRenderBuffer, 0, false);
    }

    /**
     * The value passed as outFrameBufferId is drawn by transformRenderer as its source into
     * renderTargets[0], using vertMat and texMat. drawEffects then sends the result to framebuffer
     * 0 with flipY false.
     */
    public final void drawPlain(float time, int outFrameBufferId, Dimensions dimensions, Viewport waterMarkViewport, float[] vertMat, float[] texMat) {
        RenderBuffer target = (RenderBuffer) this.renderTargets.get(0);
        GLES20.glBindFramebuffer(36160, target.framebufferId);
        GLES20.glViewport(0, 0, this.width, this.height);
        GLES20.glClear(16384);
        this.transformRenderer.render(true, outFrameBufferId, vertMat, texMat);
        this.drawEffects(time, dimensions, waterMarkViewport, target, 0, false);
    }

    /**
     * Returns the difference between sizeCalculator applied to the current dimensions and to the
     * effect's startWindow and startTime, floored at 0. If these give 4000 and 1500 the result is
     * 2500; if the current value is 1000, it is 0 rather than -500.
     */
    public final int effectDurationMs(GlTimedEffect item, Dimensions time) {
        int actualTime = this.sizeCalculator.apply(item.startWindow, item.startTime);
        int cameraTime = this.sizeCalculator.apply(time.width, time.height);
        return Math.max(cameraTime - actualTime, 0);
    }

    /**
     * Downscales the camera texture, converts it to Y, U and V planes read back into CPU memory,
     * and hands those to the mask renderer as imageParams. It then renders the effect into the
     * yuvTargets buffer for previewSize and returns that buffer. Working buffers and player state
     * live on the MaskRenderer2, so maskRenderer must be that type.
     */
    public final RenderBuffer convertCameraToYuv(float renderPosition, int cameraTextureId, GlTimedEffect item,
                                                 DecodeParams params, Dimensions dimensions) {
        MaskRenderer2 maskRenderer = (MaskRenderer2) this.maskRenderer;
        int frameWidth = params.width;
        int frameHeight = params.height;
        // Created lazily on the first call and reused afterwards.
        if (maskRenderer.cameraPass == null) {
            maskRenderer.cameraPass = new BlurPass(true);
        }

        // Recreate the downscaled target, converter and YUV buffers when the working size changes
        Size size = maskRenderer.sizeCalculator.getSize(PresetSize.VGA240, new AspectRatio((double) frameWidth / frameHeight));
        // The old target and converter are released before replacement, so a size change does not
        // leave their GL objects allocated.
        if (maskRenderer.downscaledTarget == null || !size.equals(maskRenderer.downscaledSize)) {
            maskRenderer.downscaledSize = size;
            RenderBuffer oldTarget = maskRenderer.downscaledTarget;
            if (oldTarget != null) {
                oldTarget.release();
            }
            maskRenderer.downscaledTarget = RenderBuffer.create(maskRenderer.downscaledSize.getWidth(),
                    maskRenderer.downscaledSize.getHeight(), false);
            YuvConverter oldConverter = maskRenderer.yuvConverter;
            if (oldConverter != null) {
                oldConverter.release();
            }
            maskRenderer.yuvConverter = new YuvConverter(maskRenderer.downscaledSize.getWidth(),
                    maskRenderer.downscaledSize.getHeight());
            int width = maskRenderer.downscaledSize.getWidth();
            int height = maskRenderer.downscaledSize.getHeight();
            // Row stride aligned to 8 bytes
            int alignedWidth = width + 7 & ~7;
            // For width 322 the aligned width is 328, and the buffer holds 1.5 times alignedWidth
            // times height bytes: the Y area plus half as much again for chroma.
            ByteBuffer buffer = ByteBuffer.allocateDirect(alignedWidth * 3 * height / 2);
            maskRenderer.yuvBuffer = buffer;
            int ySize = width * height;
            buffer.position(0);
            ByteBuffer yPlane = buffer.slice();
            buffer.rewind();
            // The Y slice limit uses the unaligned width times height; only the U and V offsets
            // use the aligned width.
            yPlane.limit(ySize);
            maskRenderer.yPlane = yPlane;
            ByteBuffer yuvBuffer = maskRenderer.yuvBuffer;
            // For a 320x240 working size: Y has limit 76800; U starts at 76800 with limit 38240; V
            // starts at 76800 + 320/8*4 = 76960 with limit 38240. All three slices share
            // yuvBuffer's bytes.
            int chromaOffset = alignedWidth * height;
            int chromaSize = alignedWidth * height / 2 - width / 8 * 4;
            yuvBuffer.position(chromaOffset);
            ByteBuffer uPlane = yuvBuffer.slice();
            yuvBuffer.rewind();
            uPlane.limit(chromaSize);
            maskRenderer.uPlane = uPlane;
            ByteBuffer yuvBuffer2 = maskRenderer.yuvBuffer;
            yuvBuffer2.position(width / 8 * 4 + chromaOffset);
            ByteBuffer vPlane = yuvBuffer2.slice();
            yuvBuffer2.rewind();
            vPlane.limit(chromaSize);
            maskRenderer.vPlane = vPlane;
        }

        // The player is rebound only when the texture id or frame size differs from the last bound
        // values. This also resets frameCount to 0, which makes the method render twice below.
        boolean sizeChanged = frameWidth != maskRenderer.cameraTextureWidth || frameHeight != maskRenderer.cameraTextureHeight;
        EffectPlayer2 effectPlayer = maskRenderer.player;
        if (effectPlayer != null && (cameraTextureId != maskRenderer.cameraTextureId || sizeChanged)) {
            maskRenderer.cameraTextureId = cameraTextureId;
            maskRenderer.frameCount = 0L;
            maskRenderer.cameraTextureWidth = frameWidth;
            maskRenderer.cameraTextureHeight = frameHeight;
            effectPlayer.setExternalCameraTexture(cameraTextureId, frameWidth, frameHeight);
        }

        // Sets external texture input once; since drawMaskedFrame clears effectPlaying,
        // alternating between the two paths toggles it each time.
        if (!maskRenderer.effectPlaying) {
            EffectPlayer2 player = maskRenderer.player;
            if (player != null) {
                player.setUseExtCamTex(true);
                maskRenderer.effectPlaying = true;
            }
        }

        maskRenderer.onSizeChanged(params.width, frameHeight, params.getRotationDegrees());

        // Draw the camera texture into the downscaled target
        GLES20.glBindFramebuffer(36160, maskRenderer.downscaledTarget.framebufferId);
        GLES20.glViewport(0, 0, maskRenderer.downscaledSize.getWidth(), maskRenderer.downscaledSize.getHeight());
        GLES20.glClear(16384);
        BlurPass cameraPass = maskRenderer.cameraPass;
        // cameraPass draws the camera texture into the downscaled target, which becomes the
        // converter's source at downscaledSize.
        cameraPass.render(false, cameraTextureId, cameraPass.matrix, cameraPass.matrix);
        maskRenderer.yuvBuffer.rewind();

        // Convert the downscaled frame to Y, U and V planes and read them back
        YuvConverter converter = maskRenderer.yuvConverter;
        int sourceTextureId = maskRenderer.downscaledTarget.textureId;
        ByteBuffer output = maskRenderer.yuvBuffer;
        float[] identity = GlUtils.IDENTITY;
        // The converter's program, vertex buffers and attributes are bound by hand here, and each
        // binding is undone after the readback.
        GLES20.glUseProgram(converter.program);
        int[] vertexBuffers = converter.buffers;
        GLES20.glBindBuffer(34962, vertexBuffers[0]);
        GLES20.glVertexAttribPointer(converter.positionLocation, 3, 5126, false, 12, 0);
        int positionHandle = converter.positionLocation;
        GLES20.glEnableVertexAttribArray(positionHandle);
        GLES20.glBindBuffer(34962, vertexBuffers[1]);
        GLES20.glVertexAttribPointer(converter.texCoordLocation, 2, 5126, false, 8, 0);
        int texCoordHandle = converter.texCoordLocation;
        GLES20.glEnableVertexAttribArray(texCoordHandle);
        GLES20.glUniformMatrix4fv(converter.vertexMatrixLocation, 1, false, identity, 0);
        GLES20.glUniformMatrix4fv(converter.texMatrixLocation, 1, false, identity, 0);
        GlUtils.bindTexture(0, converter.baseMapLocation, sourceTextureId, false);
        GLES20.glBindFramebuffer(36160, converter.yuvTexture.framebufferId);
        int coefficientsHandle = converter.coeffsLocation;
        // The same quad is drawn three times into one framebuffer, each time with its own
        // coefficients and viewport. Y goes at the origin at quarterSize; U and V sit side by side
        // above it at eighthSize, with U at x 0 and V at x equal to the eighthSize width.
        GLES20.glUniform4fv(coefficientsHandle, 1, YuvConverter.yCoeffs, 0);
        int texelStepHandle = converter.unitLocation;
        float stepX = identity[0];
        Size inputSize = converter.fullSize;
        GLES20.glUniform2f(texelStepHandle, stepX / inputSize.getWidth(), identity[1] / inputSize.getWidth());
        Size yPlaneSize = converter.quarterSize;
        GLES20.glViewport(0, 0, yPlaneSize.getWidth(), yPlaneSize.getHeight());
        int vertexCount = YuvConverter.yuvVertices.length / 3;
        GLES20.glDrawArrays(5, 0, vertexCount);
        GLES20.glUniform4fv(coefficientsHandle, 1, YuvConverter.uCoeffs, 0);
        // The chroma passes use twice the step set for the Y pass.
        GLES20.glUniform2f(texelStepHandle, identity[0] * 2.0F / inputSize.getWidth(), identity[1] * 2.0F / inputSize.getWidth());
        int yPlaneHeight = yPlaneSize.getHeight();
        Size chromaPlaneSize = converter.eighthSize;
        GLES20.glViewport(0, yPlaneHeight, chromaPlaneSize.getWidth(), chromaPlaneSize.getHeight());
        GLES20.glDrawArrays(5, 0, vertexCount);
        GLES20.glUniform4fv(coefficientsHandle, 1, YuvConverter.vCoeffs, 0);
        GLES20.glUniform2f(texelStepHandle, identity[0] * 2.0F / inputSize.getWidth(), identity[1] * 2.0F / inputSize.getWidth());
        GLES20.glViewport(chromaPlaneSize.getWidth(), yPlaneSize.getHeight(), chromaPlaneSize.getWidth(), chromaPlaneSize.getHeight());
        GLES20.glDrawArrays(5, 0, vertexCount);
        Size outputSize = converter.chromaSize;
        // One read of the chromaSize region fills yuvBuffer, and through it the Y, U and V slices.
        GLES20.glReadPixels(0, 0, outputSize.getWidth(), outputSize.getHeight(), 6408, 5121, output);
        GLES20.glBindFramebuffer(36160, 0);
        GLES20.glDisableVertexAttribArray(texCoordHandle);
        GLES20.glDisableVertexAttribArray(positionHandle);
        GLES20.glBindBuffer(34962, 0);
        GLES20.glUseProgram(0);
        GlUtils.checkGlError("YUVConverter.convert");
        maskRenderer.yuvBuffer.rewind();

        int alignedWidth = maskRenderer.downscaledSize.getWidth() + 7 & ~7;
        CameraOrientation orientation;
        switch (params.getRotationDegrees()) {
            case 90:
                orientation = CameraOrientation.DEG_90;
                break;
            case 180:
                orientation = CameraOrientation.DEG_180;
                break;
            case 270:
                orientation = CameraOrientation.DEG_270;
                break;
            default:
                orientation = CameraOrientation.DEG_0;
        }
        // All three planes use alignedWidth as row stride and 1 as pixel stride, unlike the
        // semi-planar case in drawMaskedFrame.
        maskRenderer.imageParams = new FullImageDataParams(maskRenderer.downscaledSize.getWidth(),
                maskRenderer.downscaledSize.getHeight(), maskRenderer.yPlane, maskRenderer.uPlane, maskRenderer.vPlane,
                alignedWidth, alignedWidth, alignedWidth, 1, 1, 1, orientation, false, 0, 35);
        // After a reset, frameCount becomes 1 here, so hasFrame is false; the nested call raises
        // it to 2 and returns its buffer. Without a player, frameCount is not reset by this
        // method.
        boolean hasFrame = ++maskRenderer.frameCount > 1L;

        Size previewSize = maskRenderer.previewSize;
        HashMap targets = this.yuvTargets;
        if (!targets.containsKey(previewSize)) {
            targets.put(previewSize, RenderBuffer.create(previewSize));
        }
        RenderBuffer yuvTarget = (RenderBuffer) targets.get(previewSize);

        float duration = (float) this.effectDurationMs(item, dimensions) / 1000.0F;
        EffectRenderer renderer = item.renderer;
        int yuvFramebufferId = yuvTarget.framebufferId;

        // Source texture 0 is passed; the frame reaches the effect through imageParams set above.
        renderer.render(0, yuvFramebufferId, item.paramsProvider.getRenderParams(), duration, renderPosition);
        GlUtils.markDebug("DRAW");
        // Until more than one frame was passed since the texture changed, render again
        return hasFrame ? yuvTarget :
                this.convertCameraToYuv(renderPosition, cameraTextureId, item, params, dimensions);
    }

    /**
     * Rebuilds effectItems from effects. Renderers whose cache key is still in use are kept, the
     * rest are released, and missing ones are created at width by height. Each element must be a
     * VisualTimedEffectData whose drawable is a VisualEffectDrawable. Effects whose renderer
     * cannot be made are left out, so effectItems can be shorter than effects.
     */
    public final void setEffects(List effects) {
        this.effectItems.clear();

        Set validCacheKeys = new HashSet();
        for (Object effect : effects) {
            validCacheKeys.add(((VisualEffectDrawable) ((VisualTimedEffectData) effect).drawable).getCacheKey());
        }

        // Stale keys are gathered first and removed after the loop, because removing from
        // renderers while iterating its entrySet would throw ConcurrentModificationException.
        Collection staleKeys = new HashSet();

        for (Object o : this.renderers.entrySet()) {
            Map.Entry entry = (Map.Entry) o;
            String key = (String) entry.getKey();
            EffectRenderer staleRenderer = (EffectRenderer) entry.getValue();

            if (!key.equals("MASK_SHADER_KEY") && !validCacheKeys.contains(key)) {
                staleKeys.add(key);
                staleRenderer.release();
            }
        }

        Iterator staleIterator = staleKeys.iterator();

        while (staleIterator.hasNext()) {
            this.renderers.remove((String) staleIterator.next());
        }


        // These counts only feed the debug log, and types without a case here are not counted;
        // type 12 is logged as lowerThirds.
        int colorCount = 0;
        int maskCount = 0;
        int textCount = 0;
        int stickerCount = 0;
        int visualCount = 0;
        int drawCount = 0;
        int blurCount = 0;
        int competitorLogoCount = 0;
        Iterator countIterator = effects.iterator();

        while (countIterator.hasNext()) {
            VisualTimedEffectData it = (VisualTimedEffectData) countIterator.next();

            switch (((VisualEffectDrawable) it.drawable).getType()) {
                case 0:
                    ++colorCount;
                    break;
                case 1:
                    ++visualCount;
                    break;

                case 2:
                    ++stickerCount;
                    break;
                case 4:
                    ++maskCount;
                    break;

                case 6:
                    ++blurCount;
                    break;
                case 7:
                    ++textCount;
                    break;

                case 11:
                    ++drawCount;
                    break;
                case 12:
                    ++competitorLogoCount;
                    break;
            }
        }

        String message = "Set effects count = " + effects.size() + "\n" +
                "\tcolors = " + colorCount + "\n" +
                "\tmasks = " + maskCount + "\n" +
                "\ttexts = " + textCount + "\n" +
                "\tstickers = " + stickerCount + "\n" +
                "\tvisuals = " + visualCount + "\n" +
                "\tdraws = " + drawCount + "\n" +
                "\tblurs = " + blurCount + "\n" +
                "\tlowerThirds = " + competitorLogoCount;

        Log.d("GLEffectsDrawer", message);

        Iterator effectIterator = effects.iterator();

        while (effectIterator.hasNext()) {
            VisualTimedEffectData item = (VisualTimedEffectData) effectIterator.next();
            VisualEffectDrawable drawable = (VisualEffectDrawable) item.drawable;
            String cacheKey = drawable.getCacheKey();
            // A renderer already in the map, including one kept from the previous list, is reused
            // without being created again.
            EffectRenderer renderer = (EffectRenderer) this.renderers.get(cacheKey);
            if (renderer == null) {
                try {
                    renderer = drawable.createEffectRenderer(new Size(this.width, this.height));
                    this.renderers.put(cacheKey, renderer);
                } catch (IllegalArgumentException e) {
                    EngineHolder engineHolder = this.engine;
                    if (engineHolder != null) {
                        UUID uuid = item.getDrawableUuid();
                        HeartbeatStore playerListener = ((VideoPlayerThread) engineHolder.playerThread).playerListener;
                        EffectFailedEvent event = new EffectFailedEvent(uuid);
                        PlaybackEventHandler effectsController = ((VideoPlayerThread) playerListener.target).effectsController;
                        if (effectsController != null) {
                            effectsController.onPlaybackError(event);
                        }
                    }
                    renderer = null;

                } catch (IllegalStateException e) {
                    Log.e("GLEffectsDrawer", "Cannot create effect renderer", e);
                    renderer = null;
                }
            }

            if (renderer != null) {
                this.effectItems.add(new GlTimedEffect(drawable, renderer, item, drawable.getRenderParamsProvider()));
            }
        }
    }

    /**
     * The mask renderer is left unreleased here. All other renderers, every render target, the two
     * frame passes, the color converter, the transform pass and the yuvTargets buffers are
     * released.
     */
    @Override
    public final void release() {
        this.engine = null;

        Iterator entryIterator = this.renderers.entrySet()
                .iterator();

        while (entryIterator.hasNext()) {
            Map.Entry it = (Map.Entry) entryIterator.next();
            if (!((String) it.getKey()).equals("MASK_SHADER_KEY")) {
                ((EffectRenderer) it.getValue()).release();
            }
        }

        Iterator targetIterator = this.renderTargets.iterator();

        RenderBuffer target;
        while (targetIterator.hasNext()) {
            target = (RenderBuffer) targetIterator.next();
            target.release();
        }

        this.maskPassRenderer.release();
        this.blendPassRenderer.release();
        this.colorConverter.release();
        this.transformRenderer.release();
        Collection yuvTargetValues = this.yuvTargets.values();
        Iterator yuvIterator = yuvTargetValues.iterator();

        while (yuvIterator.hasNext()) {
            target = (RenderBuffer) yuvIterator.next();
            target.release();
        }

    }

}
