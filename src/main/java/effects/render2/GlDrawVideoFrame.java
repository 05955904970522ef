/*
 * Renders one decoded video frame into a target framebuffer at this object's width and height. For
 * a center-inside scale type with a blur background, it first finds or builds a blur kernel for
 * the requested strength. It then runs alternating horizontal and vertical passes through the
 * BlurPyramid level buffers and draws the last level into the target. After that, blurPass draws
 * the frame itself on top. Kernels are shared across instances through BlurPyramid.cache, keyed by
 * radius. The pyramid comes from kernelHolder and is released along with this object.
 */
package effects.render2;

import El.h_2;
import kotlin.LazyThreadSafetyMode;

import Ul.l;

import app.gallery.LazyAction;

import android.opengl.GLES20;
import android.util.Log;

import com.fenriro.sdk.ve.media.DecodeParams;
import com.google.android.gms.internal.mlkit_vision_face_bundled.G4_2;

import java.util.LinkedHashMap;
import java.util.List;

import app.media6.Releasable;

import app.video.export.BackgroundType;
import app.video.export.BlurBackgroundType;
import app.video.export.CenterInsideScaleType;
import app.video.export.ScaleType;

import gl.GlUtils;
import gl.RenderBuffer;

import app.render.BlurPass;
import app.render.BlurProgram;
import app.render.BlurPyramid;
import app.render.FloatArrayPair;

/**
 * Draws a video frame; for a center-inside scale type with a blur background,
 * a blurred copy of the frame is drawn first.
 */
public final class GlDrawVideoFrame implements Releasable {
    public final BlurPass blurPass;
    public final boolean external;
    public final int height;

    /**
     * Built with LazyThreadSafetyMode.NONE, which adds no synchronization, so draw and release
     * must use it from a single thread. draw reads its value as a BlurPyramid.
     */
    public final Object kernelHolder;
    public final int width;

    public GlDrawVideoFrame(int width, int height, boolean external) {
        this.external = external;
        this.width = width;
        this.height = height;
        this.blurPass = new BlurPass(external);
        this.kernelHolder = G4_2.f(LazyThreadSafetyMode.NONE, new LazyAction(this, 13));
    }

