package updates;

/** An effect's state was set. */
public final class EffectState implements StateUpdate {
}
