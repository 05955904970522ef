// Stand-in for the Flutter engine (host program), not the real engine.
package app.engine;

/** The engine's Dart executor as the binary messenger the system channels are built on. */
public interface EngineExecutor extends uk.f_2 {
}
