package tags;

/** A tag on a descriptor being built. */
public interface TypeTag {
}
