// Stand-in for an internal class of Firebase Analytics (Play services measurement, not served), not the real SDK.
// It lives in stubs/ because the stand-ins in stubs/mb name it.
package app.consent;

/**
 * One screen: its name (a), class (b) and id (c).
 */
public final class ScreenRecord {
    public final String a;
    public final String b;
    public final long c;

    public ScreenRecord(String name, String className, long id) {
        this.a = name;
        this.b = className;
        this.c = id;
    }
}
