package handlers;

/** The session handle that a HandlerProvider gives out; its callers use no member of it. */
public interface SessionHandle {
}
