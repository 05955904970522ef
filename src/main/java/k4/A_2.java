package k4;

/** A navigation controller: g the current destination, o pops the top entry; n navigates to a route (no screens here). */
public class A_2 {
    public Destination g() {
        return null;
    }

    public boolean o() {
        return false;
    }

    public static void n(A_2 controller, String route, Object options, int mask) {
    }
}
