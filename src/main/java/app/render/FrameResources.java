/*
 * Holds one frame's identity-initialised matrix plus up to two BlurPass and two LookupTable
 * objects, any of which may be null; release frees only those that are set.
 */
package app.render;

import android.opengl.Matrix;

import app.media6.Releasable;

public final class FrameResources implements Releasable {
    public final float[] matrix = new float[16];
    public BlurPass firstPass;
    public BlurPass secondPass;
    public LookupTable firstTable;
    public LookupTable secondTable;

    public FrameResources() {
        // Matrix stores 4×4 column-major matrices in 16 floats; identity makes the matrix a no-op
        // until it is changed.
        Matrix.setIdentityM(this.matrix, 0);
    }

    @Override
    public final void release() {
        BlurPass firstPass = this.firstPass;
        if (firstPass != null) {
            firstPass.release();
        }
        BlurPass secondPass = this.secondPass;
        if (secondPass != null) {
            secondPass.release();
        }
        LookupTable firstTable = this.firstTable;
        if (firstTable != null) {
            firstTable.release();
        }
        LookupTable secondTable = this.secondTable;
        if (secondTable != null) {
            secondTable.release();
        }
    }
}
