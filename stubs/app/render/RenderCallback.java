// Stand-in for the Flutter engine (host program), not the real engine.
package app.render;

import io.flutter.embedding.engine.renderer.m;

/**
 * A surface the engine renders into (the engine's render surface).
 */
public interface RenderCallback {
    /**
     * Attaches this surface to renderer.
     */
    void setRenderSurface(m renderer);

    /**
     * Detaches this surface from its renderer.
     */
    void clearCallbackTarget();

    /**
     * Rendering resumes after a pause.
     */
    void onResume();
}
