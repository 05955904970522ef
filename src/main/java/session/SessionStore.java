package session;

/**
 * The store of the V1 editor's session files (music effects, music settings, AI clipping themes,
 * caption audio); its implementation is FileSessionStore.
 */
public interface SessionStore {
}
