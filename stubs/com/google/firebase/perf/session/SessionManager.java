// Stand-in for Firebase Performance Monitoring's session manager (not part of this build): the one
// shared instance the dependency graph hands out; it tracks no sessions.
package com.google.firebase.perf.session;

public class SessionManager {
    private static final SessionManager instance = new SessionManager();

    public static SessionManager getInstance() {
        return instance;
    }
}
