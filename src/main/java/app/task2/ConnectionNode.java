package app.task2;

/** A node of a nested-scroll chain: it answers scroll values and knows the connection above it. */
public interface ConnectionNode extends ValueSource {
    Object parentConnection();
}
