package app.core3;

/** Loads the camera screen's resources; the view model only keeps it. */
public interface ResourceLoader {
}
