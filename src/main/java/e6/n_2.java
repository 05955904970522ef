package e6;

/** The background mode of the camera: a green screen, b weatherman. */
public class n_2 {
    public final boolean a;
    public final boolean b;

    public n_2(boolean greenScreen, boolean weatherman) {
        this.a = greenScreen;
        this.b = weatherman;
    }
}
