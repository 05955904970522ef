package controller;

/** The camera overlay's controller; the overlay only keeps it. */
public interface OverlayController {
}
