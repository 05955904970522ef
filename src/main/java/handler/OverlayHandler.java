package handler;

/** The camera overlay's handler; the overlay only keeps it. */
public interface OverlayHandler {
}
