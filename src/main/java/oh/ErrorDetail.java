package oh;

/** An error detail that ValueForwarder kind 5 hands on; nothing in the tree builds one. */
public final class ErrorDetail {
}
