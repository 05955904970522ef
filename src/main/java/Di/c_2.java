package Di;

/** Reports an error (c). */
public interface c_2 {
    void c(Throwable error);
}
