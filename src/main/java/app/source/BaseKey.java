package app.source;

/** A key under a parent key (key), which subclasses extend with their own fields. */
public abstract class BaseKey {
    public final String key;

    public BaseKey(String key) {
        this.key = key;
    }
}
