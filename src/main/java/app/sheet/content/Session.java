package app.sheet.content;

/** The session ComposeScreenLambdas' (Session, String) constructor takes; that constructor reads nothing of it. */
public final class Session {
}
