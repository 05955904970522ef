package effects;

/** The editor's colour filters (the FilterRepository definition); the editor view model only keeps it. */
public final class DefaultFilterRepository implements FilterRepository {
}
