package Q5;

/** Tells the camera screen which background mode was applied (a: "weatherman" or "green_screen"). */
public final class c_2 {
    public final String a;

    public c_2(String mode) {
        this.a = mode;
    }
}
