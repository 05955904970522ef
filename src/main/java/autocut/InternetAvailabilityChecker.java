package autocut;

/** Tells whether the internet can be reached; the AI-clipping data source is given one. */
public interface InternetAvailabilityChecker {
}
