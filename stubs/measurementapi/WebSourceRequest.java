// Stand-in for the Privacy Sandbox measurement API (androidx.privacysandbox.ads, not served).
// A request to the attribution reporting service.
package measurementapi;

public final class WebSourceRequest {
}
