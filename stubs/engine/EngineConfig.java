// Stand-in for the Flutter engine (host program), not the real engine.
package engine;

import io.flutter.embedding.engine.FlutterJNI;

import java.util.concurrent.ExecutorService;

/**
 * The engine loader's settings: whether it has started, its native interface and the pool it
 * runs its start-up work on.
 */
public class EngineConfig {
    public boolean initialized;
    public FlutterJNI flutterJNI;
    public ExecutorService executorService;
}
