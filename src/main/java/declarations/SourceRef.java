package declarations;

/** Where a declaration comes from. */
public interface SourceRef {
}
