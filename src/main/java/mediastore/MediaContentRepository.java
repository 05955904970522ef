package mediastore;

import content.MediaContentLoader;

import kotlinx.coroutines.CoroutineDispatcher;

/** The media picker's content: its loader and the dispatcher ("ioDispatcher") the loading runs on. */
public final class MediaContentRepository {
    public final MediaContentLoader contentLoader;
    public final CoroutineDispatcher dispatcher;

    public MediaContentRepository(MediaContentLoader contentLoader, CoroutineDispatcher dispatcher) {
        this.contentLoader = contentLoader;
        this.dispatcher = dispatcher;
    }
}
