/*
 * Pairs a positions array with a texture-coordinate array, keeping both references as given.
 */
package app.render;

public final class FloatArrayPair {
    public final float[] positions;
    public final float[] texCoords;

    public FloatArrayPair(float[] positions, float[] texCoords) {
        this.positions = positions;
        this.texCoords = texCoords;
    }
}
