package api;

/** Options of one ApiClient call. */
public interface ApiOptions {
}
