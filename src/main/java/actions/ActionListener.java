package actions;

/** Marks a listener of actions; its members are those of the types it is used with. */
public interface ActionListener {
}
