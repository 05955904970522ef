package a9;

/** A failure thrown by a request's callback, wrapped so the engine job can tell it apart (Glide's CallbackException). */
public final class b_2 extends RuntimeException {
    public b_2(Throwable cause) {
        super(cause);
    }
}
