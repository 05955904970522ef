package handlers;

/** The handler used when a capture session names none of its own; it adds no behaviour. */
public final class DefaultHandler {
}
