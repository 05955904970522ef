package types;

/** A type given to a descriptor being built. */
public interface TypeArg {
}
