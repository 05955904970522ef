// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine.renderer;

/**
 * The engine's texture registry: plug-ins get surface textures from it that the Dart side can
 * show by id.
 */
public interface m {
    /**
     * Makes a new surface texture entry with a new id.
     */
    j_2 e();
}
