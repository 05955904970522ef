// Stand-in for a Firebase Crashlytics task continuation (Firebase is not part of this build): keeps its owner and kind.
package L8;

public class p_2 {
    public final Object owner;
    public final int kind;

    public p_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }
}
