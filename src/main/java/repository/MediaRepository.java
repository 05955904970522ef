package repository;

/** Where the editor's media is read from. */
public interface MediaRepository {
}
