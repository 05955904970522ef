package gallery;

import java.util.Collection;
import java.util.List;

/**
 * Where the gallery's media come from; the cached media are dropped by clearCache so the next
 * load queries again.
 */
public interface MediaSource {
    void clearCache();

    /** The gallery items of the given media types (app.media6.MediaType), newest first. */
    List loadMedia(Collection mediaTypes);
}
