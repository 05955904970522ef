package To;

/** Callback of an HTTP call (retrofit2.Callback under its short name): x on a response, r on a failure. */
public interface h_2 {
    void x(e_2 call, N_2 response);

    void r(e_2 call, Throwable t);
}
