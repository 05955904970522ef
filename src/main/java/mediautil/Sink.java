package mediautil;

/** Takes the values a parser produces. */
public interface Sink<T> {
    void accept(T value);
}
