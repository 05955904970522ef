package media;

/** Marks a class that holds views or state of a screen element set from outside; it declares no members. */
public interface Holder {
}
