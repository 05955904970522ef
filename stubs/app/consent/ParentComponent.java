// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// The measurement service that components hang off: its host and the counts of components made and
// initialized.
package app.consent;

public class ParentComponent {
    public final Object host;
    public int componentCount;
    public int initializedCount;

    public ParentComponent(Object host) {
        this.host = host;
    }
}
