package scope;

/** Supplies a string value on request (null when there is none). */
public interface ScopeHolder {
    String get();
}
