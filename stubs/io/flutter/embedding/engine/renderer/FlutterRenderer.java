// Stand-in for the Flutter engine (host program), not the real engine.
package io.flutter.embedding.engine.renderer;

import android.graphics.SurfaceTexture;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine's renderer. It draws nothing here; it hands out surface textures as the engine's
 * texture registry.
 */
public class FlutterRenderer implements m {
    private final AtomicLong nextTextureId = new AtomicLong();

    @Override
    public j_2 e() {
        long id = nextTextureId.getAndIncrement();
        return new j_2(id, new SurfaceTextureWrapper(new SurfaceTexture(0)));
    }
}
