package drafts;

/** Marker type of the shared flag, pool and factory instances (app.mediapicker.MediaRequestFlags). */
public interface MediaSource {
}
