package updates;

/** An effect was added. */
public final class EffectAdded implements StateUpdate {
}
