package transition;

/** The transition a screen runs when it is shown. */
public interface TransitionProvider {
}
