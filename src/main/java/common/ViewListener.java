package common;

/** A listener that a screen's views are bound to. */
public interface ViewListener {
}
