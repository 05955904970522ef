package requests;

/** A request that an ApiClient sends. */
public interface ApiRequest {
}
