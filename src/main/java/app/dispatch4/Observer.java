package app.dispatch4;

/** Maps an input value to a result (a value or a future of it). */
public interface Observer {
    Object apply(Object input);
}
