package events;

/**
 * The kinds of dialog event a dialog sink takes.
 */
public enum DialogEvents {
    DEFAULT
}
