package media;

import app.dispatch6.SessionHolder;

/**
 * Gives the music editor and the camera session store the media sources of the current editor
 * session, which it reaches through the session holder it is built with.
 */
public final class MediaSourceProvider {
    public final SessionHolder sessionHolder;

    public MediaSourceProvider(SessionHolder sessionHolder) {
        this.sessionHolder = sessionHolder;
    }
}
