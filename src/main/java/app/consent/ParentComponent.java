package app.consent;

/**
 * A component holding child components: host is the children's delegate, and the counters say how
 * many children were made and how many finished initializing.
 */
public class ParentComponent {
    public final Object host;
    public int componentCount;
    public int initializedCount;

    public ParentComponent(Object host) {
        this.host = host;
    }
}
