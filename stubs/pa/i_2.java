// Stand-in for an internal class of Google's data-transport runtime (not in this build): where
// events go (the backend) and at which priority (c); b gives the same context at another priority.
package pa;

public final class i_2 {
    public final String backendName;
    public final ma.d_2 c;

    public i_2(String backendName, ma.d_2 c) {
        this.backendName = backendName;
        this.c = c;
    }

    public i_2 b(ma.d_2 priority) {
        return new i_2(backendName, priority);
    }
}
