/*
 * Declares a releasable blur step drawn from a texture and levels.
 */
package app.render;

import app.media6.Releasable;

public interface BlurStage extends Releasable {

    void draw(int texture, boolean flippedTexCoords, int[] levels, float[] vertexMatrix, float[] textureMatrix);

}
