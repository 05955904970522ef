package app.bridge3;

/** The result of a bridge call that ValueForwarder kind 4 hands on; nothing in the tree builds one. */
public final class BridgeResult {
}
