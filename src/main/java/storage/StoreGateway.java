package storage;

/** The store a session binding keeps its data in. */
public interface StoreGateway {
}
