package cloudapi;

/**
 * The content server's REST API (https://content.example), made by the service locator's client.
 * Its calls are declared by the service that uses it.
 */
public interface SizeCalculator {
}
