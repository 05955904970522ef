/*
 * Builds 4x4 texture matrices for drawing a video frame. One is a scale that fits the cropped,
 * possibly rotated source into a target aspect ratio. The other is a rotation about the texture
 * centre. The two static translations move the UV origin to (0.5, 0.5) and back, so the rotation
 * pivots on the middle of the texture and not on its corner.
 */
package com.fenriro.sdk.ve.media;

import android.graphics.RectF;
import android.opengl.Matrix;
import android.util.Size;

import gl.GlUtils;
import app.video.export.DefaultScaleType;
import app.video.export.VideoDrawParams;

public abstract class TextureMatrixUtils {
    public static final float[] uvUncenterMatrix;
    public static final float[] uvCenterMatrix = GlUtils.createIdentityMatrix();

    static {
        Matrix.translateM(uvCenterMatrix, 0, 0.5f, 0.5f, 0.0f);
        float[] fArrL2 = GlUtils.createIdentityMatrix();
        uvUncenterMatrix = fArrL2;
        Matrix.translateM(fArrL2, 0, -0.5f, -0.5f, 0.0f);
    }

    // Scales the quad so that the cropped source keeps its aspect ratio against the target ratio d10
    public static void computeFitMatrix(VideoDrawParams videoDrawParams, int i11, Size size, double d10, float[] fArr) {
        RectF rectF = videoDrawParams.normalizedCropRect;
        double dWidth3 = size.getWidth() * rectF.width();
        double dHeight = size.getHeight() * rectF.height();
        // At 90 or 270 degrees the crop's width and height swap, so the aspect is taken as height
        // over width.
        boolean z11 = i11 == 90 || i11 == 270;
        double d11 = z11 ? dHeight : dWidth3;
        if (!z11) {
            dWidth3 = dHeight;
        }
        // d12 is the displayed source aspect; for example a full 1920x1080 crop at 90 degrees
        // gives 1080 / 1920 = 0.5625, and at 0 degrees it gives about 1.78.
        double d12 = d11 / dWidth3;
        boolean isDefaultScale = videoDrawParams.scaleType instanceof DefaultScaleType;
        double scaleX = 1.0d;
        double scaleY;
        // One axis always stays at 1 and the other takes the ratio of the two aspects; the
        // DefaultScaleType check flips which comparison selects X. For example, source 0.5625 and
        // target 1.0 with the default type fails 1.0 < 0.5625, so scaleY = 1.0 / 0.5625 ≈ 1.78.
        if (isDefaultScale && d10 < d12 || !isDefaultScale && d10 > d12) {
            scaleY = 1.0d;
            scaleX = d12 / d10;
        } else {
            scaleY = d10 / d12;
        }
        Matrix.setIdentityM(fArr, 0);
        Matrix.scaleM(fArr, 0, (float) scaleX, (float) scaleY, 1.0f);
    }

    /**
     * Builds center × rotate(-angle about Z) × uncenter and multiplies it onto the front of fArr.
     * The result goes through a temporary array and is copied back because multiplyMM's output
     * must not overlap its inputs.
     */
    public static void computeRotationMatrix(int i11, float[] fArr) {
        float[] fArrL = GlUtils.createIdentityMatrix();
        float[] fArrL2 = GlUtils.createIdentityMatrix();
        float[] fArrL3 = GlUtils.createIdentityMatrix();
        Matrix.setRotateM(fArrL, 0, -i11, 0.0f, 0.0f, 1.0f);
        Matrix.multiplyMM(fArrL2, 0, uvCenterMatrix, 0, fArrL, 0);
        Matrix.multiplyMM(fArrL3, 0, fArrL2, 0, uvUncenterMatrix, 0);
        Matrix.multiplyMM(fArrL, 0, fArrL3, 0, fArr, 0);
        System.arraycopy(fArrL, 0, fArr, 0, 16);
    }
}
