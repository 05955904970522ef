package app.media2;

/** A gallery resource key that can be selected. */
public interface ResourceSelection {
}
