// Stand-in for an internal class of the UXCam SDK (not in this tree): the process lifecycle
// observer that tells the session when the app goes to the background and comes back. This
// stand-in keeps the last state it saw.
package observer;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.session4.SessionDataSource;

public final class SessionObserver implements DefaultLifecycleObserver {
    public final SessionDataSource sessionRepository;
    public volatile boolean inBackground;

    public SessionObserver(SessionDataSource sessionRepository) {
        this.sessionRepository = sessionRepository;
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        inBackground = false;
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        inBackground = true;
    }
}
