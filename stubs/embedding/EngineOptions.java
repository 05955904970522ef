// Stand-in for the Flutter engine (host program), not the real engine.
package embedding;

/**
 * Where an activity's engine came from. providedExternally is true when the engine was made
 * outside the activity, whose plug-ins are then set up there; the stand-in's activities always
 * make their own engine.
 */
public class EngineOptions {
    public final boolean providedExternally;

    public EngineOptions(boolean providedExternally) {
        this.providedExternally = providedExternally;
    }
}
