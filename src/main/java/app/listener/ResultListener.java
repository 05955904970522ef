package app.listener;

/** Receives a sheet's result. */
public interface ResultListener {
    void accept(Object result);
}
