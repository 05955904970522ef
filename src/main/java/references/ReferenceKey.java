package references;

/** The identifier of an instance shared with the Dart side. */
public class ReferenceKey {
    public final long identifier;

    public ReferenceKey(long identifier) {
        this.identifier = identifier;
    }
}
