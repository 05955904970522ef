// Stand-in for a Play Integrity internal class (Play services, not served), not the real SDK.
// Makes its value on first get() and keeps it.
package app.lazy;

public class LazyProvider {
    public interface Factory {
        Object create();
    }

    private final Factory factory;
    private Object value;
    private boolean made;

    public LazyProvider(Factory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (!made) {
            value = factory.create();
            made = true;
        }
        return value;
    }
}
