package session;

/**
 * The drawing session a path is drawn with (app.media.core.AbstractDelegate.drawPath).
 */
public interface Session {
}
