package handlers;

/** A handler that a HandlerProvider gives out for logs; its callers use no member of it. */
public interface LogHandler {
}
