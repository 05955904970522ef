// Stand-in for a holder of the UXCam SDK (not in this tree): the shared gesture tracking mode.
package gesture;

public final class GestureState {
    public static volatile int mode;

    private GestureState() {
    }
}
