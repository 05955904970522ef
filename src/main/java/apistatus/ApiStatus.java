package apistatus;

/** A status an API call answered with; code is its numeric code. */
public class ApiStatus {
    public final int code;

    public ApiStatus(int code) {
        this.code = code;
    }
}
