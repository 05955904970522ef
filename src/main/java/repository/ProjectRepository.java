package repository;

/** Where the editor's projects are kept. */
public interface ProjectRepository {
}
