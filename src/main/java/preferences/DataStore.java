package preferences;

/** A store that hands each read and write on to its delegate (a store, or the store's controller). */
public final class DataStore {
    public final Object delegate;

    public DataStore(Object delegate) {
        this.delegate = delegate;
    }
}
