// Stand-in for the Flutter engine (host program), not the real engine.
package app.render;

import io.flutter.embedding.engine.renderer.m;

/**
 * State of one render surface: the renderer it is attached to, or null.
 */
public class Scene {
    public m renderer;
}
