package drafts;

/**
 * What the drafts screen gets from its host's scope (resolved through Koin with the fragment as
 * parameter). The screen only holds it; it calls nothing on it.
 */
public interface DraftsInteractor {
}
