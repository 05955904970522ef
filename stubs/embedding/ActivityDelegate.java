// Stand-in for the Flutter engine (host program), not the real engine.
package embedding;

import android.app.Activity;

import engine.PlatformRegistry;

/**
 * What a Flutter activity knows of its engine: the engine and where it came from.
 */
public class ActivityDelegate {
    public final Activity host;
    public final PlatformRegistry engine;
    public final EngineOptions engineOptions;

    public ActivityDelegate(Activity host, PlatformRegistry engine, EngineOptions engineOptions) {
        this.host = host;
        this.engine = engine;
        this.engineOptions = engineOptions;
    }
}
