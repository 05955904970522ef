// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// A component of the measurement service: it keeps the service that owns it.
package app.component;

public class ComponentBase {
    public final Object owner;

    public ComponentBase(Object owner) {
        this.owner = owner;
    }
}
