package To;

/** An HTTP response (retrofit2.Response under its short name); the callers only pass it on. */
public class N_2 {
}
