package store;

/** Decides what a store returns when its file cannot be read; may rethrow the failure. */
public interface FailureHandler {
    Object handleFailure(StoreFailure error) throws StoreFailure;
}
