/*
 * Four distinct status instances with no fields; tell them apart only by identity against these
 * constants.
 */
package app.captions4;

public final class LocationStatus extends LocationResult {
    public static final LocationStatus DEFAULT = new LocationStatus();
    public static final LocationStatus PENDING = new LocationStatus();
    public static final LocationStatus ALTERNATE = new LocationStatus();
    public static final LocationStatus FALLBACK = new LocationStatus();
}
