package session;

/** The signed parameters a Link consumer session is created with. */
public final class LookupParams {
}
