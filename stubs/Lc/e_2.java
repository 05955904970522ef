// Stand-in for a Firebase component registrar named by class (Firebase is not part of this build): keeps the name.
package Lc;

public class e_2 {
    public final String name;
    public final int kind;

    public e_2(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
