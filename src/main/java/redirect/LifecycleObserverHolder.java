package redirect;

/** The result a redirect came back with. */
public final class LifecycleObserverHolder implements FontFileReader {
    public final String value;

    public LifecycleObserverHolder(String value) {
        this.value = value;
    }
}
