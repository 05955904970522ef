// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// A long value kept in the measurement preferences (here in memory; 0 when unset).
package app.state;

public class SessionStateValue {
    private long value;

    public long get() {
        return value;
    }

    public void set(long value) {
        this.value = value;
    }
}
