package session;

/**
 * The state of a payment-sheet session that its footer shows.
 */
public class SessionState {
}
