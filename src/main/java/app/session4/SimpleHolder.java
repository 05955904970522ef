package app.session4;

/**
 * An empty holder handed to the callback handler and the custom-tab bundle when they are built.
 */
public final class SimpleHolder {
}
