package l4;

/** A navigator for back gestures: h marks an entry in transition, f pops an entry. */
public class i_2 {
    public void h(k4.BackStackEntry entry) {
    }

    public void f(k4.BackStackEntry entry, boolean saveState) {
    }
}
