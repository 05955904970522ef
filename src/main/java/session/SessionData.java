/*
 * Empty subclass of VerificationCache; it adds no members or behaviour.
 */
package session;

import app.core2.VerificationCache;

public final class SessionData extends VerificationCache {
}
