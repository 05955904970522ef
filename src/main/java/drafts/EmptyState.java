/*
 * Stateless DraftsState variant, shared through the INSTANCE field.
 */
package drafts;

public final class EmptyState extends DraftsState {
    public static final EmptyState INSTANCE = new EmptyState();
}
