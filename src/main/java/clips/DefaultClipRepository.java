package clips;

/** The editor's clips store (the ClipRepository definition); the editor view model only keeps it. */
public final class DefaultClipRepository implements ClipRepository {
}
