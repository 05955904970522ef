package app.core;

/** Gives the camera screen its recording speeds; the view model only keeps it. */
public interface SpeedProvider {
}
