package app.session4;

import app.tasks.SessionResult;

/**
 * What checking a session's upload tokens gave when no upload ran: no tokens, not ready or invalid
 * input. Each is one of the results a session upload comes to.
 */
public abstract class TokenCheckResult implements SessionResult {
}