    public final void draw(int inputTexture, int targetBuffer, boolean flipExternalVideo, DecodeParams decoderParams) {
        l.f(decoderParams, "params");
        // The target is prepared before any branch, and the blurPass.draw call at the end runs for
        // every scale type. So the frame is drawn whether or not a blurred background was.
        GlUtils.prepare(targetBuffer, this.width, this.height);
        ScaleType scaleType = decoderParams.drawParams.scaleType;
        if (scaleType instanceof CenterInsideScaleType) {
            BackgroundType backgroundType = ((CenterInsideScaleType) scaleType).backgroundType;
            if (backgroundType instanceof BlurBackgroundType) {
                BlurPyramid blurPyramid = (BlurPyramid) ((h_2) this.kernelHolder).getValue();
                float blurPercent = ((BlurBackgroundType) backgroundType).percent;
                float[] centeredVertexMatrix = decoderParams.textureMatrix;
                l.e(centeredVertexMatrix, "getCenteredVertexMatrix(...)");
                float[] centeredTextureMatrix = decoderParams.mirrorMatrix;
                l.e(centeredTextureMatrix, "getCenteredTextureMatrix(...)");
                List<BlurProgram> blurPasses = blurPyramid.stages;
                float remainingBlur = blurPercent;
                int blurStepsCount = 1;
                // Counts the 0.2 steps in the percentage, starting at one. For example, 0.5 leaves
                // 0.3 and then 0.1 above the 0.01 threshold, giving 3 steps, while 0 gives 1 step.
                while (true) {
                    remainingBlur -= 0.2f;
                    if (!(remainingBlur > 0.01d)) {
                        break;
                    } else {
                        blurStepsCount++;
                    }
                }
                // The cap keeps passCount at no more than twice BlurPyramid.maxLevels.
                if (blurStepsCount > BlurPyramid.maxLevels) {
                    blurStepsCount = BlurPyramid.maxLevels;
                }
                // A static map shared by every instance and keyed by radius, so a kernel built by
                // one frame drawer is reused by the others.
                LinkedHashMap kernelCache = BlurPyramid.cache;
                int scaledBlur = Wl.a_2.i(16 * blurPercent);
                // Clamped to at least 1, so blurRadius is at least 3.
                if (scaledBlur < 1) {
                    scaledBlur = 1;
                }
                // For any scaledBlur k, 4k-1 is odd, and its half 2k-1 plus one is even, so both
                // checks below pass. For example, 2 gives radius 7 and halfBlurRadius 3.
                int blurRadius = (scaledBlur * 4) - 1;
                FloatArrayPair kernelFactors = (FloatArrayPair) kernelCache.get(blurRadius);
                if (kernelFactors == null) {
                    FloatArrayPair computedFactors = null;
                    if (blurRadius % 2 == 1) {
                        int halfBlurRadius = blurRadius / 2;
                        if ((halfBlurRadius + 1) % 2 == 0) {
                            // The edge threshold shrinks as the radius grows: radius 7 needs a
                            // normalized end weight above about 0.0029.
                            double epsilon = 0.02d / blurRadius;
                            double sigma = 1.0d;
                            double sigmaStep = 1.0d;
                            float[] weights;
                            // Search for the smallest sigma whose normalized edge weight exceeds epsilon,
                            // stepping back and refining the step tenfold on each overshoot.
                            while (true) {
                                if (!(sigma < 1000.0d)) {
                                    weights = new float[0];
                                    break;
                                } else {
                                    weights = new float[blurRadius];
                                    for (int index = 0; index < blurRadius; index++) {
                                        int offset = index - halfBlurRadius;
                                        // The halfBlurRadius term and the 2π factor are the same
                                        // for every tap, so after normalization each weight
                                        // depends only on exp(-offset²/(4σ²)).
                                        weights[index] = (float) Math.sqrt(Math.exp(((halfBlurRadius * halfBlurRadius) + (offset * offset)) * (-0.5d) / (sigma * sigma)) / (sigma * sigma * 6.283185307179586d));
                                    }
                                    float sum = 0.0f;
                                    for (float weight : weights) {
                                        sum += weight;
                                    }
                                    for (int index = 0; index < blurRadius; index++) {
                                        weights[index] = weights[index] / sum;
                                    }
                                    // When the edge weight passes epsilon while the step is still
                                    // above 0.02, sigma moves back one step and the step shrinks
                                    // tenfold (1, then 0.1, then 0.01). With a step of 0.01, the
                                    // current weights are kept.
                                    if (weights[0] > epsilon) {
                                        if (!(sigmaStep > 0.02d)) {
                                            break;
                                        }
                                        sigma -= sigmaStep;
                                        sigmaStep *= 0.1d;
                                    }
                                    sigma += sigmaStep;
                                }
                            }
                            // Keeps the taps from the left edge up to the centre, so radius 7
                            // gives 4 taps with the centre last; the centre weight is then halved.
                            float[] kernel = new float[halfBlurRadius + 1];
                            for (int index = 0; index < halfBlurRadius + 1; index++) {
                                kernel[index] = weights[index];
                            }
                            kernel[halfBlurRadius] = kernel[halfBlurRadius] / 2.0f;
                            // Reversing the taps puts the centre at index 0 and the edge last.
                            if (kernel.length != 0) {
                                float[] reversed = new float[kernel.length];
                                int lastIndex = kernel.length - 1;
                                if (lastIndex >= 0) {
                                    int index = 0;
                                    while (true) {
                                        reversed[lastIndex - index] = kernel[index];
                                        if (index == lastIndex) {
                                            break;
                                        } else {
                                            index++;
                                        }
                                    }
                                }
                                kernel = reversed;
                            }
                            // Merge neighbouring taps into weights and offsets for linear texture sampling
                            float[] pairWeights = new float[kernel.length / 2];
                            for (int index = 0; index < pairWeights.length; index++) {
                                pairWeights[index] = kernel[index * 2] + kernel[(index * 2) + 1];
                            }
                            float[] pairOffsets = new float[kernel.length / 2];
                            for (int index = 0; index < pairOffsets.length; index++) {
                                // The offset is the pair's first index plus the second tap's share
                                // of the pair weight. For example, taps 0.4 and 0.1 give a weight
                                // of 0.5 and an offset of 0.2. The kernel length is 2k, so every
                                // tap falls into a pair.
                                pairOffsets[index] = ((index * 2) + (kernel[(index * 2) + 1] / pairWeights[index])) * 1.0f;
                            }
                            computedFactors = new FloatArrayPair(pairWeights, pairOffsets);
                        } else {
                            computedFactors = null;
                        }
                    }
                    if (computedFactors != null) {
                        kernelCache.put(blurRadius, computedFactors);
                        kernelFactors = (FloatArrayPair) kernelCache.get(blurRadius);
                    } else {
                        kernelFactors = null;
                    }
                }
                // A null here only happens when the radius checks fail. The background blur is
                // then skipped, but the frame is still drawn.
                if (kernelFactors != null) {
                    float[] texCoords = kernelFactors.texCoords;
                    float[] positions = kernelFactors.positions;
                    // Each step is a horizontal pass followed by a vertical one, and each pass
                    // writes into its own level buffer.
                    int passCount = blurStepsCount * 2;
                    for (int pass = 0; pass < passCount; pass++) {
                        RenderBuffer levelBuffer = blurPyramid.levelTexture(pass);
                        int height = levelBuffer.height;
                        int width = levelBuffer.width;
                        GlUtils.prepare(levelBuffer.framebufferId, width, height);
                        // Even passes sample one texel apart horizontally and odd passes
                        // vertically; on a level 540 pixels wide, the horizontal offset is 1/540.
                        boolean vertical = pass % 2 != 0;
                        float[] offset = blurPyramid.offset;
                        offset[0] = vertical ? 0.0f : 1.0f / width;
                        offset[1] = vertical ? 1.0f / height : 0.0f;
                        // Only the first pass reads the decoded input, so only it gets the flip
                        // flag and the decoder's vertex and texture matrices. Later passes read
                        // the previous level with identity matrices and no flip.
                        if (pass == 0) {
                            ((BlurProgram) Fl.o_2.H(blurPasses)).draw(inputTexture, blurPyramid.offset, positions, texCoords, flipExternalVideo, centeredVertexMatrix, centeredTextureMatrix);
                        } else {
                            BlurProgram blurProgram = (BlurProgram) Fl.o_2.R(blurPasses);
                            int previousTexture = blurPyramid.levelTexture(pass - 1).textureId;
                            float[] identityMatrix = GlUtils.identityMatrix;
                            blurProgram.draw(previousTexture, blurPyramid.offset, positions, texCoords, false, identityMatrix, identityMatrix);
                        }
                    }
                    // 36160 is GL_FRAMEBUFFER. The target must be rebound because the loop left a
                    // level buffer bound, and the viewport uses the pyramid's size, not width and
                    // height.
                    GLES20.glBindFramebuffer(36160, targetBuffer);
                    GLES20.glViewport(0, 0, blurPyramid.width, blurPyramid.height);
                    BlurPass blurPass = blurPyramid.fallbackDrawer;
                    int lastTexture = blurPyramid.levelTexture(passCount - 1).textureId;
                    float[] defaultMatrix = blurPass.matrix;
                    blurPass.draw(false, lastTexture, defaultMatrix, defaultMatrix);
                }
            }
        } else {
            // Other scale types log a warning, but the frame is still drawn below. A center-inside
            // type without a blur background gets neither a warning nor a background.
            String message = "Unhandled scale type - " + scaleType;
            l.f(message, "message");
            Log.w("GlDrawVideoFrame", message, null);
        }
        // Drawn last so the sharp frame sits on top of the blurred background, using the decoder's
        // crop and draw matrices.
        this.blurPass.draw(flipExternalVideo, inputTexture, decoderParams.cropMatrix, decoderParams.drawMatrix);
    }

    @Override // app.media6.Releasable
    public void release() {
        this.blurPass.release();
        Object obj = this.kernelHolder;
        if (((h_2) obj).b()) {
            ((BlurPyramid) ((h_2) obj).getValue()).release();
        }
    }
}
