package node;

/** A node of the modifier tree that can reach the layout it sits in and the services above it (a delegatable node). */
public interface Session {
}
