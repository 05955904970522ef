// Stand-in for Firebase Remote Config's client exception (Remote Config is not part of this build).
package configerrors;

public class ConfigClientException extends RuntimeException {
    public ConfigClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
