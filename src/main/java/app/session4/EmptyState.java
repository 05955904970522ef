/*
 * Stateless Outcome subtype with one shared INSTANCE.
 */
package app.session4;

public final class EmptyState extends Outcome {
    public static final EmptyState INSTANCE = new EmptyState();
}
