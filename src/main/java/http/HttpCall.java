package http;

/** One HTTP exchange handed to a {@link ResponseCallback}; its callers use it only as a handle. */
public interface HttpCall {
}
