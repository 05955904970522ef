package viewtags;

/** A value a view carries under its tag value id, found from the view or its parents. */
public interface TaggedValue {
}
