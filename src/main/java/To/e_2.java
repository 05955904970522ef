package To;

/** An HTTP call (retrofit2.Call under its short name); the callers only pass it on. */
public interface e_2 {
}
