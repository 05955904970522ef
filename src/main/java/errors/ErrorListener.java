package errors;

/** Marks a listener of errors; its members are those of the types it is used with. */
public interface ErrorListener {
}
