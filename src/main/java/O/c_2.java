package O;

/** Callback of a future (d on success with the value, s on failure). */
public interface c_2 {
    void d(Object result);

    void s(Throwable t);
}
