package nodes;

/** Holds the node a finished surface is attached to. */
public class NodeHolder {
    public Object node;
}
