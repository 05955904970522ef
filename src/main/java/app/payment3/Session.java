package app.payment3;

/** The payment session the offered payment methods are worked out from. */
public interface Session {
}
