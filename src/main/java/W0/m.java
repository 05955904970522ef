package W0;

/** A modifier element under its short name; its implementers add no members of it. */
public interface m {
}
