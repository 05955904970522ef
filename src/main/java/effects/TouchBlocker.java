package effects;

/** The editor's touch blocker: one shared instance in the editor module. */
public final class TouchBlocker {
}
