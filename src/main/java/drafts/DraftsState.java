package drafts;

/**
 * What the drafts screen asks for: open a draft (Pick), remove one (Remove) or nothing
 * (EmptyState).
 */
public abstract class DraftsState {
}
