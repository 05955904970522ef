package audio;

import android.os.Handler;

/** An audio renderer; its event dispatcher posts audio events to a listener on a handler. */
public class AudioRenderer {
    public final EventDispatcher eventDispatcher;

    public AudioRenderer(EventDispatcher eventDispatcher) {
        this.eventDispatcher = eventDispatcher;
    }

    /** Told of the renderer's audio events. */
    public interface Listener {
        void onAudioSinkError(Exception audioSinkError);
    }

    /** Posts events to the listener on the handler; with no handler nothing is posted. */
    public static final class EventDispatcher {
        public final Handler handler;
        public final Listener listener;

        public EventDispatcher(Handler handler, Listener listener) {
            this.handler = handler;
            this.listener = listener;
        }
    }
}
