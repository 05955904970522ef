package handlers;

/**
 * The companion object of app.multi.AuthRedirectHandler: callers only hold it; it has no members.
 */
public final class AuthRedirectCompanion {
}
