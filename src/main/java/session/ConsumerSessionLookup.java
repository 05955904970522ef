package session;

/** The answer of a Link consumer lookup: the consumer's session, when there is one. */
public final class ConsumerSessionLookup {
}
