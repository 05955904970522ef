package l4;

/** A navigator for back gestures: h marks an entry in transition, f pops an entry. */
public class i_2 {
    public void h(k4.j_2 entry) {
    }

    public void f(k4.j_2 entry, boolean saveState) {
    }
}
