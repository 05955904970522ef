package futures;

/**
 * Starts the work behind a future: it is given the future's completer and returns a label that
 * names the work.
 */
public interface ValueSupplier {
    Object attachCompleter(Disposable completer);
}
