package definitions;

/** How one instance is made: the definition an instance factory builds from. */
public interface Definition {
}
