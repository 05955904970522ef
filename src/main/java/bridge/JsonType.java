package bridge;

/** The kind of a JSON value read from a bridge message; only objects (Map) are read as such. */
public enum JsonType {
    Map
}
