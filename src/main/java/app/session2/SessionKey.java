package app.session2;

/** A key of two strings, in order. */
public final class SessionKey {
    public final String first;
    public final String second;

    public SessionKey(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
