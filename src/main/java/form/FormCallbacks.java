package form;

/** Gives a value on demand (the player's dependencies resolve their page-size index through it). */
public interface FormCallbacks {
    Object get();
}
