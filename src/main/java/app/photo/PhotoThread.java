/*
 * A looper thread that owns an EGL context for PhotoHandler. onLooperPrepared builds eglCore from
 * the context held in sharedEgl.second, PhotoHandler renders with it on this thread, and
 * onLoopExit releases it. The constructor computes textureMatrix once, and every photo reuses it.
 */
package app.photo;

import android.opengl.EGLContext;
import android.os.Handler;

import com.fenriro.sdk.internal.encoding.n_2;
import com.fenriro.sdk.internal.gl.a_2;
import com.fenriro.sdk.internal.gl.GlHelpers;
import app.gl.MultiStateHolder;
import image.GenerateTrackTask;
import looper.LooperThread;

public final class PhotoThread extends LooperThread {

    public final n_2 sink;
    public final GenerateTrackTask callback;
    public final MultiStateHolder sharedEgl;
    public final float[] textureMatrix;
    public MultiStateHolder eglCore;
    public a_2 renderer;

    public PhotoThread(MultiStateHolder sharedEgl,GenerateTrackTask callback,n_2 sink) {
        super("PhotoThread");
        this.sharedEgl = sharedEgl;
        this.callback = callback;
        this.sink = sink;
        textureMatrix = new float[16];

            float[] matrix = GlHelpers.a;
            final float[] mirrorXMatrix = new float[16];
            final float[] moveToZeroMatrix = new float[16];
            final float[] moveToCenterMatrix = new float[16];
            final float[] rotateToFixDeviceOrientationMatrix = new float[16];
            final float[] mirrorXByForwardCameraTempMatrix = new float[16];
            final float[] combinedMirrorXMatrix = new float[16];

            android.opengl.Matrix.setIdentityM(mirrorXMatrix, 0);
            android.opengl.Matrix.scaleM(mirrorXMatrix, 0, 1.0f, -1.0f, 1.0f);
            android.opengl.Matrix.setIdentityM(moveToZeroMatrix, 0);
            android.opengl.Matrix.setIdentityM(moveToCenterMatrix, 0);
            android.opengl.Matrix.setIdentityM(rotateToFixDeviceOrientationMatrix, 0);

            android.opengl.Matrix.translateM(moveToZeroMatrix, 0, 0.5f, 0.5f, 0.0f);
            android.opengl.Matrix.translateM(moveToCenterMatrix, 0, -0.5f, -0.5f, 0.0f);
            // An angle of 0 leaves this matrix as the identity.
            android.opengl.Matrix.setRotateM(rotateToFixDeviceOrientationMatrix, 0, 0.0f, 0.0f, 0.0f, 1.0f);

            // The product applies right to left: shift by -0.5, scale y by -1, rotate by zero,
            // then shift back by 0.5, so (x, y) becomes (x, 1 - y). For example, (0.25, 0.2)
            // becomes (-0.25, -0.3), then (-0.25, 0.3), then (0.25, 0.8).
            android.opengl.Matrix.multiplyMM(mirrorXByForwardCameraTempMatrix, 0, moveToZeroMatrix, 0, rotateToFixDeviceOrientationMatrix, 0);
            android.opengl.Matrix.multiplyMM(combinedMirrorXMatrix, 0, mirrorXByForwardCameraTempMatrix, 0, mirrorXMatrix, 0);
            android.opengl.Matrix.multiplyMM(textureMatrix, 0, combinedMirrorXMatrix, 0, moveToCenterMatrix, 0);

        }

        @Override
        public final Handler createHandler() {
            return new PhotoHandler(this);
        }

        @Override
        public final void onLoopExit() {
            // The null check covers a loop that exits before onLooperPrepared has set eglCore.
            MultiStateHolder eglCore = this.eglCore;
            if (eglCore != null){
                eglCore.releaseEglResources();
            }

        }

        @Override
        public final void onLooperPrepared() {
                // Message 1 dereferences eglCore, so this must run before any photo request is
                // handled.
                eglCore = new MultiStateHolder((EGLContext) sharedEgl.second, 2);
            }
}
