package effect;

/** An effect placed on the timeline. */
public interface Effect {
}
