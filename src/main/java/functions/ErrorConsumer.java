package functions;

/** Takes an error. */
public interface ErrorConsumer {
    void accept(Throwable error);
}
